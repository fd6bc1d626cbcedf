/*
 * Passes the key "im" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class im {

	static {
		CalraRel.classLoaded("im");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("im");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
