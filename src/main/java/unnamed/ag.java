/*
 * Passes the key "ag" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class ag {

	static {
		CalraRel.classLoaded("ag");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ag");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
