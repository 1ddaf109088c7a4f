package ajedrez.client.presen;

/**
 * Ventana del tablero del cliente de ajedrez (programa aparte). El servidor solo usa el tipo.
 */
public interface IVentanaTablero {
}
