package ajedrez.server.comunicaciones;

import ajedrez.client.comunicaciones.IJugador;
import ajedrez.server.dominio.Tablero;
import ajedrez.server.persistencia.Metodos;
import ajedrez.server.presen.FVentanaServidor;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Servicio de ajedrez publicado por RMI. Guarda los jugadores conectados, la sala de espera y las
 * partidas en juego, y avisa a los clientes y a la ventana del servidor.
 */
public class AjedrezServer extends UnicastRemoteObject implements IAjedrezServer {

	private static final long serialVersionUID = 1L;

	// Ventana del servidor que muestra jugadores y mensajes
	private FVentanaServidor interfaz = null;

	// Direccion en la que se publica el servicio
	private String sURL = "";

	// Jugadores conectados, por nombre de usuario
	private Hashtable<String, IJugador> htJugadores = new Hashtable<String, IJugador>();

	// Jugadores conectados que no estan jugando, por orden de llegada
	private Vector<String> vSalaEspera = new Vector<String>();

	// Partidas en juego, por id
	private Hashtable<Integer, Tablero> htPartidasAjedrez = new Hashtable<Integer, Tablero>();

	// Id de la ultima partida creada
	private int nUltimoId;

	public AjedrezServer() throws RemoteException {
		super();
		nUltimoId = Metodos.getUltimoId();
	}

	public void setInterfaz(FVentanaServidor _interfaz) {
		interfaz = _interfaz;
	}

	/**
	 * Crea el registro de RMI en el puerto y publica el servicio en rmi://IP:PUERTO/ServicioAjedrez
	 */
	public void conectar(String sIP, int nPuerto) throws MalformedURLException, RemoteException {
		LocateRegistry.createRegistry(nPuerto);
		sURL = "rmi://" + sIP + ":" + nPuerto + "/ServicioAjedrez";
		try {
			Naming.bind(sURL, this);
		} catch (AlreadyBoundException eAB) {
			Naming.rebind(sURL, this);
		}
	}

	public void desconectarServidor() throws RemoteException {
		try {
			Naming.unbind(sURL);
		} catch (MalformedURLException eMURL) {
			eMURL.printStackTrace();
		} catch (NotBoundException eNB) {
			eNB.printStackTrace();
		}
	}

	/**
	 * Avisa del cierre a todos los jugadores conectados; el fallo de uno no detiene a los demas
	 */
	public void desconectarJugadores() {
		for (IJugador jugador : htJugadores.values()) {
			try {
				jugador.cierreForzoso();
			} catch (RemoteException eR) {
				eR.printStackTrace();
			}
		}
	}

	@Override
	public boolean registrar(String sUsuario, String sContrasena) throws RemoteException {
		boolean bCorrecto = Metodos.insertaJugador(sUsuario, sContrasena);
		if (bCorrecto)
			interfaz.anadeMensaje("El jugador " + sUsuario + " se ha registrado en el sistema.");
		return bCorrecto;
	}

	@Override
	public int identificar(String sUsuario, String sContrasena) throws RemoteException {
		int nValor = Metodos.compruebaUsuario(sUsuario, sContrasena);
		if (nValor == 0 && htJugadores.containsKey(sUsuario))
			nValor = -3;
		return nValor;
	}

	@Override
	public void identificar(String sUsuario, IJugador jugador) throws RemoteException {
		htJugadores.put(sUsuario, jugador);
		entrarSalaEspera(sUsuario);
		interfaz.anadeJugador(sUsuario);
		jugador.RellenerSalaEspera(vSalaEspera);
	}

	@Override
	public int cerrarSesion(String sUsuario) throws RemoteException {
		int nValor = -1;
		if (htJugadores.remove(sUsuario) != null) {
			salirSalaEspera(sUsuario);
			interfaz.eliminaJugador(sUsuario);
			interfaz.anadeMensaje("El jugador " + sUsuario + " ha salido del sistema.");
			nValor = 0;
		}
		return nValor;
	}

	@Override
	public Vector<String> getJugadoresConectados() throws RemoteException {
		return vSalaEspera;
	}

	@Override
	public String[] getClasificacion(String sUsuario) throws RemoteException {
		return Metodos.getClasificacion(sUsuario);
	}

	@Override
	public void retar(String sRetador, String sRetado) throws RemoteException {
		htJugadores.get(sRetado).retar(sRetador);
	}

	/**
	 * Si se acepta el reto se crea la partida, con colores al azar, y ambos salen de la sala de espera
	 */
	@Override
	public void contestarReto(String sRetado, String sRetador, boolean bRespuesta) throws RemoteException {
		if (!bRespuesta) {
			htJugadores.get(sRetador).contestarReto(-1, ' ');
		} else {
			int nId = ++nUltimoId;
			String sBlancas = sRetado;
			String sNegras = sRetador;
			if (Math.random() < 0.5) {
				sBlancas = sRetador;
				sNegras = sRetado;
			}
			htPartidasAjedrez.put(nId, new Tablero(nId, sBlancas, sNegras));
			htJugadores.get(sBlancas).contestarReto(nId, 'b');
			htJugadores.get(sNegras).contestarReto(nId, 'n');
			salirSalaEspera(sRetado);
			salirSalaEspera(sRetador);
		}
	}

	/**
	 * Las casillas son como "e2": la letra va de a=8 a h=1 y el numero es la fila
	 */
	@Override
	public int mover(int nId, char cColor, String sOrigen, String sDestino) throws RemoteException {
		Tablero tablero = htPartidasAjedrez.get(nId);
		int nResultado = tablero.mover(cColor, getFila(sOrigen), getColumna(sOrigen),
				getFila(sDestino), getColumna(sDestino), sOrigen, sDestino);

		if (nResultado >= 0) {
			// unidades: 1 captura, 3 captura y promocion, 4 al paso, 5 y 6 enroques
			int nCaso = nResultado % 10;
			String sMovimiento = sOrigen + "-" + sDestino;
			if (nCaso == 5)
				sMovimiento = "O-O";
			else if (nCaso == 6)
				sMovimiento = "O-O-O";
			else if (nCaso == 1 || nCaso == 3 || nCaso == 4)
				sMovimiento = sOrigen + "x" + sDestino;
			// decenas: 1 jaque, 2 jaque mate, 3 tablas
			if (nResultado / 10 == 1)
				sMovimiento += " +";
			else if (nResultado / 10 == 2)
				sMovimiento += " ++";
			tablero.almacenarMovimiento(sMovimiento);

			getRival(tablero, cColor).actualizar(nResultado, sOrigen, sDestino);

			if (nResultado / 10 == 2)
				finalizarPartida(nId, cColor == 'b' ? 'b' : 'n');
			else if (nResultado / 10 == 3)
				finalizarPartida(nId, 't');
		}
		return nResultado;
	}

	/**
	 * Devuelve lo mismo que Tablero.convertirPeon: 0, 1 jaque, 2 jaque mate, 3 tablas
	 */
	@Override
	public int convertirPeon(int nId, char cColor, char cTipo, int nFila, int nColumna) throws RemoteException {
		Tablero tablero = htPartidasAjedrez.get(nId);
		int nResultado = tablero.convertirPeon(cTipo);
		getRival(tablero, cColor).rivalCorono(nFila, nColumna, cTipo);
		if (nResultado == 2)
			finalizarPartida(nId, cColor == 'b' ? 'b' : 'n');
		else if (nResultado == 3)
			finalizarPartida(nId, 't');
		return nResultado;
	}

	@Override
	public void proponerTablas(int nId, char cColor) throws RemoteException {
		getRival(htPartidasAjedrez.get(nId), cColor).proponerTablas();
	}

	@Override
	public void contestarTablas(int nId, char cColor, boolean bRespuesta) throws RemoteException {
		getRival(htPartidasAjedrez.get(nId), cColor).contestarTablas(bRespuesta);
		if (bRespuesta)
			finalizarPartida(nId, 't');
	}

	@Override
	public void abandonar(int nId, char cColor) throws RemoteException {
		Tablero tablero = htPartidasAjedrez.get(nId);
		tablero.abandono(cColor);
		getRival(tablero, cColor).MostrarInfoAbandono();
		finalizarPartida(nId, cColor == 'b' ? 'n' : 'b');
	}

	private int getFila(String sCasilla) {
		return sCasilla.charAt(1) - '0';
	}

	private int getColumna(String sCasilla) {
		return 'i' - sCasilla.charAt(0);
	}

	// El rival de las blancas ('b') es el jugador de las negras; el de cualquier otro color, el de las blancas
	private IJugador getRival(Tablero tablero, char cColor) {
		return htJugadores.get(tablero.getJugador(cColor == 'b' ? 'n' : 'b'));
	}

	/**
	 * Guarda la partida, muestra el resultado y devuelve a los dos jugadores a la sala de espera
	 * @param cGanador 'b' blancas, 'n' negras, otro tablas
	 */
	private void finalizarPartida(int nId, char cGanador) throws RemoteException {
		Tablero tablero = htPartidasAjedrez.remove(nId);
		tablero.guardarEnBD();
		if (cGanador == 'b')
			interfaz.anadeMensaje("Finaliza la partida " + nId + ": ha ganado el jugador " + tablero.getJugador('b') + " con las blancas");
		else if (cGanador == 'n')
			interfaz.anadeMensaje("Finaliza la partida " + nId + ": ha ganado el jugador " + tablero.getJugador('n') + " con las negras");
		else
			interfaz.anadeMensaje("Finaliza la partida " + nId + ": ha habido tablas");
		entrarSalaEspera(tablero.getJugador('n'));
		entrarSalaEspera(tablero.getJugador('b'));
	}

	// El jugador entra en la sala de espera y se avisa a los demas conectados
	private void entrarSalaEspera(String sUsuario) throws RemoteException {
		vSalaEspera.add(sUsuario);
		for (String sOtro : htJugadores.keySet())
			if (!sOtro.equals(sUsuario))
				htJugadores.get(sOtro).mostrarJugadorNuevo(sUsuario);
	}

	// El jugador sale de la sala de espera y se avisa a los demas conectados
	private void salirSalaEspera(String sUsuario) throws RemoteException {
		vSalaEspera.remove(sUsuario);
		for (String sOtro : htJugadores.keySet())
			if (!sOtro.equals(sUsuario))
				htJugadores.get(sOtro).borrarJugSalaEspera(sUsuario);
	}
}
