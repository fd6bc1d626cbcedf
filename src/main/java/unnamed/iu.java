/*
 * Passes the key "iu" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class iu {

	static {
		CalraRel.classLoaded("iu");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("iu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
