package ajedrez.server.pruebas.cobertura;

import ajedrez.server.dominio.Alfil;
import ajedrez.server.dominio.Caballo;
import ajedrez.server.dominio.Dama;
import ajedrez.server.dominio.Peon;
import ajedrez.server.dominio.Pieza;
import ajedrez.server.dominio.Rey;
import ajedrez.server.dominio.Tablero;
import ajedrez.server.dominio.Torre;

import br.ufmg.labsoft.mutvariants.schematalib.SchemataLibMethods;

import gov.nasa.jpf.annotation.Conditional;

/**
 * Test helper that puts pieces straight into a Tablero's board and colour arrays, skipping any
 * move rules. Each add method writes a fixed slot of the colour array: pawns use the caller's
 * numero, rooks 8 and 9, knights 10 and 11, bishops 12 and 13, queen 14, king 15. A pawn given a
 * numero from 8 to 15 takes a slot that another method also writes, so whichever call runs last
 * keeps it.
 */
public class ModificadorDeTablero {

	/**
	 * All these flags are false unless a test sets them. Each group of four goes to one
	 * SchemataLibMethods.AOR_minus call below.
	 */
	@Conditional
public static boolean _mut3182 = false;

@Conditional
public static boolean _mut3183 = false;

@Conditional
public static boolean _mut3184 = false;

@Conditional
public static boolean _mut3185 = false;

@Conditional
public static boolean _mut3186 = false;

@Conditional
public static boolean _mut3187 = false;

@Conditional
public static boolean _mut3188 = false;

@Conditional
public static boolean _mut3189 = false;

@Conditional
public static boolean _mut3190 = false;

@Conditional
public static boolean _mut3191 = false;

@Conditional
public static boolean _mut3192 = false;

@Conditional
public static boolean _mut3193 = false;

@Conditional
public static boolean _mut3194 = false;

@Conditional
public static boolean _mut3195 = false;

@Conditional
public static boolean _mut3196 = false;

@Conditional
public static boolean _mut3197 = false;

@Conditional
public static boolean _mut3198 = false;

@Conditional
public static boolean _mut3199 = false;

@Conditional
public static boolean _mut3200 = false;

@Conditional
public static boolean _mut3201 = false;

@Conditional
public static boolean _mut3202 = false;

@Conditional
public static boolean _mut3203 = false;

@Conditional
public static boolean _mut3204 = false;

@Conditional
public static boolean _mut3205 = false;

@Conditional
public static boolean _mut3206 = false;

@Conditional
public static boolean _mut3207 = false;

@Conditional
public static boolean _mut3208 = false;

@Conditional
public static boolean _mut3209 = false;

@Conditional
public static boolean _mut3210 = false;

@Conditional
public static boolean _mut3211 = false;

@Conditional
public static boolean _mut3212 = false;

@Conditional
public static boolean _mut3213 = false;

@Conditional
public static boolean _mut3214 = false;

@Conditional
public static boolean _mut3215 = false;

@Conditional
public static boolean _mut3216 = false;

@Conditional
public static boolean _mut3217 = false;

@Conditional
public static boolean _mut3218 = false;

@Conditional
public static boolean _mut3219 = false;

@Conditional
public static boolean _mut3220 = false;

@Conditional
public static boolean _mut3221 = false;

@Conditional
public static boolean _mut3222 = false;

@Conditional
public static boolean _mut3223 = false;

@Conditional
public static boolean _mut3224 = false;

@Conditional
public static boolean _mut3225 = false;

@Conditional
public static boolean _mut3226 = false;

@Conditional
public static boolean _mut3227 = false;

@Conditional
public static boolean _mut3228 = false;

@Conditional
public static boolean _mut3229 = false;

@Conditional
public static boolean _mut3230 = false;

@Conditional
public static boolean _mut3231 = false;

@Conditional
public static boolean _mut3232 = false;

@Conditional
public static boolean _mut3233 = false;

@Conditional
public static boolean _mut3234 = false;

@Conditional
public static boolean _mut3235 = false;

@Conditional
public static boolean _mut3236 = false;

@Conditional
public static boolean _mut3237 = false;

@Conditional
public static boolean _mut3238 = false;

@Conditional
public static boolean _mut3239 = false;

@Conditional
public static boolean _mut3240 = false;

@Conditional
public static boolean _mut3241 = false;

@Conditional
public static boolean _mut3242 = false;

@Conditional
public static boolean _mut3243 = false;

@Conditional
public static boolean _mut3244 = false;

@Conditional
public static boolean _mut3245 = false;

@Conditional
public static boolean _mut3246 = false;

@Conditional
public static boolean _mut3247 = false;

@Conditional
public static boolean _mut3248 = false;

@Conditional
public static boolean _mut3249 = false;

@Conditional
public static boolean _mut3250 = false;

@Conditional
public static boolean _mut3251 = false;

@Conditional
public static boolean _mut3252 = false;

@Conditional
public static boolean _mut3253 = false;

@Conditional
public static boolean _mut3254 = false;

@Conditional
public static boolean _mut3255 = false;

@Conditional
public static boolean _mut3256 = false;

@Conditional
public static boolean _mut3257 = false;

@Conditional
public static boolean _mut3258 = false;

@Conditional
public static boolean _mut3259 = false;

@Conditional
public static boolean _mut3260 = false;

@Conditional
public static boolean _mut3261 = false;

@Conditional
public static boolean _mut3262 = false;

@Conditional
public static boolean _mut3263 = false;

@Conditional
public static boolean _mut3264 = false;

@Conditional
public static boolean _mut3265 = false;

@Conditional
public static boolean _mut3266 = false;

@Conditional
public static boolean _mut3267 = false;

@Conditional
public static boolean _mut3268 = false;

@Conditional
public static boolean _mut3269 = false;

@Conditional
public static boolean _mut3270 = false;

@Conditional
public static boolean _mut3271 = false;

@Conditional
public static boolean _mut3272 = false;

@Conditional
public static boolean _mut3273 = false;

@Conditional
public static boolean _mut3274 = false;

@Conditional
public static boolean _mut3275 = false;

@Conditional
public static boolean _mut3276 = false;

@Conditional
public static boolean _mut3277 = false;

@Conditional
public static boolean _mut3278 = false;

@Conditional
public static boolean _mut3279 = false;

@Conditional
public static boolean _mut3280 = false;

@Conditional
public static boolean _mut3281 = false;

@Conditional
public static boolean _mut3282 = false;

@Conditional
public static boolean _mut3283 = false;

@Conditional
public static boolean _mut3284 = false;

@Conditional
public static boolean _mut3285 = false;

@Conditional
public static boolean _mut3286 = false;

@Conditional
public static boolean _mut3287 = false;

@Conditional
public static boolean _mut3288 = false;

@Conditional
public static boolean _mut3289 = false;

@Conditional
public static boolean _mut3290 = false;

@Conditional
public static boolean _mut3291 = false;

@Conditional
public static boolean _mut3292 = false;

@Conditional
public static boolean _mut3293 = false;

@Conditional
public static boolean _mut3294 = false;

@Conditional
public static boolean _mut3295 = false;

@Conditional
public static boolean _mut3296 = false;

@Conditional
public static boolean _mut3297 = false;

@Conditional
public static boolean _mut3298 = false;

@Conditional
public static boolean _mut3299 = false;

@Conditional
public static boolean _mut3300 = false;

@Conditional
public static boolean _mut3301 = false;

@Conditional
public static boolean _mut3302 = false;

@Conditional
public static boolean _mut3303 = false;

@Conditional
public static boolean _mut3304 = false;

@Conditional
public static boolean _mut3305 = false;

@Conditional
public static boolean _mut3306 = false;

@Conditional
public static boolean _mut3307 = false;

@Conditional
public static boolean _mut3308 = false;

@Conditional
public static boolean _mut3309 = false;

@Conditional
public static boolean _mut3310 = false;

@Conditional
public static boolean _mut3311 = false;

@Conditional
public static boolean _mut3312 = false;

@Conditional
public static boolean _mut3313 = false;

@Conditional
public static boolean _mut3314 = false;

@Conditional
public static boolean _mut3315 = false;

@Conditional
public static boolean _mut3316 = false;

@Conditional
public static boolean _mut3317 = false;

@Conditional
public static boolean _mut3318 = false;

@Conditional
public static boolean _mut3319 = false;

@Conditional
public static boolean _mut3320 = false;

@Conditional
public static boolean _mut3321 = false;

@Conditional
public static boolean _mut3322 = false;

@Conditional
public static boolean _mut3323 = false;

@Conditional
public static boolean _mut3324 = false;

@Conditional
public static boolean _mut3325 = false;


	/**
	 * Añade un peon al tablero, sin comprobar si el movimiento es correcto o no
	 * 
	 * @param t
	 *            Tablero al que se añadirá el peon
	 * @param fila
	 *            Fila donde se añadirá el peon
	 * @param colum
	 *            Columna donde se añadirá el peon
	 */
public static Peon addPeon(Tablero t, int fila, int colum, char color, int numero) {
		// The piece's own row and column come from the same fila and colum that index the board
		// below. The two must name the same square, so change both expressions together.
		Peon p = new Peon(1, color, SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3182,_mut3183,_mut3184,_mut3185}), SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3186,_mut3187,_mut3188,_mut3189}));
		Pieza[][] tablero = t.getTablero();
		// The board is written before the colour array. A numero outside the colour array throws
		// ArrayIndexOutOfBoundsException after the piece is already on the board. Whatever stood
		// on this square is replaced without a check.
		tablero[SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3194,_mut3195,_mut3196,_mut3197})][SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3190,_mut3191,_mut3192,_mut3193})] = p;
		// Only 'b' means white. Any other char, including 'B', puts the piece in the black array.
		if (color == 'b'){
			t.getBlancas()[numero]=p;
		} else {
			t.getNegras()[numero]=p;
			}
		// The same instance sits on the board and in the colour array, so changes made through the
		// returned piece show in both.
		return p;
	}

	/**
	 * Añade una torre al tablero, sin comprobar si el movimiento es correcto o no
	 * 
	 * @param t
	 *            Tablero al que se añadirá la torre
	 * @param fila
	 *            Fila donde se añadirá la torre
	 * @param colum
	 *            Columna donde se añadirá la torre
	 */
	public static Torre addTorre1(Tablero t, int fila, int colum, char color) {
		// Same steps as addPeon, but the colour slot is always 8. A second call for the same
		// colour replaces the first rook in that array, while both rooks stay on the board if
		// their squares differ.
		Torre p = new Torre(1, color, SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3198,_mut3199,_mut3200,_mut3201}), SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3202,_mut3203,_mut3204,_mut3205}));
		Pieza[][] tablero = t.getTablero();
		tablero[SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3210,_mut3211,_mut3212,_mut3213})][SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3206,_mut3207,_mut3208,_mut3209})] = p;
		if (color == 'b'){
			t.getBlancas()[t.fnTorre1]=p;
		} else {
			t.getNegras()[t.fnTorre1]=p;
			}
		return p;
	}
	/**
	 * Añade una torre al tablero, sin comprobar si el movimiento es correcto o no
	 * 
	 * @param t
	 *            Tablero al que se añadirá la torre
	 * @param fila
	 *            Fila donde se añadirá la torre
	 * @param colum
	 *            Columna donde se añadirá la torre
	 */
	public static Torre addTorre2(Tablero t, int fila, int colum, char color) {
		// The second rook of a colour goes to slot 9; addTorre1 uses slot 8.
		Torre p = new Torre(1, color, SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3214,_mut3215,_mut3216,_mut3217}), SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3218,_mut3219,_mut3220,_mut3221}));
		Pieza[][] tablero = t.getTablero();
		tablero[SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3226,_mut3227,_mut3228,_mut3229})][SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3222,_mut3223,_mut3224,_mut3225})] = p;
		if (color == 'b'){
			t.getBlancas()[t.fnTorre2]=p;
		} else {
			t.getNegras()[t.fnTorre2]=p;
			}
		return p;
	}
	/**
	 * Añade un caballo al tablero, sin comprobar si el movimiento es correcto o no
	 * 
	 * @param t
	 *            Tablero al que se añadirá el caballo
	 * @param fila
	 *            Fila donde se añadirá el caballo
	 * @param colum
	 *            Columna donde se añadirá el caballo
	 */
	public static Caballo addCaballo1(Tablero t, int fila, int colum, char color) {
		// Knights use slot 10 here and slot 11 in addCaballo2.
		Caballo p = new Caballo(1, color,SchemataLibMethods.AOR_minus( fila, 1,new boolean[]{_mut3230,_mut3231,_mut3232,_mut3233}), SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3234,_mut3235,_mut3236,_mut3237}));
		Pieza[][] tablero = t.getTablero();
		tablero[SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3242,_mut3243,_mut3244,_mut3245})][SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3238,_mut3239,_mut3240,_mut3241})] = p;
		if (color == 'b'){
			t.getBlancas()[t.fnCaballo1]=p;
		} else {
			t.getNegras()[t.fnCaballo1]=p;
			}
		return p;
	}
	/**
	 * Same steps as addCaballo1, but writes colour slot 11.
	 */
	public static Caballo addCaballo2(Tablero t, int fila, int colum, char color) {
		Caballo p = new Caballo(1, color, SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3246,_mut3247,_mut3248,_mut3249}), SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3250,_mut3251,_mut3252,_mut3253}));
		Pieza[][] tablero = t.getTablero();
		tablero[SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3258,_mut3259,_mut3260,_mut3261})][SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3254,_mut3255,_mut3256,_mut3257})] = p;
		if (color == 'b'){
			t.getBlancas()[t.fnCaballo2]=p;
		} else {
			t.getNegras()[t.fnCaballo2]=p;
			}
		return p;
	}

	/**
	 * Añade un alfil al tablero, sin comprobar si el movimiento es correcto o no
	 * 
	 * @param t
	 *            Tablero al que se añadirá el alfil
	 * @param fila
	 *            Fila donde se añadirá el alfil
	 * @param colum
	 *            Columna donde se añadirá el alfil
	 */
	public static Alfil addAlfil1(Tablero t, int fila, int colum, char color) {
		// Bishops use slot 12 here and slot 13 in addAlfil2.
		Alfil p = new Alfil(1, color, SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3262,_mut3263,_mut3264,_mut3265}), SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3266,_mut3267,_mut3268,_mut3269}));
		Pieza[][] tablero = t.getTablero();
		tablero[SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3274,_mut3275,_mut3276,_mut3277})][SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3270,_mut3271,_mut3272,_mut3273})] = p;
		if (color == 'b'){
			t.getBlancas()[t.fnAlfil1]=p;
		} else {
			t.getNegras()[t.fnAlfil1]=p;
			}
		return p;
	}
	/**
	 * Same steps as addAlfil1, but writes colour slot 13.
	 */
	public static Alfil addAlfil2(Tablero t, int fila, int colum, char color) {
		Alfil p = new Alfil(1, color, SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3278,_mut3279,_mut3280,_mut3281}), SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3282,_mut3283,_mut3284,_mut3285}));
		Pieza[][] tablero = t.getTablero();
		tablero[SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3290,_mut3291,_mut3292,_mut3293})][SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3286,_mut3287,_mut3288,_mut3289})] = p;
		if (color == 'b'){
			t.getBlancas()[t.fnAlfil2]=p;
		} else {
			t.getNegras()[t.fnAlfil2]=p;
			}
		return p;
	}

	/**
	 * Añade una dama al tablero, sin comprobar si el movimiento es correcto o no
	 * 
	 * @param t
	 *            Tablero al que se añadirá la dama
	 * @param fila
	 *            Fila donde se añadirá la dama
	 * @param colum
	 *            Columna donde se añadirá la dama
	 */
	public static Dama addDama(Tablero t, int fila, int colum, char color) {
		// The queen always takes slot 14, so the colour array holds only one queen per colour.
		Dama p = new Dama(1, color, SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3294,_mut3295,_mut3296,_mut3297}), SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3298,_mut3299,_mut3300,_mut3301}));
		Pieza[][] tablero = t.getTablero();
		tablero[SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3306,_mut3307,_mut3308,_mut3309})][SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3302,_mut3303,_mut3304,_mut3305})] = p;
		if (color == 'b')
			t.getBlancas()[t.fnDama]=p;
		else
			t.getNegras()[t.fnDama]=p;
		return p;
	}

	/**
	 * Añade un rey al tablero, sin comprobar si el movimiento es correcto o no
	 * 
	 * @param t
	 *            Tablero al que se añadirá el rey
	 * @param fila
	 *            Fila donde se añadirá el rey
	 * @param colum
	 *            Columna donde se añadirá el rey
	 */
	public static Rey addRey(Tablero t, int fila, int colum, char color) {
		// The king always takes slot 15 of its colour array.
		Rey p = new Rey(1, color, SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3310,_mut3311,_mut3312,_mut3313}), SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3314,_mut3315,_mut3316,_mut3317}));
		Pieza[][] tablero = t.getTablero();
		tablero[SchemataLibMethods.AOR_minus(fila, 1,new boolean[]{_mut3322,_mut3323,_mut3324,_mut3325})][SchemataLibMethods.AOR_minus(colum, 1,new boolean[]{_mut3318,_mut3319,_mut3320,_mut3321})] = p;
		if (color == 'b')
			t.getBlancas()[t.fnRey]=p;
		else
			t.getNegras()[t.fnRey]=p;
		return p;
	}

	/**
	 * Vacía el tablero: elimina todas las piezas
	 * 
	 * @param t
	 *            Tablero
	 */
	public static void vaciarTablero(Tablero t) {
		// Clears in place whatever arrays the getters return. Nothing is reallocated, so the array
		// lengths stay the same. Empty arrays leave the loops with nothing to do.
		Pieza[][] tablero = t.getTablero();
		// se ponen a null todas las piezas del tablero
		for (int i = 0; i < tablero.length; i++) {
			// Each row's own length bounds this loop, so rows of different lengths are all
			// cleared.
			for (int j = 0; j < tablero[i].length; j++) {
				tablero[i][j] = null;
			}
		}
		// se vacía el array de piezas blancas, poniéndolas a null
		Pieza[] pb = t.getBlancas();
		for (int i = 0; i < pb.length; i++) {
			pb[i] = null;
		}
		// se vacía el array de piezas negras, poniéndolas a null
		Pieza[] pn = t.getNegras();
		for (int i = 0; i < pn.length; i++) {
			pn[i] = null;
		}
	}

}
