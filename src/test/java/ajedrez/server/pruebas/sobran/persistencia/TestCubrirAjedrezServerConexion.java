package ajedrez.server.pruebas.sobran.persistencia;

import ajedrez.server.comunicaciones.AjedrezServer;
import ajedrez.server.persistencia.Agente;
import ajedrez.server.presen.FVentanaServidor;
import ajedrez.server.pruebas.cobertura.StubJugador;

import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestCubrirAjedrezServerConexion {
	private AjedrezServer as;
	private FVentanaServidor vs;
	String user1 = "test1";
	String user2 = "test2";
	String pass1 = "pass1";
	String pass2 = "pass2";
	Vector<String> partidaInserted;
	Vector<String> jugadorInserted;
	
	@Before
	public void setUp() {
		try {
			as = new AjedrezServer();
			vs = new FVentanaServidor(as);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		partidaInserted=new Vector<String>();
		jugadorInserted=new Vector<String>();

		PreparedStatement p = null;
		Connection bd = null;
		// Same seven-column insert as the persistence fixture: name, password and five zeroed
		// counters.
		String SQL = "INSERT INTO Jugador (nombreUsuario, contrasena, [Partidas Jugadas], [Partidas Ganadas], [Partidas Perdidas], [Partidas Tablas], Puntuacion) values (?, ?, ?, ?, ?, ?, ?)";
		try {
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

		// A separate connection for the second player means a failed first insert does not skip
		// it.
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
	public void testConectarDesconectar(){
		try {
			// Passes as long as binding and then releasing the address raise neither exception;
			// either one fails the test.
			as.conectar("127.0.0.1", 12345);
			
			as.desconectarServidor();
		} catch (MalformedURLException e) {
			Assert.fail();
		} catch (RemoteException e) {
			Assert.fail();
		}
	}
	
	@Test
	public void testDesconectarJugadores(){
		// Four stub players are identified under distinct names, so the connected list is expected
		// to hold four entries.
		StubJugador j = new StubJugador(user1);
		StubJugador j2 = new StubJugador(user2);
		StubJugador j3 = new StubJugador("j3");
		StubJugador j4 = new StubJugador("j4");
		try {
			as.identificar(user1, j);
			as.identificar(user2, j2);
			as.identificar("j3", j3);
			as.identificar("j4", j4);
			
			Assert.assertTrue(as.getJugadoresConectados().size() == 4);
			
			// After this call the list is still expected to hold four entries. A RemoteException
			// is only printed here, so it does not fail the test.
			as.desconectarJugadores();
			
			Assert.assertTrue(as.getJugadoresConectados().size() == 4);
			
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}
	}
	
	@Test
	public void testConectarDesconectarDos(){
		try {
			as.conectar("127.0.0.1", 12345);
			try{
				// A second server bound to the same address and port is expected to be refused;
				// the bare catch below swallows that exception.
				AjedrezServer as2 = new AjedrezServer();
				FVentanaServidor vs2 = new FVentanaServidor(as2);
				as2.conectar("127.0.0.1", 12345);
				
				// Assert.fail throws an AssertionError, which is an Error and not an Exception, so
				// the catch does not swallow it and the test fails if the second bind succeeds.
				Assert.fail();
			}catch(Exception e){
			}
			
			// Releases the first binding so later tests can reuse the port.
			as.desconectarServidor();
		} catch (MalformedURLException e) {
			Assert.fail();
		} catch (RemoteException e) {
			e.printStackTrace();
			Assert.fail();
		}
	}
}
