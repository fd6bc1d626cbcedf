/*
 * Passes the key "cr" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class cr {

	static {
		CalraRel.classLoaded("cr");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
