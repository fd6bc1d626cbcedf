/*
 * Passes the key "aj" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class aj {

	static {
		CalraRel.classLoaded("aj");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("aj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
