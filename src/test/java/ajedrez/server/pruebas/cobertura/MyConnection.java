/*
 * Mock close that sets StaticVariablesForTest.cerrada and then throws SQLException.
 */
package ajedrez.server.pruebas.cobertura;

import java.sql.SQLException;

import mockit.Mock;

public class MyConnection {
	@Mock
	public void close() throws SQLException
	{
		StaticVariablesForTest.cerrada = true;
		throw new SQLException();
	}
}
