/*
 * Tests AjedrezServer as a client sees it, through the stub that Naming.lookup returns. Before
 * each test the database is reset with users test1 and test2, a new server and window are built,
 * and the server is bound on a free port. After each test the window is disposed and the games and
 * users listed in vPartidas and vJugadores are removed. Players are exported as remote objects, so
 * the server's callbacks also travel over RMI. The window's private lists are read by reflection
 * to check what it shows.
 */
package ajedrez.server.comunicaciones;

import static org.junit.Assert.*;

import ajedrez.client.comunicaciones.IJugador;
import ajedrez.server.BDPrueba;
import ajedrez.server.dominio.Tablero;
import ajedrez.server.persistencia.Agente;
import ajedrez.server.persistencia.Metodos;
import ajedrez.server.presen.FVentanaServidor;
import ajedrez.server.pruebas.cobertura.InitAndCleanDB;
import ajedrez.server.pruebas.cobertura.ModificadorDeTablero;
import ajedrez.server.pruebas.cobertura.StubJugador;
import ajedrez.server.pruebas.cobertura.StubJugador2;

import java.lang.reflect.Field;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * El servicio tal como lo usan los clientes: publicado por RMI, con su ventana de servidor, los
 * jugadores exportados como objetos remotos y la base de datos en el sustituto de SQL Server.
 */
public class AjedrezServerTest {

	private AjedrezServer as;
	private FVentanaServidor vs;
	private IAjedrezServer servicio;
	private String sURL;
	private StubJugador j1 = new StubJugador("test1");
	private StubJugador j2 = new StubJugador("test2");
	private StubJugador j3 = new StubJugador("j3");
	/**
	 * Game ids and user names a test creates, handed to tearDownDB so that cleanup also removes
	 * them.
	 */
	private Vector<String> vPartidas = new Vector<String>();
	private Vector<String> vJugadores = new Vector<String>();

	@BeforeClass
	public static void arrancarBD() throws Exception {
		// Runs once per class; the true argument points Metodos at this database, which the
		// AjedrezServer constructor then reads through getUltimoId.
		BDPrueba.arrancar(true);
	}

	@Before
	public void setUp() throws Exception {
		InitAndCleanDB.setUpDataBase("test1", "pass1", "test2", "pass2");
		as = new AjedrezServer();
		vs = new FVentanaServidor(as);
		// Each test takes a new port because conectar creates a new registry every time.
		int nPuerto = BDPrueba.puertoLibre();
		as.conectar("127.0.0.1", nPuerto);
		sURL = "rmi://127.0.0.1:" + nPuerto + "/ServicioAjedrez";
		// Calls go through the RMI stub rather than straight to as, so arguments and results are
		// serialized as they would be for a real client.
		servicio = (IAjedrezServer) Naming.lookup(sURL);
	}

	@After
	public void tearDown() {
		vs.dispose();
		InitAndCleanDB.tearDownDB("test1", "test2", vPartidas, vJugadores);
	}

	private void entrar(String sUsuario, Remote jugador) throws Exception {
		// Port 0 lets RMI choose the port; identificar stores the stub, puts the user in the
		// waiting room, notifies the others and sends the full waiting room to the new player.
		servicio.identificar(sUsuario, (IJugador) UnicastRemoteObject.exportObject(jugador, 0));
	}

	private List<?> lista(String sCampo) throws Exception {
		Field f = FVentanaServidor.class.getDeclaredField(sCampo);
		f.setAccessible(true);
		return Collections.list(((DefaultListModel<?>) ((JList<?>) f.get(vs)).getModel()).elements());
	}

	// test1 y test2 empiezan una partida; j3 queda en la sala de espera
	private int empezarPartida() throws Exception {
		entrar("test1", j1);
		entrar("test2", j2);
		entrar("j3", j3);
		// test1 is the challenged player and test2 the challenger; colours are drawn with
		// Math.random, so blancas() and negras() find them from the colour j1 was given.
		servicio.contestarReto("test1", "test2", true);
		vPartidas.add("" + j1.ctR);
		return j1.ctR;
	}

	private StubJugador blancas() {
		return j1.ctRC == 'b' ? j1 : j2;
	}

	private StubJugador negras() {
		return j1.ctRC == 'b' ? j2 : j1;
	}

	private String movimientosGuardados(int nId) throws Exception {
		PreparedStatement p = Agente.getAgente().getBD().prepareStatement(
				"SELECT Movimientos FROM [Historial Partidas] WHERE [Id Partida] = ?");
		p.setInt(1, nId);
		ResultSet r = p.executeQuery();
		r.next();
		return r.getString(1);
	}

	/**
	 * The five fields are games played, won, lost, drawn and points; in these tests a win scores
	 * 3, a draw 1 and a loss 0.
	 */
	private void assertClasificacion(String sUsuario, String... asEsperada) throws Exception {
		assertEquals(Arrays.asList(asEsperada), Arrays.asList(servicio.getClasificacion(sUsuario)));
	}

	@Test
	public void testRegistrar() throws Exception {
		// Recorded before registering so that cleanup still removes the user if an assertion
		// fails.
		vJugadores.add("nuevo");
		assertTrue(servicio.registrar("nuevo", "clave"));
		assertClasificacion("nuevo", "0", "0", "0", "0", "0");
		assertEquals("El jugador nuevo se ha registrado en el sistema.", lista("listMensajes").get(0));
		assertFalse(servicio.registrar("nuevo", "otra"));
	}

	@Test
	public void testIdentificar() throws Exception {
		assertEquals(0, servicio.identificar("test1", "pass1"));
		assertEquals(-1, servicio.identificar("test1", "mal"));
		assertEquals(-2, servicio.identificar("nadie", "pass1"));
		entrar("test1", j1);
		// compruebaUsuario still returns 0 here, but test1 is now in htJugadores, so identificar
		// changes the result to -3.
		assertEquals(-3, servicio.identificar("test1", "pass1"));
		// Si la base de datos rechaza la conexion no se acepta a nadie
		String[] asInfo = Metodos.getInfo();
		// A separate connection changes the database password so that the login Metodos uses fails
		// with -4; the finally block restores it for later tests.
		try (Connection bd = DriverManager.getConnection("jdbc:sqlserver://" + asInfo[0] + ":" + asInfo[1]
				+ ";DatabaseName=" + asInfo[2], asInfo[3], asInfo[4])) {
			bd.createStatement().execute("ALTER USER sa SET PASSWORD 'otra'");
			try {
				assertEquals(-4, servicio.identificar("test2", "pass2"));
			} finally {
				bd.createStatement().execute("ALTER USER sa SET PASSWORD '" + asInfo[4] + "'");
			}
		}
	}

	@Test
	public void testSalaDeEspera() throws Exception {
		entrar("test1", j1);
		entrar("test2", j2);
		assertEquals("test2", j1.nJ);
		// test2's list contains itself because identificar calls entrarSalaEspera before
		// RellenerSalaEspera.
		assertEquals(Arrays.asList("test1", "test2"), j2.se);
		assertEquals(Arrays.asList("test1", "test2"), servicio.getJugadoresConectados());
		assertEquals(Arrays.asList("test1", "test2"), lista("listJugadores"));
		assertEquals(0, servicio.cerrarSesion("test1"));
		assertFalse(j2.se.contains("test1"));
		assertEquals(Arrays.asList("test2"), servicio.getJugadoresConectados());
		assertEquals(Arrays.asList("test2"), lista("listJugadores"));
		assertEquals("El jugador test1 ha salido del sistema.", lista("listMensajes").get(0));
		// The second logout finds nothing to remove in htJugadores and returns -1.
		assertEquals(-1, servicio.cerrarSesion("test1"));
	}

	@Test
	public void testRetos() throws Exception {
		entrar("test1", j1);
		entrar("test2", j2);
		entrar("j3", j3);
		servicio.retar("test2", "test1");
		assertEquals("test2", j1.retar);
		// A refusal sends -1 and ' ' to the challenger only and leaves the waiting room unchanged.
		servicio.contestarReto("test1", "test2", false);
		assertEquals(-1, j2.ctR);
		assertEquals(' ', j2.ctRC);
		assertEquals(Arrays.asList("test1", "test2", "j3"), servicio.getJugadoresConectados());
		servicio.contestarReto("test1", "test2", true);
		int nId = j1.ctR;
		// Nothing is saved until a game ends, so the stored last id is unchanged and the new game
		// takes that id plus 1.
		assertEquals(Metodos.getUltimoId() + 1, nId);
		assertEquals(nId, j2.ctR);
		assertEquals(j1.ctRC == 'b' ? 'n' : 'b', j2.ctRC);
		assertEquals(Arrays.asList("j3"), servicio.getJugadoresConectados());
		assertEquals(Arrays.asList("j3"), j3.se);
	}

	@Test
	public void testPartidaHastaMate() throws Exception {
		int nId = empezarPartida();
		StubJugador b = blancas(), n = negras();
		// The array holds origin and destination pairs; i % 4 == 0 gives white for i = 0, 4, 8 and
		// black for i = 2, 6, 10.
		String[] asJugadas = { "e2", "e4", "a7", "a6", "d1", "f3", "a6", "a5", "f1", "c4", "a5", "a4" };
		for (int i = 0; i < asJugadas.length; i += 2)
			assertEquals(0, servicio.mover(nId, i % 4 == 0 ? 'b' : 'n', asJugadas[i], asJugadas[i + 1]));
		// Returns -1 because it is white's turn.
		assertEquals(-1, servicio.mover(nId, 'n', "a4", "a3"));
		// 21 means mate (tens digit 2) with a capture (units 1), so the move is stored as "f3xf7
		// ++" and white is declared the winner.
		assertEquals(21, servicio.mover(nId, 'b', "f3", "f7"));
		assertEquals(21, n.a1);
		assertEquals("f7", n.a3);
		assertEquals("e2-e4 a7-a6 d1-f3 a6-a5 f1-c4 a5-a4 f3xf7 ++ ", movimientosGuardados(nId));
		assertClasificacion(b.name, "1", "1", "0", "0", "3");
		assertClasificacion(n.name, "1", "0", "1", "0", "0");
		assertEquals("Finaliza la partida " + nId + ": ha ganado el jugador " + b.name + " con las blancas",
				lista("listMensajes").get(0));
		// finalizarPartida puts black back in the waiting room before white, after j3, who never
		// left.
		assertEquals(Arrays.asList("j3", n.name, b.name), servicio.getJugadoresConectados());
		assertEquals(b.name, j3.nJ);
	}

	@Test
	public void testConvertirPeon() throws Exception {
		int nId = empezarPartida();
		Field f = AjedrezServer.class.getDeclaredField("htPartidasAjedrez");
		f.setAccessible(true);
		Tablero t = (Tablero) ((Map<?, ?>) f.get(as)).get(nId);
		ModificadorDeTablero.vaciarTablero(t);
		// Coordinates are rows 1 to 8 and columns with h=1 and a=8: kings on e1 and e8, a white
		// pawn on h7 and a white rook on a7.
		ModificadorDeTablero.addRey(t, 1, 4, 'b');
		ModificadorDeTablero.addRey(t, 8, 4, 'n');
		ModificadorDeTablero.addPeon(t, 7, 1, 'b', 1);
		ModificadorDeTablero.addTorre1(t, 7, 8, 'b');
		// Units 2 is neither a capture nor castling and the tens digit is 0, so the move is stored
		// as "h7-h8" and the game goes on.
		assertEquals(2, servicio.mover(nId, 'b', "h7", "h8"));
		// A result of 2 is mate; row and column are only forwarded to the opponent through
		// rivalCorono.
		assertEquals(2, servicio.convertirPeon(nId, 'b', 'd', 8, 8));
		StubJugador n = negras();
		assertEquals(Arrays.asList(8, 8, 'd'), Arrays.asList(n.rc1, n.rc2, n.rcC));
		assertClasificacion(blancas().name, "1", "1", "0", "0", "3");
		assertEquals("h7-h8 ", movimientosGuardados(nId));
	}

	@Test
	public void testTablas() throws Exception {
		int nId = empezarPartida();
		servicio.proponerTablas(nId, 'b');
		assertTrue(negras().pt);
		// The refusal is forwarded to white and the game stays open, so the next move is still
		// accepted.
		servicio.contestarTablas(nId, 'n', false);
		assertFalse(blancas().ctt);
		assertEquals(0, servicio.mover(nId, 'b', "e2", "e4"));
		servicio.contestarTablas(nId, 'n', true);
		assertTrue(blancas().ctt);
		assertClasificacion("test1", "1", "0", "0", "1", "1");
		assertClasificacion("test2", "1", "0", "0", "1", "1");
		assertEquals("Finaliza la partida " + nId + ": ha habido tablas", lista("listMensajes").get(0));
	}

	@Test
	public void testAbandonar() throws Exception {
		int nId = empezarPartida();
		servicio.mover(nId, 'b', "e2", "e4");
		servicio.mover(nId, 'n', "f7", "f6");
		// 10 is check without a capture, stored as "d1-h5 +".
		assertEquals(10, servicio.mover(nId, 'b', "d1", "h5"));
		// Black resigns, so finalizarPartida is called with white as the winner.
		servicio.abandonar(nId, 'n');
		assertTrue(blancas().mab);
		assertClasificacion(blancas().name, "1", "1", "0", "0", "3");
		assertClasificacion(negras().name, "1", "0", "1", "0", "0");
		assertEquals("e2-e4 f7-f6 d1-h5 + ", movimientosGuardados(nId));
		assertEquals("Finaliza la partida " + nId + ": ha ganado el jugador " + blancas().name + " con las blancas",
				lista("listMensajes").get(0));
	}

	@Test
	public void testDesconectar() throws Exception {
		entrar("test1", j1);
		entrar("j2", new StubJugador2("j2"));
		entrar("j3", j3);
		// Each cierreForzoso call has its own try, so j1 and j3 are reached whatever j2's callback
		// does.
		as.desconectarJugadores();
		assertTrue(j1.cerradoFozosamente && j3.cerradoFozosamente);
		as.desconectarServidor();
		try {
			// After unbind the name is gone, so lookup must throw NotBoundException.
			Naming.lookup(sURL);
			fail();
		} catch (NotBoundException eNB) {
		}
	}
}
