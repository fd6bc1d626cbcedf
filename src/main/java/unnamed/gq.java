/*
 * Passes the key "gq" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class gq {

	static {
		CalraRel.classLoaded("gq");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("gq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
