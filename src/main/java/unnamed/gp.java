/*
 * Passes the key "gp" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class gp {

	static {
		CalraRel.classLoaded("gp");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("gp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
