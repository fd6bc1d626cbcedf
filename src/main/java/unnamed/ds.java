/*
 * Passes the key "ds" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class ds {

	static {
		CalraRel.classLoaded("ds");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ds");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
