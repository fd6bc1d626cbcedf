/*
 * Passes the key "au" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class au {

	static {
		CalraRel.classLoaded("au");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("au");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
