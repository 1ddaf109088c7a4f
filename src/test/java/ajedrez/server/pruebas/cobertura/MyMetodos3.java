/*
 * Mock insertaJugador that ignores user and key and always reports failure with false.
 */
package ajedrez.server.pruebas.cobertura;

import mockit.Mock;

public class MyMetodos3 {
	@Mock
	public static boolean insertaJugador(String usuario2, String clave2) {
		return false;
	}
}
