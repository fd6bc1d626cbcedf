/*
 * Passes the key "iz" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class iz {

	static {
		CalraRel.classLoaded("iz");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("iz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
