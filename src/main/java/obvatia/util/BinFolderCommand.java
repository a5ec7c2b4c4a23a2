package obvatia.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A device command in the bin folder (name.sh, or name.bat on Windows). Calls run one after the
 * other on a thread of their own, so the caller never waits for the device. When the folder has
 * no such command the device is not installed and calls do nothing.
 */
class BinFolderCommand
{
	private final File command;
	private final ExecutorService queue;

	BinFolderCommand(String binFolder, String name)
	{
		this.command = new File(binFolder, name + (File.separatorChar == '\\' ? ".bat" : ".sh"));
		this.queue = Executors.newSingleThreadExecutor(r -> {
			Thread t = AbsThreadFactory.getInstance().newThread(r, name);
			t.setDaemon(true);
			return t;
		});
	}

	/** Queues the command with the arguments; a failure is shown (showError) or only logged. */
	void runLater(final boolean showError, final String... args)
	{
		if (!command.isFile())
			return;
		queue.execute(new Runnable() {
			public void run()
			{
				List<String> cmd = new ArrayList<String>();
				cmd.add(command.getAbsolutePath());
				cmd.addAll(Arrays.asList(args));
				try {
					Process p = new ProcessBuilder(cmd).directory(command.getParentFile()).redirectErrorStream(true)
							.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
					int rc = p.waitFor();
					if (rc != 0)
						throw new IOException(cmd + " ended with " + rc);
				} catch (Exception e) {
					if (showError)
						ExceptionHandler.handle(e, command.getName() + " " + Arrays.toString(args));
					else
						ExceptionHandler.handleWithLogOnly(e, command.getName() + " " + Arrays.toString(args));
				}
			}
		});
	}
}
