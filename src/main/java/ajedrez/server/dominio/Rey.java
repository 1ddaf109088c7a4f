package ajedrez.server.dominio;

/**
 * Rey: un paso en cualquier direccion, o enroque mientras este habilitado. Empieza en la columna
 * 3; el enroque corto lo lleva a la 1 (torre de la columna 0) y el largo a la 5 (torre de la 7).
 */
public class Rey extends Pieza {

	private boolean bEnroqueCorto = true;
	private boolean bEnroqueLargo = true;

	public Rey(int nId, char cColor, int nPosFila, int nPosColumna) {
		super(nId, cColor, nPosFila, nPosColumna);
		sTipo = "r";
	}

	public void deshabilitarEnroqueCorto() {
		bEnroqueCorto = false;
	}

	public void deshabilitarEnroqueLargo() {
		bEnroqueLargo = false;
	}

	// Retorna 0 si es un movimiento valido, 2 si es enroque corto, 3 si es enroque largo,
	//		  -1 si el movimiento no es valido
	//		  -2 si existe una pieza entre el rey y la torre del enroque
	@Override
	public int esValido(Pieza[][] aapTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
		int nValido = -1;

		if (Math.abs(nFilaOrigen - nFilaDestino) <= 1 && Math.abs(nColumnaOrigen - nColumnaDestino) <= 1) {
			nValido = 0;
		} else if (nFilaOrigen == nFilaDestino && nColumnaOrigen == 3 && nColumnaDestino == 1
				&& bEnroqueCorto && esTorrePropia(aapTablero[nFilaOrigen][0])) {
			nValido = caminoLibre(aapTablero, nFilaOrigen, nColumnaOrigen, nFilaOrigen, 0) ? 2 : -2;
		} else if (nFilaOrigen == nFilaDestino && nColumnaOrigen == 3 && nColumnaDestino == 5
				&& bEnroqueLargo && esTorrePropia(aapTablero[nFilaOrigen][7])) {
			nValido = caminoLibre(aapTablero, nFilaOrigen, nColumnaOrigen, nFilaOrigen, 7) ? 3 : -2;
		}

		return nValido;
	}

	private boolean esTorrePropia(Pieza pPieza) {
		return pPieza != null && pPieza.getTipo().equals("t") && pPieza.getColor() == getColor();
	}

	// El rey esta bloqueado si ninguna casilla contigua esta libre u ocupada por una pieza de otro color
	@Override
	public boolean estaBloqueada(Pieza[][] aapTablero) {
		boolean bEstaBloqueada = true;
		for (int i = getFila() - 1; bEstaBloqueada && i <= getFila() + 1; i++)
			for (int j = getColumna() - 1; bEstaBloqueada && j <= getColumna() + 1; j++)
				if ((i != getFila() || j != getColumna()) && esCasillaAlcanzable(aapTablero, i, j))
					bEstaBloqueada = false;
		return bEstaBloqueada;
	}
}
