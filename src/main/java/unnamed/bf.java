/*
 * Passes the key "bf" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class bf {

	static {
		CalraRel.classLoaded("bf");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
