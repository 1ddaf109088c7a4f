package ajedrez.server.comunicaciones;

import ajedrez.client.comunicaciones.IJugador;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Servicio de ajedrez que los clientes llaman por RMI (rmi://IP:PUERTO/ServicioAjedrez).
 */
public interface IAjedrezServer extends Remote {

	public boolean registrar(String sUsuario, String sContrasena) throws RemoteException;

	// 0 correcto, -1 contrasena erronea, -2 usuario desconocido, -3 ya conectado, -4 error de la base de datos
	public int identificar(String sUsuario, String sContrasena) throws RemoteException;

	public void identificar(String sUsuario, IJugador jugador) throws RemoteException;

	// 0 correcto, -1 si no estaba conectado
	public int cerrarSesion(String sUsuario) throws RemoteException;

	public Vector<String> getJugadoresConectados() throws RemoteException;

	// Partidas jugadas, ganadas, perdidas, tablas y puntuacion
	public String[] getClasificacion(String sUsuario) throws RemoteException;

	public void retar(String sRetador, String sRetado) throws RemoteException;

	public void contestarReto(String sRetado, String sRetador, boolean bRespuesta) throws RemoteException;

	// Casillas como "e2"; devuelve el resultado de Tablero.mover
	public int mover(int nId, char cColor, String sOrigen, String sDestino) throws RemoteException;

	public int convertirPeon(int nId, char cColor, char cTipo, int nFila, int nColumna) throws RemoteException;

	public void proponerTablas(int nId, char cColor) throws RemoteException;

	public void contestarTablas(int nId, char cColor, boolean bRespuesta) throws RemoteException;

	public void abandonar(int nId, char cColor) throws RemoteException;
}
