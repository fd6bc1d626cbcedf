/*
 * Passes the key "o" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class o {

	static {
		CalraRel.classLoaded("o");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("o");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
