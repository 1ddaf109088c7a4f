package ajedrez.server.dominio;

/**
 * Peon: las blancas empiezan en la fila 1 y avanzan hacia filas mayores; las negras (cualquier
 * otro color) empiezan en la 6 y avanzan hacia filas menores.
 */
public class Peon extends Pieza {

	public Peon(int nId, char cColor, int nPosFila, int nPosColumna) {
		super(nId, cColor, nPosFila, nPosColumna);
		sTipo = "p";
	}

	private int getAvance() {
		return getColor() == 'b' ? 1 : -1;
	}

	// Retorna 0 si es un movimiento valido, 1 si puede ser una toma al paso (Tablero comprueba
	// el ultimo movimiento del rival),
	//		  -1 si el movimiento no es valido
	//		  -2 si existe una pieza en el camino
	@Override
	public int esValido(Pieza[][] aapTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
		int nValido = -1;
		int nAvance = getAvance();
		int nFilaInicial = getColor() == 'b' ? 1 : 6;

		if (nColumnaOrigen == nColumnaDestino) {
			// avance de una casilla, o de dos desde la fila inicial
			if (nFilaDestino == nFilaOrigen + nAvance)
				nValido = aapTablero[nFilaDestino][nColumnaDestino] == null ? 0 : -2;
			else if (nFilaOrigen == nFilaInicial && nFilaDestino == nFilaOrigen + 2 * nAvance)
				nValido = aapTablero[nFilaOrigen + nAvance][nColumnaOrigen] == null
						&& aapTablero[nFilaDestino][nColumnaDestino] == null ? 0 : -2;
		} else if (Math.abs(nColumnaOrigen - nColumnaDestino) == 1 && nFilaDestino == nFilaOrigen + nAvance) {
			// captura en diagonal, o toma al paso junto a un peon rival
			Pieza pAlLado = aapTablero[nFilaOrigen][nColumnaDestino];
			if (aapTablero[nFilaDestino][nColumnaDestino] != null)
				nValido = 0;
			else if (pAlLado != null && pAlLado.getTipo().equals("p") && pAlLado.getColor() != getColor())
				nValido = 1;
		}

		return nValido;
	}

	// El peon esta bloqueado si no puede avanzar ni capturar
	@Override
	public boolean estaBloqueada(Pieza[][] aapTablero) {
		int nFila = getFila() + getAvance();
		boolean bEstaBloqueada = true;
		if (nFila >= 0 && nFila <= 7) {
			bEstaBloqueada = aapTablero[nFila][getColumna()] != null;
			for (int j = getColumna() - 1; bEstaBloqueada && j <= getColumna() + 1; j += 2)
				if (j >= 0 && j <= 7 && aapTablero[nFila][j] != null && aapTablero[nFila][j].getColor() != getColor())
					bEstaBloqueada = false;
		}
		return bEstaBloqueada;
	}
}
