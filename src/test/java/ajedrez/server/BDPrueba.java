package ajedrez.server;

import ajedrez.server.persistencia.Metodos;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;

import sqlserver.ServidorSQLServer;

/**
 * Arranca el sustituto de SQL Server en un puerto libre, con los datos en una carpeta temporal.
 */
public class BDPrueba {

	public static int puertoLibre() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	// Devuelve el puerto de la base de datos; con bConfigurar, Metodos queda apuntando a ella
	public static String arrancar(boolean bConfigurar) throws Exception {
		String sPuerto = "" + puertoLibre();
		ServidorSQLServer.main(new String[] { sPuerto, Files.createTempDirectory("ajedrez6").toString() });
		if (bConfigurar)
			Metodos.setInfo("127.0.0.1", sPuerto, "ajedrez6", "sa", "CONTRASENA");
		return sPuerto;
	}
}
