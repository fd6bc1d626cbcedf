/*
 * Passes the key "i" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class i {

	static {
		CalraRel.classLoaded("i");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("i");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
