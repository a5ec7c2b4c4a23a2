/*
 * Stand-in for the report viewer library's Progress: a print or export job run in its own thread.
 */
package com.inet.viewer;

public abstract class Progress {
	public static final int STATUS_NOT_STARTED = 0;
	public static final int STATUS_RUNNING = 1;
	public static final int STATUS_IDLE = 2;
	public static final int STATUS_COMPLETED = 3;
	public static final int STATUS_ERROR = 4;

	private volatile int status = STATUS_NOT_STARTED;
	private Throwable error;

	protected abstract void run() throws Exception;

	public void startProgress() {
		setStatus(STATUS_RUNNING);
		Thread t = new Thread("viewer progress") {
			@Override
			public void run() {
				try {
					Progress.this.run();
					setStatus(STATUS_COMPLETED);
				} catch (Throwable e) {
					error = e;
					setStatus(STATUS_ERROR);
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	public synchronized void setStatus(int status) {
		this.status = status;
		notifyAll();
	}

	public int getStatus() {
		return status;
	}

	public Throwable getError() {
		return error;
	}

	public boolean isFinished() {
		return status == STATUS_COMPLETED || status == STATUS_ERROR;
	}

	public synchronized void waitUntilFinished() {
		while (status == STATUS_RUNNING) {
			try {
				wait();
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
