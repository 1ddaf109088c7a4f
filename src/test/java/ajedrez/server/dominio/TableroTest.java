package ajedrez.server.dominio;

import static ajedrez.server.pruebas.cobertura.ModificadorDeTablero.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Reglas del tablero tal como las usa el servidor: casillas como "e2" (a=8 ... h=1) y cada
 * movimiento valido guardado con almacenarMovimiento. Las posiciones salen de las suites originales.
 */
public class TableroTest {

	private Tablero t = new Tablero(1, "blancas", "negras");

	private int mover(char cColor, String sOrigen, String sDestino) {
		int r = t.mover(cColor, sOrigen.charAt(1) - '0', 'i' - sOrigen.charAt(0),
				sDestino.charAt(1) - '0', 'i' - sDestino.charAt(0), sOrigen, sDestino);
		if (r >= 0)
			t.almacenarMovimiento(sOrigen + "-" + sDestino);
		return r;
	}

	// Tablero vacio con los reyes en e1 y e8
	private void vaciarConReyes() {
		vaciarTablero(t);
		addRey(t, 1, 4, 'b');
		addRey(t, 8, 4, 'n');
	}

	@Test
	public void testApertura() {
		assertEquals(0, mover('b', "e2", "e4"));
		assertEquals('n', t.getTurno());
		assertNull(t.getTablero()[1][3]);
		assertEquals("p", t.getTablero()[3][3].getTipo());
		assertEquals(0, mover('n', "e7", "e5"));
		assertEquals(0, mover('b', "g1", "f3"));
		assertEquals(0, mover('n', "b8", "c6"));
		assertEquals(0, mover('b', "f1", "c4"));
		assertEquals(0, mover('n', "d7", "d6"));
		assertEquals(1, mover('b', "f3", "e5"));
		assertNull(t.getNegras()[3]);
	}

	@Test
	public void testMovimientosRechazados() {
		assertEquals(-1, mover('n', "e7", "e5"));
		assertEquals(-2, mover('b', "e3", "e4"));
		assertEquals(-3, mover('b', "e7", "e6"));
		assertEquals(-4, mover('b', "d1", "e1"));
		assertEquals(-5, mover('b', "g1", "g3"));
		assertEquals(-5, mover('b', "e2", "e5"));
		assertEquals(-6, mover('b', "a1", "a3"));
		assertEquals(-6, mover('b', "c1", "e3"));
		assertEquals('b', t.getTurno());
		// el alfil de e2 esta clavado por la torre de e8
		vaciarTablero(t);
		addRey(t, 1, 4, 'b');
		addAlfil1(t, 2, 4, 'b');
		addTorre1(t, 8, 4, 'n');
		addRey(t, 8, 8, 'n');
		assertEquals(-7, mover('b', "e2", "d3"));
	}

	@Test
	public void testEnroques() {
		vaciarConReyes();
		addTorre1(t, 1, 1, 'b');
		addTorre2(t, 1, 8, 'b');
		addTorre1(t, 8, 3, 'n');
		// la torre de f8 ataca f1, casilla por la que pasa el rey en el enroque corto
		assertEquals(-5, mover('b', "e1", "g1"));
		assertEquals(6, mover('b', "e1", "c1"));
		assertEquals("r", t.getTablero()[0][5].getTipo());
		assertEquals("t", t.getTablero()[0][4].getTipo());
		assertNull(t.getTablero()[0][7]);
		vaciarConReyes();
		t.setTurno('b');
		addTorre1(t, 1, 1, 'b');
		assertEquals(5, mover('b', "e1", "g1"));
		assertEquals("t", t.getTablero()[0][2].getTipo());
		// una torre que ya se movio no enroca
		vaciarConReyes();
		t.setTurno('b');
		addTorre1(t, 1, 1, 'b');
		mover('b', "h1", "h2");
		mover('n', "e8", "e7");
		mover('b', "h2", "h1");
		mover('n', "e7", "e8");
		assertEquals(-5, mover('b', "e1", "g1"));
	}

	@Test
	public void testTomaAlPaso() {
		vaciarConReyes();
		addPeon(t, 5, 4, 'b', 1);
		addPeon(t, 7, 5, 'n', 1);
		addPeon(t, 5, 1, 'b', 2);
		addPeon(t, 5, 2, 'n', 2);
		t.setTurno('n');
		assertEquals(0, mover('n', "d7", "d5"));
		// el peon de g5 no acaba de avanzar dos casillas
		assertEquals(-5, mover('b', "h5", "g6"));
		assertEquals(4, mover('b', "e5", "d6"));
		assertNull(t.getTablero()[4][4]);
		assertNull(t.getNegras()[1]);
	}

	// Rey negro en a1, rey blanco en a8 y damas blancas en c2 y e3: e3-a3 da mate
	private void dosDamas() {
		vaciarTablero(t);
		t.setTurno('b');
		addRey(t, 1, 8, 'n');
		addRey(t, 8, 8, 'b');
		addDama(t, 2, 6, 'b');
		addDama(t, 3, 4, 'b');
	}

	@Test
	public void testJaqueYMate() {
		vaciarTablero(t);
		addRey(t, 5, 5, 'n');
		addRey(t, 8, 8, 'b');
		addDama(t, 1, 2, 'b');
		assertEquals(10, mover('b', "g1", "d1"));
		// con el caballo de b5, que puede capturar la dama de a3, solo es jaque
		dosDamas();
		addCaballo1(t, 5, 7, 'n');
		assertEquals(10, mover('b', "e3", "a3"));
		assertEquals(-1, t.getGanador());
		dosDamas();
		assertEquals(20, mover('b', "e3", "a3"));
		assertEquals(1, t.getGanador());
	}

	@Test
	public void testTablas() {
		String[] asIda = { "g1", "f3", "g8", "f6", "f3", "g1", "f6", "g8" };
		for (int i = 0; i < 11; i++)
			assertEquals(0, mover(i % 2 == 0 ? 'b' : 'n', asIda[(2 * i) % 8], asIda[(2 * i + 1) % 8]));
		assertEquals(30, mover('n', "f6", "g8"));
		assertEquals(0, t.getGanador());
		// ahogado: el rey negro de e7 no esta en jaque y no puede moverse
		t = new Tablero(2, "blancas", "negras");
		vaciarTablero(t);
		addRey(t, 1, 4, 'b');
		addRey(t, 7, 4, 'n');
		addTorre1(t, 1, 3, 'b');
		addTorre2(t, 1, 5, 'b');
		addDama(t, 6, 8, 'b');
		addDama(t, 7, 1, 'b');
		assertEquals(30, mover('b', "h7", "h8"));
	}

	@Test
	public void testConvertirPeon() {
		// 0: el rey negro de e7 no queda en jaque
		vaciarTablero(t);
		addRey(t, 1, 4, 'b');
		addRey(t, 7, 4, 'n');
		addPeon(t, 7, 1, 'b', 1);
		assertEquals(2, mover('b', "h7", "h8"));
		assertEquals(0, t.convertirPeon('d'));
		assertEquals("d", t.getTablero()[7][0].getTipo());
		// 1: jaque al rey de e8
		vaciarConReyes();
		t.setTurno('b');
		addPeon(t, 7, 1, 'b', 1);
		assertEquals(2, mover('b', "h7", "h8"));
		assertEquals(1, t.convertirPeon('d'));
		// 2: la torre de a7 cubre la septima fila
		vaciarConReyes();
		t.setTurno('b');
		addPeon(t, 7, 1, 'b', 1);
		addTorre1(t, 7, 8, 'b');
		assertEquals(2, mover('b', "h7", "h8"));
		assertEquals(2, t.convertirPeon('d'));
		assertEquals(1, t.getGanador());
		// 3: ahogado tras coronar en g8
		t = new Tablero(2, "blancas", "negras");
		vaciarTablero(t);
		addRey(t, 1, 4, 'b');
		addRey(t, 7, 4, 'n');
		addPeon(t, 7, 2, 'b', 1);
		addTorre1(t, 6, 8, 'b');
		addTorre2(t, 1, 5, 'b');
		addDama(t, 1, 3, 'b');
		assertEquals(2, mover('b', "g7", "g8"));
		assertEquals(3, t.convertirPeon('d'));
		assertEquals(0, t.getGanador());
	}
}
