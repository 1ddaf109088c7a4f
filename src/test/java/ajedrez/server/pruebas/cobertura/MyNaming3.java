/*
 * Mock in which bind, rebind and unbind all fail the same way: each sets
 * StaticVariablesForTest.MalformedException to true and throws MalformedURLException, and none
 * records name or remote.
 */
package ajedrez.server.pruebas.cobertura;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import mockit.Mock;

public class MyNaming3{
	
	@Mock
	public static void bind(String p1, Remote p2) throws AlreadyBoundException, MalformedURLException, RemoteException
	{
		// This class only ever sets the flag to true and never resets it, so it stays true across
		// later calls.
		StaticVariablesForTest.MalformedException = true;
		throw new MalformedURLException();
	}
	
	@Mock
	public static void rebind(String p1, Remote p2) throws RemoteException, MalformedURLException
	{
		StaticVariablesForTest.MalformedException = true;
		throw new MalformedURLException();
	}
	
	@Mock
	public static void unbind(String p1) throws RemoteException, NotBoundException, MalformedURLException
	{
		StaticVariablesForTest.MalformedException = true;
		throw new MalformedURLException();
	}
}
