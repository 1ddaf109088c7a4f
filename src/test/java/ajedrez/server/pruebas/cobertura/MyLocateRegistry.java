/*
 * Mock createRegistry that saves the port in StaticVariablesForTest.puerto and returns null, so no
 * registry is created.
 */
package ajedrez.server.pruebas.cobertura;

import java.rmi.RemoteException;
import java.rmi.registry.Registry;

import mockit.Mock;

public class MyLocateRegistry {
	@Mock
	public static Registry createRegistry(int p) throws RemoteException
	{
		StaticVariablesForTest.puerto = p;
		return null;
	}
}
