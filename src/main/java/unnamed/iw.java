/*
 * Passes the key "iw" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class iw {

	static {
		CalraRel.classLoaded("iw");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("iw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
