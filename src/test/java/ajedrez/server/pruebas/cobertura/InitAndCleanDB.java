/*
 * Sets up and removes test rows in the Jugador and [Historial Partidas] tables, using connections
 * from Agente.getAgente().getBD(). setUpDataBase inserts two players with every counter at 0.
 * tearDownDB deletes the two named players, then each listed match id, then each listed extra
 * player. Every statement runs on its own connection, which is closed in a finally block, and any
 * SQLException is printed and swallowed, so one failed statement never stops the steps after it.
 */
package ajedrez.server.pruebas.cobertura;

import ajedrez.server.persistencia.Agente;

import br.ufmg.labsoft.mutvariants.schematalib.SchemataLibMethods;

import gov.nasa.jpf.annotation.Conditional;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

public class InitAndCleanDB {
	/**
	 * These ten static flags, all false unless set elsewhere, are read only in tearDownDB:
	 * _mut3172 to _mut3176 go to the match-list check and _mut3177 to _mut3181 go to the
	 * player-list check, each group passed as the array argument of ROR_greater.
	 */
	@Conditional
	public static boolean _mut3172 = false;
	@Conditional
	public static boolean _mut3173 = false;
	@Conditional
	public static boolean _mut3174 = false;
	@Conditional
	public static boolean _mut3175 = false;
	@Conditional
	public static boolean _mut3176 = false;
	@Conditional
	public static boolean _mut3177 = false;
	@Conditional
	public static boolean _mut3178 = false;
	@Conditional
	public static boolean _mut3179 = false;
	@Conditional
	public static boolean _mut3180 = false;
	@Conditional
	public static boolean _mut3181 = false;

	/**
	 * Inserta dos jugadores en la base de datos
	 * @param user1
	 * @param pass1
	 * @param user2
	 * @param pass2
	 */
	public static void setUpDataBase(String user1,String pass1,String user2,String pass2) {

		// Both inserts reuse p and bd, and bd is reassigned at the start of the second try, so
		// each finally block closes the connection opened in its own block.
		PreparedStatement p = null;
		Connection bd = null;
		
		//1° Inserto los jugadores
		final String SQL = "INSERT INTO Jugador (nombreUsuario, contrasena, [Partidas Jugadas], [Partidas Ganadas], [Partidas Perdidas], [Partidas Tablas], Puntuacion) values (?, ?, ?, ?, ?, ?, ?)";
		try
		{
			bd = Agente.getAgente().getBD();
	
			p = bd.prepareStatement( SQL );
			p.setString( 1, user1 );
			p.setString( 2, pass1 );
			// Parameters 3 to 7 set the four [Partidas ...] columns and Puntuacion to 0, so each
			// inserted player starts with empty statistics.
			p.setInt( 3, 0 );
			p.setInt( 4, 0 );
			p.setInt( 5, 0 );
			p.setInt( 6, 0 );
			p.setInt( 7, 0 );
			
			p.executeUpdate();
		}
		catch ( SQLException eSQL )
		{
			eSQL.printStackTrace();
		}
		finally
		{
			try
			{
				if ( bd != null )
					bd.close();
			}
			catch ( SQLException eSQL )
			{
				eSQL.printStackTrace();
			}
		}
	
			
			
			// The second player is still inserted when the first insert threw, because that
			// exception was caught and printed above.
			try
			{
				bd = Agente.getAgente().getBD();
				
				p = bd.prepareStatement( SQL );
				p.setString( 1, user2 );
				p.setString( 2, pass2 );
				p.setInt( 3, 0 );
				p.setInt( 4, 0 );
				p.setInt( 5, 0 );
				p.setInt( 6, 0 );
				p.setInt( 7, 0 );
				
				p.executeUpdate();
			}
			catch ( SQLException eSQL )
			{
				eSQL.printStackTrace();
			}
			finally
			{
				try
				{
					if ( bd != null )
						bd.close();
				}
				catch ( SQLException eSQL )
				{
					eSQL.printStackTrace();
				}
			}
		}

	public static void tearDownDB(String nombreUsuarioBlanco,String nombreUsuarioNegro,Vector<String> partidaInserted,Vector<String> jugadorInserted) {
				
		PreparedStatement p = null;
		Connection bd = null;
		
		// The same delete by nombreUsuario is used for the two named players and for each entry of
		// jugadorInserted.
		final String deleteJugadorSql = "Delete from Jugador WHERE nombreUsuario = ?;";
		//Borro las entradas referidas a nombreUsuarioBlanco
		try
		{
			bd = Agente.getAgente().getBD();

			p = bd.prepareStatement( deleteJugadorSql );
			p.setString( 1, nombreUsuarioBlanco);
			p.executeUpdate();
		}
		catch ( SQLException eSQL )
		{
			eSQL.printStackTrace();
		}
		finally
		{
			try
			{
				if ( bd != null )
					bd.close();
			}
			catch ( SQLException eSQL )
			{
				eSQL.printStackTrace();
			}
		}
		//Borro las entradas referidas a nombreUsuarioNegro
		try
		{
			bd = Agente.getAgente().getBD();

			p = bd.prepareStatement( deleteJugadorSql );
			p.setString( 1,nombreUsuarioNegro );
			p.executeUpdate();
		}
		catch ( SQLException eSQL )
		{
			eSQL.printStackTrace();
		}
		finally
		{
			try
			{
				if ( bd != null )
					bd.close();
			}
			catch ( SQLException eSQL )
			{
				eSQL.printStackTrace();
			}
		}
	
		
		//Borro las partidas
		if (SchemataLibMethods.ROR_greater(partidaInserted.size(), 0,
				new boolean[]{_mut3172, _mut3173, _mut3174, _mut3175, _mut3176})) {
			// Each element of partidaInserted is bound as a string to [Id Partida]. An empty
			// vector issues no query, because the loop body never runs.
			Iterator<String> itInsertedPartida = partidaInserted.iterator();
			while(itInsertedPartida.hasNext()) {
				final String deletePartidaSql = "Delete from [Historial Partidas]  where [Id Partida] = ?;";
				String part = itInsertedPartida.next();
				try
				{
					// A fresh connection is opened and closed for every id. If the delete for one
					// id fails, its error is printed and the loop moves on to the next id.
					bd = Agente.getAgente().getBD();
					p = bd.prepareStatement( deletePartidaSql );
					p.setString( 1, part );
					p.executeUpdate();
				}
				catch ( SQLException eSQL )
				{
					eSQL.printStackTrace();
				}
				finally
				{
					try
					{
						if ( bd != null )
							bd.close();
					}
					catch ( SQLException eSQL )
					{
						eSQL.printStackTrace();
					}
				}
			}
		}
		
		// Extra players are deleted only after the named players and the match rows, one
		// connection per name, with the same per-item error handling as the match loop.
		if (SchemataLibMethods.ROR_greater(jugadorInserted.size(), 0,
				new boolean[]{_mut3177, _mut3178, _mut3179, _mut3180, _mut3181})) {
			Iterator<String> itJugadorInserted = jugadorInserted.iterator();
			while(itJugadorInserted.hasNext()){
				String jug = itJugadorInserted.next();
				try
				{
					bd = Agente.getAgente().getBD();
		
					p = bd.prepareStatement( deleteJugadorSql );
					p.setString( 1, jug );
					p.executeUpdate();
				}
				catch ( SQLException eSQL )
				{
					eSQL.printStackTrace();
				}
				finally
				{
					try
					{
						if ( bd != null )
							bd.close();
					}
					catch ( SQLException eSQL )
					{
						eSQL.printStackTrace();
					}
				}
			}
		}
		
	}


}
