package ajedrez.server.pruebas.cobertura;

/**
 * Esta clase es para guardar datos globales que necesitamos en mas de una clase*/
public class StaticVariablesForTest {
	/**
	 * Nothing in this class resets these fields, so a flag set by one test stays set for the next.
	 */
	public static int puerto;
	public static boolean cerrada=false;
	public static String name;
	public static Object remote;
	public static boolean AlreadyException=false;
	public static boolean MalformedException=false;
	public static boolean NoBoundException=false;
	public static boolean RemoteException=false;
	public static boolean queryExecuted=false;
	public static boolean salir=false;
	/**
	 * Stays -1 until MySystem.exit stores a status.
	 */
	public static int status=-1;
}
