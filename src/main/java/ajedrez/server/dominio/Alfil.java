package ajedrez.server.dominio;

/**
 * Alfil: se mueve en diagonal, sin saltar piezas.
 */
public class Alfil extends Pieza {

	public Alfil(int nId, char cColor, int nPosFila, int nPosColumna) {
		super(nId, cColor, nPosFila, nPosColumna);
		sTipo = "a";
	}

	@Override
	public int esValido(Pieza[][] aapTablero, int nFilaOrigen, int nColumnaOrigen, int nFilaDestino, int nColumnaDestino) {
		int nValido;

		// misma distancia en filas que en columnas: diagonal
		if (Math.abs(nFilaOrigen - nFilaDestino) == Math.abs(nColumnaOrigen - nColumnaDestino)) {
			if (caminoLibre(aapTablero, nFilaOrigen, nColumnaOrigen, nFilaDestino, nColumnaDestino))
				nValido = 0;
			else
				nValido = -2;
		} else
			nValido = -1;

		return nValido;
	}

	// El alfil esta bloqueado si ninguna casilla contigua en diagonal esta libre u ocupada por una pieza de otro color
	@Override
	public boolean estaBloqueada(Pieza[][] aapTablero) {
		return !esCasillaAlcanzable(aapTablero, getFila() - 1, getColumna() - 1)
				&& !esCasillaAlcanzable(aapTablero, getFila() - 1, getColumna() + 1)
				&& !esCasillaAlcanzable(aapTablero, getFila() + 1, getColumna() - 1)
				&& !esCasillaAlcanzable(aapTablero, getFila() + 1, getColumna() + 1);
	}
}
