/*
 * Passes the key "iv" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class iv {

	static {
		CalraRel.classLoaded("iv");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("iv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
