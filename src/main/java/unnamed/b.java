/*
 * Passes the key "b" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class b {

	static {
		CalraRel.classLoaded("b");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("b");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
