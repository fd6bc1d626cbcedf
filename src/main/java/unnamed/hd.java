/*
 * Passes the key "hd" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class hd {

	static {
		CalraRel.classLoaded("hd");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
