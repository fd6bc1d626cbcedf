/*
 * Passes the key "ck" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class ck {

	static {
		CalraRel.classLoaded("ck");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ck");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
