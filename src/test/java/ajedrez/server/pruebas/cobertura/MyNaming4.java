/*
 * Mock in which bind and rebind do nothing and record nothing, while unbind sets
 * StaticVariablesForTest.NoBoundException and throws NotBoundException.
 */
package ajedrez.server.pruebas.cobertura;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import mockit.Mock;

public class MyNaming4{
	
	@Mock
	public static void bind(String p1, Remote p2) throws AlreadyBoundException, MalformedURLException, RemoteException
	{
		//nada
	}
	
	@Mock
	public static void rebind(String p1, Remote p2) throws RemoteException, MalformedURLException
	{
		//nada
	}
	
	@Mock
	public static void unbind(String p1) throws RemoteException, NotBoundException, MalformedURLException
	{
		// Setting the flag before throwing keeps a record of the call even when the caller catches
		// the exception.
		StaticVariablesForTest.NoBoundException = true;
		throw new NotBoundException();
	}
}
