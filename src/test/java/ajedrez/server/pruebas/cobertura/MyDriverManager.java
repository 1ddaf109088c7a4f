/*
 * Mock getConnection that ignores all three arguments and returns a new StubConnection on each
 * call.
 */
package ajedrez.server.pruebas.cobertura;

import java.sql.Connection;
import java.sql.SQLException;

import mockit.Mock;

public class MyDriverManager {
	@Mock
	public static Connection getConnection(String parametro1, String parametro2, String parametro3) throws SQLException
	{	
		return new StubConnection();
	}
}
