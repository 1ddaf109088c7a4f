package ajedrez.server.presen;

import ajedrez.server.comunicaciones.AjedrezServer;
import ajedrez.server.persistencia.Metodos;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Launcher window that collects the RMI and database connection settings. It checks the database
 * first and then starts the server and opens FVentanaServidor.
 */
public class JFLanzadorServer extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JLabel jLabelRMI = null;

	private JLabel jLabelRMI_IP = null;

	private JTextField jTextFieldRMI_IP = null;

	private JLabel jLabelRMI_Puerto = null;

	private JTextField jTextFieldRMI_Puerto = null;

	private JLabel jLabelBD = null;

	private JLabel jLabelBD_IP = null;

	private JTextField jTextFieldBD_IP = null;

	private JLabel jLabelBD_Puerto = null;

	private JTextField jTextFieldBD_Puerto = null;

	private JLabel jLabelBD_Nombre = null;

	private JTextField jTextFieldBD_Nombre = null;

	private JLabel jLabelBD_Usuario = null;

	private JTextField jTextFieldBD_Usuario = null;

	private JLabel jLabelBD_Contrasena = null;

	private JPasswordField jPasswordFieldBD_Contrasena = null;

	private JButton jButtonConectar = null;

	private AjedrezServer servidor;

	public JFLanzadorServer() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(551, 361);
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		this.setTitle("Conectar Servidor");
		// Cerrar el lanzador sin conectar termina el programa
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabelRMI = new JLabel();
			jLabelRMI.setBounds(new Rectangle(81, 24, 82, 30));
			jLabelRMI.setText("Conexi\ufffdn RMI");
			jLabelRMI_IP = new JLabel();
			jLabelRMI_IP.setBounds(new Rectangle(48, 111, 13, 26));
			jLabelRMI_IP.setText("IP");
			jLabelRMI_Puerto = new JLabel();
			jLabelRMI_Puerto.setBounds(new Rectangle(46, 158, 45, 26));
			jLabelRMI_Puerto.setText("Puerto");
			jLabelBD = new JLabel();
			jLabelBD.setBounds(new Rectangle(359, 25, 77, 26));
			jLabelBD.setText("Conexi\ufffdn BD");
			jLabelBD_IP = new JLabel();
			jLabelBD_IP.setBounds(new Rectangle(317, 65, 12, 30));
			jLabelBD_IP.setText("IP");
			jLabelBD_Puerto = new JLabel();
			jLabelBD_Puerto.setBounds(new Rectangle(318, 104, 40, 24));
			jLabelBD_Puerto.setText("Puerto");
			jLabelBD_Nombre = new JLabel();
			jLabelBD_Nombre.setBounds(new Rectangle(318, 141, 54, 25));
			jLabelBD_Nombre.setText("Nombre");
			jLabelBD_Usuario = new JLabel();
			jLabelBD_Usuario.setBounds(new Rectangle(319, 179, 53, 26));
			jLabelBD_Usuario.setText("Usuario");
			jLabelBD_Contrasena = new JLabel();
			jLabelBD_Contrasena.setBounds(new Rectangle(301, 217, 73, 30));
			jLabelBD_Contrasena.setText("Contrasena");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabelRMI, null);
			jContentPane.add(jLabelRMI_IP, null);
			jContentPane.add(getJTextFieldRMI_IP(), null);
			jContentPane.add(jLabelRMI_Puerto, null);
			jContentPane.add(getJTextFieldRMI_Puerto(), null);
			jContentPane.add(jLabelBD, null);
			jContentPane.add(jLabelBD_IP, null);
			jContentPane.add(getJTextFieldBD_IP(), null);
			jContentPane.add(jLabelBD_Puerto, null);
			jContentPane.add(getJTextFieldBD_Puerto(), null);
			jContentPane.add(jLabelBD_Nombre, null);
			jContentPane.add(getJTextFieldBD_Nombre(), null);
			jContentPane.add(jLabelBD_Usuario, null);
			jContentPane.add(getJTextFieldBD_Usuario(), null);
			jContentPane.add(jLabelBD_Contrasena, null);
			jContentPane.add(getJPasswordFieldBD_Contrasena(), null);
			jContentPane.add(getJButtonConectar(), null);

			// Se cogen los valores almacenados sobre la base de datos
			String[] asInfo = Metodos.getInfo();
			// The text fields have already been created by the getters called in the add calls
			// above. getInfo must return at least five entries in the order IP, port, name, user,
			// password.
			jTextFieldBD_IP.setText(asInfo[0]);
			jTextFieldBD_Puerto.setText(asInfo[1]);
			jTextFieldBD_Nombre.setText(asInfo[2]);
			jTextFieldBD_Usuario.setText(asInfo[3]);
			jPasswordFieldBD_Contrasena.setText(asInfo[4]);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jTextFieldRMI_IP
	 * 
	 * @return JTextField
	 */
	private JTextField getJTextFieldRMI_IP() {
		if (jTextFieldRMI_IP == null) {
			jTextFieldRMI_IP = new JTextField();
			jTextFieldRMI_IP.setBounds(new Rectangle(64, 111, 153, 26));
			// Default RMI address and port shown to the user, and left editable.
			jTextFieldRMI_IP.setText("127.0.0.1");
		}
		return jTextFieldRMI_IP;
	}

	/**
	 * This method initializes jTextFieldRMI_Puerto
	 * 
	 * @return JTextField
	 */
	private JTextField getJTextFieldRMI_Puerto() {
		if (jTextFieldRMI_Puerto == null) {
			jTextFieldRMI_Puerto = new JTextField();
			jTextFieldRMI_Puerto.setBounds(new Rectangle(99, 160, 117, 24));
			jTextFieldRMI_Puerto.setText("2995");
		}
		return jTextFieldRMI_Puerto;
	}

	/**
	 * This method initializes jTextFieldBD_IP
	 * 
	 * @return JTextField
	 */
	private JTextField getJTextFieldBD_IP() {
		if (jTextFieldBD_IP == null) {
			jTextFieldBD_IP = new JTextField();
			jTextFieldBD_IP.setBounds(new Rectangle(332, 66, 153, 27));
		}
		return jTextFieldBD_IP;
	}

	/**
	 * This method initializes jTextFieldBD_Puerto
	 * 
	 * @return JTextField
	 */
	private JTextField getJTextFieldBD_Puerto() {
		if (jTextFieldBD_Puerto == null) {
			jTextFieldBD_Puerto = new JTextField();
			jTextFieldBD_Puerto.setBounds(new Rectangle(365, 105, 119, 23));
		}
		return jTextFieldBD_Puerto;
	}

	/**
	 * This method initializes jTextFieldBD_Nombre
	 * 
	 * @return JTextField
	 */
	private JTextField getJTextFieldBD_Nombre() {
		if (jTextFieldBD_Nombre == null) {
			jTextFieldBD_Nombre = new JTextField();
			jTextFieldBD_Nombre.setBounds(new Rectangle(382, 141, 102, 26));
		}
		return jTextFieldBD_Nombre;
	}

	/**
	 * This method initializes jTextFieldBD_Usuario
	 * 
	 * @return JTextField
	 */
	private JTextField getJTextFieldBD_Usuario() {
		if (jTextFieldBD_Usuario == null) {
			jTextFieldBD_Usuario = new JTextField();
			jTextFieldBD_Usuario.setBounds(new Rectangle(383, 180, 102, 24));
		}
		return jTextFieldBD_Usuario;
	}

	/**
	 * This method initializes jPasswordFieldBD_Contrasena
	 * 
	 * @return JPasswordField
	 */
	private JPasswordField getJPasswordFieldBD_Contrasena() {
		if (jPasswordFieldBD_Contrasena == null) {
			jPasswordFieldBD_Contrasena = new JPasswordField();
			jPasswordFieldBD_Contrasena.setBounds(new Rectangle(386, 218, 97,
					26));
		}
		return jPasswordFieldBD_Contrasena;
	}

	/**
	 * This method initializes jButtonConectar
	 * 
	 * @return JButton
	 */
	private JButton getJButtonConectar() {
		if (jButtonConectar == null) {
			jButtonConectar = new JButton();
			jButtonConectar.setBounds(new Rectangle(193, 274, 148, 43));
			jButtonConectar.setText("Conectar");
			// Keeps a reference to the frame, because inside the anonymous listener this refers to
			// the listener.
			final JFrame ventanaActual = this;
			jButtonConectar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Se comprueban los datos de conexion con la base de datos
					try {
						// Se obtiene el puerto donde se conectará la BD
						int nPuerto = Integer.parseInt(jTextFieldBD_Puerto
								.getText());
						// Se obtiene la contrasena para esa base de datos
						String sPasswd = "";
						for (int i = 0; i < jPasswordFieldBD_Contrasena
								.getPassword().length; i++) {
							sPasswd += jPasswordFieldBD_Contrasena
									.getPassword()[i];
						}
						// Se establecen los datos para conectarse con la base
						// de datos
						Metodos.setInfo(jTextFieldBD_IP.getText(),
								jTextFieldBD_Puerto.getText(),
								jTextFieldBD_Nombre.getText(),
								jTextFieldBD_Usuario.getText(), sPasswd);
						// Se intenta conectar con la base de datos
						Metodos.comprobarConexion();

						// Se comprueban los datos de conexion con el servicio
						// de RMI
						try {
							// Se crea un nuevo servidor
							servidor = new AjedrezServer();

							// Reached only after the database check succeeded, so a database error
							// never creates or connects an AjedrezServer.
							try {
								// Se convierte el puerto donde se conectará el
								// servicio de RMI a int, si no el valor
								// numerico, salta excepcion
								nPuerto = Integer.parseInt(jTextFieldRMI_Puerto
										.getText());
								// Se conecta el servidor
								servidor.conectar(jTextFieldRMI_IP.getText(),
										nPuerto);

								// Se crea una ventana servidor y le pasamos el
								// servidor
								FVentanaServidor ventanaServidor = new FVentanaServidor(
										servidor);
								// La hacemos visible
								ventanaServidor.setVisible(true);

								// Se destruye la ventana actual
								ventanaActual.dispose();
							} catch (MalformedURLException eMURL) {
								// Codes shown to the user: -1 is an RMI connection failure, -2 is
								// a non-numeric RMI port. Whatever fails, the launcher stays open
								// so the user can retry.
								mostrarMensaje(-1);
							} catch (NumberFormatException eNF) {
								mostrarMensaje(-2);
							} catch (RemoteException eR) {
								mostrarMensaje(-1);
							}
						} catch (RemoteException eR) {
							// A RemoteException thrown while building AjedrezServer is reported
							// the same way as a failed connection.
							mostrarMensaje(-1);
						}
					} catch (NumberFormatException eNF) {
						// Si el puerto de conexion con la base de datos no es
						// un valor numerico, salta esta excepción
						mostrarMensaje(-4);
					} catch (Exception exc) {
						// Any other failure, including comprobarConexion, is reported as a
						// database error.
						mostrarMensaje(-3);
					}
				}
			});
		}
		return jButtonConectar;
	}

	/**
	 * Maps an error code to a modal error dialog: -1 and -2 for RMI, -3 and -4 for the database.
	 * Any other code shows nothing. Case -4 falls through to default, which only breaks.
	 */
	protected void mostrarMensaje(int _nCaso) {
		switch (_nCaso) {
		case -1: {
			JOptionPane
					.showMessageDialog(
							this,
							"Hubo un error en la conexi\ufffdn con el servicio de RMI.",
							"Error en la conexi\ufffdn con el servicio de RMI",
							JOptionPane.ERROR_MESSAGE);
			break;
		}
		case -2: {
			JOptionPane
					.showMessageDialog(
							this,
							"El puerto del servicio de RMI debe ser un valor num\ufffdrico.",
							"Error en la conexi\ufffdn con el servicio de RMI",
							JOptionPane.ERROR_MESSAGE);
			break;
		}
		case -3: {
			JOptionPane.showMessageDialog(this,
					"Hubo un error en la conexi\ufffdn con la base de datos.",
					"Error en la conexi\ufffdn con la base de datos",
					JOptionPane.ERROR_MESSAGE);
			break;
		}
		case -4: {
			JOptionPane
					.showMessageDialog(
							this,
							"El puerto de conexi\ufffdn con la base de datos debe ser un valor num\ufffdrico.",
							"Error en la conexi\ufffdn con la base de datos",
							JOptionPane.ERROR_MESSAGE);
		}
		default:
			break;
		}
	}

	public static void main(String[] args) {
		JFLanzadorServer j = new JFLanzadorServer();
		j.setVisible(true);
	}
}
