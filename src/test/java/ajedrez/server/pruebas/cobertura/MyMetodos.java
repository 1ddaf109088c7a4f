/*
 * Mock getUltimoId that always throws RemoteException and returns no id.
 */
package ajedrez.server.pruebas.cobertura;

import java.rmi.RemoteException;

import mockit.Mock;

public class MyMetodos {
	@Mock
	public static int getUltimoId() throws RemoteException
	{
		throw new RemoteException();
	}
}
