/*
 * Mock comprobarConexion that always fails by throwing a plain Exception.
 */
package ajedrez.server.pruebas.cobertura;

import mockit.Mock;

public class MyMetodos2{
	@Mock
	public static void comprobarConexion() throws Exception {
		throw new Exception();
	}
}
