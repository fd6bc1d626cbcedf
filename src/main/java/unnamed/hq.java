/*
 * Passes the key "hq" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class hq {

	static {
		CalraRel.classLoaded("hq");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
