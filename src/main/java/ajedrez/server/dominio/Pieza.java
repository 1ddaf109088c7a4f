package ajedrez.server.dominio;

/**
 * Pieza del tablero. Fila y columna empiezan en 0; la columna 0 es la "h" y la 7 la "a". Las
 * subclases fijan sTipo: "p" peon, "t" torre, "c" caballo, "a" alfil, "d" dama, "r" rey.
 */
public abstract class Pieza {

	private int nId;
	private char cColor;
	private int nFila;
	private int nColumna;
	protected String sTipo;

	public Pieza(int nId, char cColor, int nFila, int nColumna) {
		this.nId = nId;
		this.cColor = cColor;
		this.nFila = nFila;
		this.nColumna = nColumna;
	}

	public int getId() {
		return nId;
	}

	public char getColor() {
		return cColor;
	}

	public int getFila() {
		return nFila;
	}

	public int getColumna() {
		return nColumna;
	}

	public String getTipo() {
		return sTipo;
	}

	public void setPosicion(int nFila, int nColumna) {
		this.nFila = nFila;
		this.nColumna = nColumna;
	}

	// Retorna 0 si es un movimiento valido
	//		  -1 si el movimiento no es valido
	//		  -2 si existe una pieza en el camino
	public abstract int esValido(Pieza[][] aapTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino);

	// true si la pieza no tiene ninguna casilla a la que ir
	public abstract boolean estaBloqueada(Pieza[][] aapTablero);

	/**
	 * Indica si estan vacias todas las casillas entre el origen y el destino (sin contar ninguno
	 * de los dos), que deben estar en la misma fila, columna o diagonal.
	 */
	protected boolean caminoLibre(Pieza[][] aapTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
		int nPasoFila = Integer.signum(nFilaDestino - nFilaOrigen);
		int nPasoColumna = Integer.signum(nColumnaDestino - nColumnaOrigen);
		boolean bLibre = true;
		for (int i = nFilaOrigen + nPasoFila, j = nColumnaOrigen + nPasoColumna;
				bLibre && (i != nFilaDestino || j != nColumnaDestino); i += nPasoFila, j += nPasoColumna)
			bLibre = aapTablero[i][j] == null;
		return bLibre;
	}

	// true si la casilla esta en el tablero y libre u ocupada por una pieza de otro color
	protected boolean esCasillaAlcanzable(Pieza[][] aapTablero, int nFila, int nColumna) {
		return nFila >= 0 && nFila <= 7 && nColumna >= 0 && nColumna <= 7
				&& (aapTablero[nFila][nColumna] == null || aapTablero[nFila][nColumna].getColor() != getColor());
	}
}
