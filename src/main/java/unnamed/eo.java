/*
 * Passes the key "eo" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class eo {

	static {
		CalraRel.classLoaded("eo");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("eo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
