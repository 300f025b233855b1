/*
 * Runs the PAR selection dialog, then exits the JVM with status 0.
 */
package evlavel;

public class CMain {

	
	public static void main(String[] args) {
		JGUIDti gui = new JGUIDti(null);
		gui.showDialog();
		System.exit(0);
	}
}
