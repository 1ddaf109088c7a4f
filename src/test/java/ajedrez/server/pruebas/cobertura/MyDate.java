/*
 * Mock toString that always returns the same fixed text.
 */
package ajedrez.server.pruebas.cobertura;

import mockit.Mock;

public class MyDate {
	@Override
	@Mock
	public String toString() {
		return "1DeEnero";
	}
}
