/*
 * Passes the key "j" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class j {

	static {
		CalraRel.classLoaded("j");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("j");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
