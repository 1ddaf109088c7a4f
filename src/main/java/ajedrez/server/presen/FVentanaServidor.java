package ajedrez.server.presen;

import ajedrez.server.comunicaciones.AjedrezServer;

import br.ufmg.labsoft.mutvariants.schematalib.UnliftSchemataLibMethods;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 *
 * Ventana principal del servidor. Muestra los usuarios conectados y los mensajes del programa.
 *
 */
public class FVentanaServidor extends JFrame {
	
	public static boolean _mut3167 = false;
	public static boolean _mut3168 = false;
	public static boolean _mut3169 = false;
	public static boolean _mut3170 = false;
	public static boolean _mut3171 = false;

	private static final long serialVersionUID = 1L;
	private JLabel labelJugadores = null;
	private JList listJugadores = null;
	private JLabel labelMensajes = null;
	private JList listMensajes = null;
	private JButton jButtonDesconectar = null;

	// Servidor al cual referencia la interfaz
	private AjedrezServer servidor = null;

	/**
	 * Builds every component before registering with the server, so the lists already exist when
	 * the server calls anadeJugador or anadeMensaje on this window.
	 */
	public FVentanaServidor(AjedrezServer _servidor) {
		super();

		initialize();

		// Servidor al cual referencia la interfaz
		servidor = _servidor;
		// Se registra esta interfaz en el servidor
		servidor.setInterfaz(this);
	}

	/**
	 * The layout is null, so every component is placed by absolute bounds inside a fixed 663x283
	 * frame. Resizing is turned off so those coordinates stay valid.
	 */
	private void initialize() {
		labelMensajes = new JLabel();
		labelMensajes.setBounds(new Rectangle(349, 40, 169, 25));
		labelMensajes.setText("MENSAJES DEL PROGRAMA");
		labelJugadores = new JLabel();
		labelJugadores.setBounds(new Rectangle(18, 39, 169, 24));
		labelJugadores.setText("JUGADORES CONECTADOS");
		this.setLayout(null);
		this.setSize(663, 283);
		this.setResizable(false);
		this.setTitle("Servidor");
		this.add(labelJugadores, null);
		this.add(getListJugadores(), null);
		this.add(labelMensajes, null);
		this.add(getListMensajes(), null);
		this.add(getJButtonDesconectar(), null);
		// Closing the window goes through the same confirmation as the Desconectar button, so the
		// frame must not hide itself when the answer is No.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cerrarVentana();
			}
		});
	}

	/**
	 * This method initializes ListJugadores
	 * 
	 * @return JList
	 */
	private JList getListJugadores() {
		if (listJugadores == null) {
			listJugadores = new JList(new DefaultListModel());
			listJugadores.setName("ListJugadores");
			listJugadores.setBounds(new Rectangle(22, 69, 162, 149));
			listJugadores.setEnabled(true);
		}
		return listJugadores;
	}

	/**
	 * This method initializes ListMensajes
	 * 
	 * @return JList
	 */
	private JList getListMensajes() {
		if (listMensajes == null) {
			listMensajes = new JList(new DefaultListModel());
			listMensajes.setName("ListMensajes");
			listMensajes.setBounds(new Rectangle(201, 69, 438, 150));
			listMensajes.setEnabled(true);
		}
		return listMensajes;
	}

	/**
	 * This method initializes jButtonDesconectar
	 * 
	 * @return JButton
	 */
	private JButton getJButtonDesconectar() {
		if (jButtonDesconectar == null) {
			jButtonDesconectar = new JButton();
			jButtonDesconectar.setBounds(new Rectangle(281, 231, 110, 39));
			jButtonDesconectar.setText("Desconectar");
			jButtonDesconectar
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							cerrarVentana();
						}
					});
		}
		return jButtonDesconectar;
	}

	/**
	 * Accion cuando la ventana se cierra
	 */
	private void cerrarVentana() {
		// The server is only shut down when the confirmation dialog result, checked by ROR_equals
		// together with the five _mut flags, matches YES_OPTION. Otherwise this method does
		// nothing.
		if (UnliftSchemataLibMethods.ROR_equals(JOptionPane.showConfirmDialog(this,
				"Se va a desconectar el servidor. \ufffdEst\ufffd seguro?",
				"Cerrar servidor", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE), JOptionPane.YES_OPTION,
				new boolean[] { _mut3167, _mut3168, _mut3169, _mut3170, _mut3171 })) {
			// Desconexion
			try {
				// Desconectar a los jugadores conectados
				servidor.desconectarJugadores();
				// Desconectar el servidor
				servidor.desconectarServidor();
			} catch (RemoteException eR) {
				// A RemoteException from desconectarJugadores skips desconectarServidor. In every
				// case the error dialog is shown first, and then the window is disposed and the
				// process exits.
				JOptionPane
						.showMessageDialog(
								this,
								"Hubo un error en la desconexi\ufffdn del servicio de RMI.",
								"Error en la desconexi\ufffdn del servicio de RMI",
								JOptionPane.ERROR_MESSAGE);
			}

			this.dispose();

			// Ends the whole JVM with status 0, including when the RMI shutdown failed.
			System.exit(0);
		}
	}

	/**
	 * 
	 * Método para añadir un nuevo jugador al JList de jugadores
	 * 
	 * @param _sNombreUsuario
	 *            : nombre del usuario.
	 */
	public void anadeJugador(String _sNombreUsuario) {
		// Se añade un nuevo elemento a la lista de jugadores
		((DefaultListModel) listJugadores.getModel()).addElement(_sNombreUsuario);
	}

	/**
	 * 
	 * Método para eliminar un jugador del JList de jugadores
	 * 
	 * @param _sNombreUsuario
	 *            : Nombre del usuario.
	 */
	public void eliminaJugador(String _sNombreUsuario) {
		// Se elimina un elemento de la lista de jugadores
		((DefaultListModel) listJugadores.getModel())
				.removeElement(_sNombreUsuario);
	}

	/**
	 * 
	 * Método para añadir un nuevo mensaje al JList de mensajes
	 * 
	 * @param _sMensaje
	 *            : mensaje que se va a añadir.
	 */
	public void anadeMensaje(String _sMensaje) {
		// Se añade un nuevo elemento a la lista de mensajes del programa
		((DefaultListModel) listMensajes.getModel()).add(0, _sMensaje);
	}

}
