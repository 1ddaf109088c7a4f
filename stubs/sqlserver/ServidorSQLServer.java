package sqlserver;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.h2.tools.Server;

/**
 * Sustituto (stubs/) del servidor SQL Server: arranca el servidor TCP de H2 en el puerto dado
 * (1433 por defecto) con los datos en una carpeta (bd por defecto). La primera vez crea la base de
 * datos ajedrez6, usuario sa y contrasena CONTRASENA (los valores por defecto de Agente), con el
 * esquema ajedrez6.sql. Uso: ServidorSQLServer [puerto] [carpeta]
 */
public class ServidorSQLServer {

	public static void main(String[] args) throws Exception {
		String sPuerto = args.length > 0 ? args[0] : "1433";
		File fCarpeta = new File(args.length > 1 ? args[1] : "bd").getAbsoluteFile();
		if (!new File(fCarpeta, "ajedrez6.mv.db").exists()) {
			String sEsquema;
			try (InputStream is = ServidorSQLServer.class.getResourceAsStream("/ajedrez6.sql")) {
				sEsquema = new String(is.readAllBytes(), StandardCharsets.UTF_8);
			}
			try (Connection bd = DriverManager.getConnection("jdbc:h2:" + fCarpeta.getPath()
					+ "/ajedrez6;MODE=MSSQLServer", "sa", "CONTRASENA");
					Statement s = bd.createStatement()) {
				for (String sSentencia : sEsquema.split(";"))
					if (!sSentencia.isBlank())
						s.execute(sSentencia);
			}
		}
		Server.createTcpServer("-tcpPort", sPuerto, "-baseDir", fCarpeta.getPath()).start();
		System.out.println("SQL Server (H2) escuchando en el puerto " + sPuerto + ", datos en " + fCarpeta);
	}
}
