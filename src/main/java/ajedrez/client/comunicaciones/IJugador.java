package ajedrez.client.comunicaciones;

import ajedrez.client.presen.IVentanaTablero;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Jugador del cliente de ajedrez (programa aparte): el servidor le avisa por RMI.
 */
public interface IJugador extends Remote {

	public String getNombre() throws RemoteException;

	public void setTablero(IVentanaTablero tablero) throws RemoteException;

	// La sala de espera completa, al entrar en el sistema
	public void RellenerSalaEspera(Vector jugadores) throws RemoteException;

	public void mostrarJugadorNuevo(String nombre) throws RemoteException;

	public void borrarJugSalaEspera(String nombre) throws RemoteException;

	public void retar(String nombre) throws RemoteException;

	// reto: id de la partida, o -1 si se rechaza; respuesta: color del jugador ('b', 'n' o ' ')
	public void contestarReto(int reto, char respuesta) throws RemoteException;

	// Movimiento del rival: valor es el resultado de Tablero.mover
	public void actualizar(int valor, String primero, String segundo) throws RemoteException;

	public void rivalCorono(int fila, int columna, char pieza) throws RemoteException;

	public void proponerTablas() throws RemoteException;

	public void contestarTablas(boolean respuesta) throws RemoteException;

	public void MostrarInfoAbandono() throws RemoteException;

	// El servidor se desconecta
	public void cierreForzoso() throws RemoteException;
}
