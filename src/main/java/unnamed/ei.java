/*
 * Passes the key "ei" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class ei {

	static {
		CalraRel.classLoaded("ei");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ei");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
