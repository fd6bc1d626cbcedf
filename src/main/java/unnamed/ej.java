/*
 * Passes the key "ej" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class ej {

	static {
		CalraRel.classLoaded("ej");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ej");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
