/*
 * Passes the key "ix" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class ix {

	static {
		CalraRel.classLoaded("ix");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ix");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
