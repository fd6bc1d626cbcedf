/*
 * Passes the key "en" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class en {

	static {
		CalraRel.classLoaded("en");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("en");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
