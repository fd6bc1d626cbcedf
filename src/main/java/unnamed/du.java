/*
 * Passes the key "du" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class du {

	static {
		CalraRel.classLoaded("du");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("du");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
