/*
 * Passes the key "cj" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class cj {

	static {
		CalraRel.classLoaded("cj");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
