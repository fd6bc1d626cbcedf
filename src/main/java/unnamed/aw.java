/*
 * Passes the key "aw" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class aw {

	static {
		CalraRel.classLoaded("aw");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("aw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
