package com.dorrotor.cdohost;

/**
 *  Initialises JIntegra
 */
public class JIntegraInit {
	static boolean initialised = false;

	/**
	Initialise the JIntegra class
	*/
	public static void init() {
		// Only the first call sets the flag; later calls return at once.
		if(initialised) {
			return;
		}
		initialised = true;
	}
}
