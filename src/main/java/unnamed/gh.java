/*
 * Passes the key "gh" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class gh {

	static {
		CalraRel.classLoaded("gh");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("gh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
