/*
 * Mock in which bind always fails: it sets StaticVariablesForTest.AlreadyException and throws
 * AlreadyBoundException. rebind and unbind succeed and record their arguments the same way
 * MyNaming does.
 */
package ajedrez.server.pruebas.cobertura;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import mockit.Mock;

public class MyNaming2{
	
	@Mock
	public static void bind(String p1, Remote p2) throws AlreadyBoundException, MalformedURLException, RemoteException
	{
		// The flag is set before the throw, so it stays true even when the caller catches the
		// exception.
		StaticVariablesForTest.AlreadyException = true;
		throw new AlreadyBoundException();
	}
	
	@Mock
	public static void rebind(String p1, Remote p2) throws RemoteException, MalformedURLException
	{
		StaticVariablesForTest.name = p1;
		StaticVariablesForTest.remote = p2;
	}
	
	@Mock
	public static void unbind(String p1) throws RemoteException, NotBoundException, MalformedURLException
	{
		StaticVariablesForTest.name = p1;
	}
}
