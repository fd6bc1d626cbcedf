/*
 * Passes the key "cq" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class cq {

	static {
		CalraRel.classLoaded("cq");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
