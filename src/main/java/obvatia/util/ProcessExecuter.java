package obvatia.util;

import java.io.IOException;
import java.util.Collections;
import java.util.Vector;

/**
 * Class to start special applications
 * from inside ObvaTia.
 */
public class ProcessExecuter {

	//add all processes that are started!
	private Vector<Process> processesInExecution = new Vector<Process>();
	
	/**
	 * Holder class: the single instance is created the first time getInstance is called.
	 */
	private static class InstanceHolder {
		private static final ProcessExecuter instance = new ProcessExecuter();
	}
	
	public static ProcessExecuter getInstance(){
		return InstanceHolder.instance;
	}


	/**
	 * Creates a process that executes the given command and keeps track of it.
	 * @param toExecute the command to execute
	 */
	public Process executeProcess(String toExecute) throws IOException{
		// The command string is split on whitespace by Runtime.exec; quoted arguments containing
		// spaces are not kept together.
		Process p = Runtime.getRuntime().exec(toExecute);
		processesInExecution.add(p);
		// Each new start also removes entries for processes that have already exited, so the list
		// does not keep growing.
		terminateAllCompletedProcesses();
		System.out.println(processesInExecution.size());
		return p;
	}
	
	/**
	 * Closes all running applications and runtime is released.
	 * Therefore only one call of this method at closing time of local client should be sufficient.
	 */
	public void closeAllProcesses(){
		try{
			//cleanup
			processesInExecution.removeAll(Collections.singleton(null));
			
			for(int i=0; i<processesInExecution.size(); i++){
				// Destroying terminates each child process that is still tracked; processes
				// already removed from the list are not touched.
				processesInExecution.get(i).destroy();
			}
			processesInExecution.clear();
		}catch(Exception e){
			ExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Tries to remove all processes that are already terminated
	 */
	public void terminateAllCompletedProcesses(){
		processesInExecution.removeAll(Collections.singleton(null));
		for(int i=0; i<processesInExecution.size(); i++){
			try{
				processesInExecution.get(i).exitValue();
				//no exception thrown means that the process is already exited
				processesInExecution.remove(processesInExecution.get(i));
				i--;
			}catch (IllegalThreadStateException e){
				//exit value not accessible means that the process is still running
			}catch(Exception e){
				ExceptionHandler.handle(e);
			}
		}
	}
}
