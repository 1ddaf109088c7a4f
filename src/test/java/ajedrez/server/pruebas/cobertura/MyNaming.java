/*
 * Mock bind, rebind and unbind that never throw and only store their arguments in the shared
 * StaticVariablesForTest fields, where tests can read them.
 */
package ajedrez.server.pruebas.cobertura;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import mockit.Mock;

public class MyNaming{
	
	@Mock
	public static void bind(String p1, Remote p2) throws AlreadyBoundException, MalformedURLException, RemoteException
	{
		StaticVariablesForTest.name = p1;
		StaticVariablesForTest.remote = p2;
	}
	
	@Mock
	public static void rebind(String p1, Remote p2) throws RemoteException, MalformedURLException
	{
		StaticVariablesForTest.name = p1;
		StaticVariablesForTest.remote = p2;

	}
	
	/**
	 * unbind gets no Remote, so only name is overwritten and remote keeps what the last bind or
	 * rebind stored.
	 */
	@Mock
	public static void unbind(String p1) throws RemoteException, NotBoundException, MalformedURLException
	{
		StaticVariablesForTest.name = p1;
	}
}
