/*
 * Exercises the database helpers against a live database reached through Agente. Each test starts
 * with two fresh players, test1 and test2, whose counters are all zero. Tests append the ids of
 * saved games to partidaInserted and any extra player names to jugadorInserted. tearDown deletes
 * the two fixed players, then exactly the recorded rows. SQL errors in setup and cleanup are
 * printed rather than thrown, so a leftover row shows up as a failed assertion instead of aborting
 * the fixture.
 */
package ajedrez.server.pruebas.sobran.persistencia;

import ajedrez.server.dominio.Tablero;
import ajedrez.server.persistencia.Agente;
import ajedrez.server.persistencia.Metodos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestBaseDeDatos {
	String user1 = "test1";
	String user2 = "test2";
	String pass1 = "pass1";
	String pass2 = "pass2";
	/**
	 * Game ids, as text, that a test expects to have written to the history table; tearDown
	 * deletes the matching rows for each entry.
	 */
	Vector<String> partidaInserted;
	/**
	 * Player names a test adds beyond the two fixed ones, so tearDown can remove them.
	 */
	Vector<String> jugadorInserted;

	@Before
	public void setUp() {
		partidaInserted=new Vector<String>();
		jugadorInserted=new Vector<String>();

		PreparedStatement p = null;
		Connection bd = null;
		// The seven placeholders take the name, the password and five counters (played, won, lost,
		// drawn, score), all bound to zero so the score checks start from a known base.
		String SQL = "INSERT INTO Jugador (nombreUsuario, contrasena, [Partidas Jugadas], [Partidas Ganadas], [Partidas Perdidas], [Partidas Tablas], Puntuacion) values (?, ?, ?, ?, ?, ?, ?)";
		try {
			// Each insert opens its own connection and closes it in finally, so the second user is
			// still attempted if the first insert fails.
			bd = Agente.getAgente().getBD();
			p = bd.prepareStatement(SQL);
			p.setString(1, user1);
			p.setString(2, pass1);
			p.setInt(3, 0);
			p.setInt(4, 0);
			p.setInt(5, 0);
			p.setInt(6, 0);
			p.setInt(7, 0);
			p.executeUpdate();

		} catch (SQLException eSQL) {
			eSQL.printStackTrace();
		} finally {
			try {
				if (bd != null)
					bd.close();
			} catch (SQLException eSQL) {
				eSQL.printStackTrace();
			}
		}

		try {
			bd = Agente.getAgente().getBD();
			p = bd.prepareStatement(SQL);
			p.setString(1, user2);
			p.setString(2, pass2);
			p.setInt(3, 0);
			p.setInt(4, 0);
			p.setInt(5, 0);
			p.setInt(6, 0);
			p.setInt(7, 0);
			p.executeUpdate();

		} catch (SQLException eSQL) {
			eSQL.printStackTrace();
		} finally {
			try {
				if (bd != null)
					bd.close();
			} catch (SQLException eSQL) {
				eSQL.printStackTrace();
			}
		}

	}

	@After
	public void tearDown() {
		PreparedStatement p = null;
		Connection bd = null;
		String SQL4 = "Delete from Jugador WHERE nombreUsuario = ?;";

		try {
			bd = Agente.getAgente().getBD();
			p = bd.prepareStatement(SQL4);
			p.setString(1, user1);

			p.executeUpdate();
		} catch (SQLException eSQL) {
			eSQL.printStackTrace();
		} finally {
			try {
				if (bd != null)
					bd.close();
			} catch (SQLException eSQL) {
				eSQL.printStackTrace();
			}
		}

		try {
			bd = Agente.getAgente().getBD();
			p = bd.prepareStatement(SQL4);
			p.setString(1, user2);

			p.executeUpdate();
		} catch (SQLException eSQL) {
			eSQL.printStackTrace();
		} finally {
			try {
				if (bd != null)
					bd.close();
			} catch (SQLException eSQL) {
				eSQL.printStackTrace();
			}
		}

		// Runs only when a test saved games; each id is bound as text to the id column.
		if(partidaInserted.size()>0){
			for(String part : partidaInserted){
				String SQL1 = "Delete from [Historial Partidas]  where [Id Partida] = ?;";

				try {
					bd = Agente.getAgente().getBD();
					p = bd.prepareStatement(SQL1);
					p.setString(1, part);

					p.executeUpdate();
				} catch (SQLException eSQL) {
					eSQL.printStackTrace();
				} finally {
					try {
						if (bd != null)
							bd.close();
					} catch (SQLException eSQL) {
						eSQL.printStackTrace();
					}
				}
			}
		}

		if(jugadorInserted.size()>0){
			for(String jug : jugadorInserted){
				try {
					bd = Agente.getAgente().getBD();
					p = bd.prepareStatement(SQL4);
					p.setString(1, jug);

					p.executeUpdate();
				} catch (SQLException eSQL) {
					eSQL.printStackTrace();
				} finally {
					try {
						if (bd != null)
							bd.close();
					} catch (SQLException eSQL) {
						eSQL.printStackTrace();
					}
				}
			}
		}
	}

	@Test
	public void testGuardarEnBD() {
		// The test predicts the new game's id as one past the highest stored id, so 41 gives 42.
		// It records that id before saving, so tearDown removes the row even if the assertion
		// fails.
		int ultimoID = Metodos.getUltimoId();
		partidaInserted.add(""+(ultimoID+1));
		Tablero t = new Tablero(ultimoID + 1, user1, user2);
		t.guardarEnBD();

		int ultimoID2 = Metodos.getUltimoId();

		// Passes only if saving moved the highest id up by exactly one.
		Assert.assertTrue(ultimoID == (ultimoID2 - 1));
	}

	@Test
	public void testCompruebaUsuario() {
		// Expected codes are 0 for a matching name and password, -1 for a known name with a wrong
		// password, and -2 for a name with no row.
		int r = Metodos.compruebaUsuario(user1, pass1);
		Assert.assertTrue(r == 0);

		r = Metodos.compruebaUsuario(user1, "novalida");
		Assert.assertTrue(r == -1);

		r = Metodos.compruebaUsuario("test3", pass1);
		Assert.assertTrue(r == -2);
	}

	@Test
	public void testInsertarJugador() {
		// Registered before the insert so the row is deleted even if the assertion fails.
		jugadorInserted.add("test3");
		
		boolean r = Metodos.insertaJugador("test3", "pass3");
		Assert.assertTrue(r);
	}

	@Test
	public void testPuntuaciones() {
		int ultimoID = Metodos.getUltimoId();
		partidaInserted.add(""+(ultimoID+1));
		Tablero t = new Tablero(ultimoID + 1, user1, user2);
		// After this abandonment the expectations credit test1 with the win: 3 points for the win
		// and 0 for the loss.
		t.abandono('n');
		t.guardarEnBD();

		String[] datos = Metodos.getClasificacion(user1);
		//jugados, ganados, perdidos, tablas, puntuacion
		Assert.assertTrue(datos[0].equals("1"));
		Assert.assertTrue(datos[1].equals("1"));
		Assert.assertTrue(datos[2].equals("0"));
		Assert.assertTrue(datos[3].equals("0"));
		Assert.assertTrue(datos[4].equals("3"));
			
		datos = Metodos.getClasificacion(user2);
		//jugados, ganados, perdidos, tablas, puntuacion
		Assert.assertTrue(datos[0].equals("1"));
		Assert.assertTrue(datos[1].equals("0"));
		Assert.assertTrue(datos[2].equals("1"));
		Assert.assertTrue(datos[3].equals("0"));
		Assert.assertTrue(datos[4].equals("0"));

			
		ultimoID = Metodos.getUltimoId();
		partidaInserted.add(""+(ultimoID+1));
		t = new Tablero(ultimoID + 1, user1, user2);
		// The second abandonment gives the win to the other side, so both players stand at one win
		// and one loss; test2's score goes from 0 to 3 while test1 stays at 3.
		t.abandono('b');
		t.guardarEnBD();

		datos = Metodos.getClasificacion(user1);
		//jugados, ganados, perdidos, tablas, puntuacion
		Assert.assertTrue(datos[0].equals("2"));
		Assert.assertTrue(datos[1].equals("1"));
		Assert.assertTrue(datos[2].equals("1"));
		Assert.assertTrue(datos[3].equals("0"));
		Assert.assertTrue(datos[4].equals("3"));
			
		datos = Metodos.getClasificacion(user2);
		//jugados, ganados, perdidos, tablas, puntuacion
		Assert.assertTrue(datos[0].equals("2"));
		Assert.assertTrue(datos[1].equals("1"));
		Assert.assertTrue(datos[2].equals("1"));
		Assert.assertTrue(datos[3].equals("0"));
		Assert.assertTrue(datos[4].equals("3"));
			
		ultimoID = Metodos.getUltimoId();
		partidaInserted.add(""+(ultimoID+1));
		t = new Tablero(ultimoID + 1, user1, user2);
		// Saved with no abandonment, the game is expected to count as a draw worth one point each,
		// so after three games both scores reach 3 + 1 = 4.
		t.guardarEnBD();

		datos = Metodos.getClasificacion(user1);
		//jugados, ganados, perdidos, tablas, puntuacion
		Assert.assertTrue(datos[0].equals("3"));
		Assert.assertTrue(datos[1].equals("1"));
		Assert.assertTrue(datos[2].equals("1"));
		Assert.assertTrue(datos[3].equals("1"));
		Assert.assertTrue(datos[4].equals("4"));
			
		datos = Metodos.getClasificacion(user2);
		//jugados, ganados, perdidos, tablas, puntuacion
		Assert.assertTrue(datos[0].equals("3"));
		Assert.assertTrue(datos[1].equals("1"));
		Assert.assertTrue(datos[2].equals("1"));
		Assert.assertTrue(datos[3].equals("1"));
		Assert.assertTrue(datos[4].equals("4"));
	}
}
