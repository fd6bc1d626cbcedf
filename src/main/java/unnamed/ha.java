/*
 * Passes the key "ha" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class ha {

	static {
		CalraRel.classLoaded("ha");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ha");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
