/*
 * Passes the key "hz" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class hz {

	static {
		CalraRel.classLoaded("hz");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
