package com.microsoft.sqlserver.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Sustituto (stubs/) del controlador JDBC de SQL Server, que no puede ejecutarse aqui. Acepta
 * solo URLs jdbc:sqlserver://IP:PUERTO;DatabaseName=NOMBRE y las pasa al servidor TCP de H2 en
 * modo MSSQLServer (ver sqlserver.ServidorSQLServer), con el mismo usuario y contrasena: una
 * direccion, puerto, base de datos, usuario o contrasena erroneos fallan como con el real.
 */
public class SQLServerDriver implements Driver {

	private static final String sPrefijo = "jdbc:sqlserver://";

	static {
		try {
			DriverManager.registerDriver(new SQLServerDriver());
		} catch (SQLException eSQL) {
			throw new ExceptionInInitializerError(eSQL);
		}
	}

	@Override
	public Connection connect(String sURL, Properties info) throws SQLException {
		if (!acceptsURL(sURL))
			return null;
		String[] asPartes = sURL.substring(sPrefijo.length()).split(";");
		String sNombreBD = "";
		for (int i = 1; i < asPartes.length; i++)
			if (asPartes[i].toLowerCase().startsWith("databasename="))
				sNombreBD = asPartes[i].substring("databasename=".length());
		return new org.h2.Driver().connect("jdbc:h2:tcp://" + asPartes[0] + "/" + sNombreBD
				+ ";MODE=MSSQLServer;IFEXISTS=TRUE", info);
	}

	@Override
	public boolean acceptsURL(String sURL) {
		return sURL != null && sURL.startsWith(sPrefijo);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String sURL, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
