/*
 * Exports RMI remote objects with the socket factories from SocketFactory, on an anonymous port
 * unless a port is given. unexportObject first releases the memory of data container objects, and
 * for these it turns any failure into a result of true.
 */
package obvatia.rmi;

import obvatia.rmi.transport.SocketFactory;
import obvatia.util.IRemoteDataContainer;
import obvatia.util.PORemoteDataContainer;
import obvatia.util.RemoteDataContainer;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;
import java.rmi.server.UnicastRemoteObject;
import java.rmi.server.Unreferenced;

public class ABSUnicastRemoteObject extends UnicastRemoteObject implements
		Unreferenced
{

	// Eigene serialVersionUID
	static final long serialVersionUID = 0;
	
	UnicastRemoteObject remoteObject = null;

	/**
	 * Port 0 lets RMI choose any free port.
	 */
	public ABSUnicastRemoteObject() throws RemoteException
	{
		super(0, SocketFactory.getInstance().getClientSocketFactory(), 
				SocketFactory.getInstance().getServerSocketFactory());
	}

	public ABSUnicastRemoteObject(int portNumber) throws RemoteException
	{
		super(portNumber, SocketFactory.getInstance()
				.getClientSocketFactory(), SocketFactory.getInstance()
				.getServerSocketFactory());
	}

	public static RemoteStub exportObject(Remote remoteObj)
			throws RemoteException
	{
		return (RemoteStub)UnicastRemoteObject.exportObject(remoteObj, 0, SocketFactory.getInstance()
				.getClientSocketFactory(), SocketFactory.getInstance()
				.getServerSocketFactory());
	}
	/**
	 * Same export as exportObject, but the returned stub is discarded.
	 */
	public static void exportABSObject(Remote remoteObj)
		throws RemoteException
	{
		UnicastRemoteObject.exportObject(remoteObj, 0, SocketFactory.getInstance()
				.getClientSocketFactory(), SocketFactory.getInstance()
				.getServerSocketFactory());	
	}
	
	public static boolean unexportObject(Remote obj, boolean force)
		throws NoSuchObjectException
	{
		if(obj == null) return true;//hteli smo da zatvorimo a obj je vec zatvoren
		// For PORemoteDataContainer and RemoteDataContainer the memory is released first, and any
		// exception from the release or the unexport, including NoSuchObjectException, yields
		// true.
		if((obj instanceof PORemoteDataContainer)||(obj instanceof RemoteDataContainer)){
			try{
				if(obj != null)
					((IRemoteDataContainer)obj).releaseMemory();
				return UnicastRemoteObject.unexportObject(obj, force);
			}catch(NoSuchObjectException nsoe){
				return true;
			}catch(Exception ex){
				return true;
			}
		}else	
			return UnicastRemoteObject.unexportObject(obj, force);
	}
	
	/**
	 * Empty, so nothing happens when the RMI runtime reports that no remote client still
	 * references this object.
	 */
	public void unreferenced(){
	}
}
