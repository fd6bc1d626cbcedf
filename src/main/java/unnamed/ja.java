/*
 * Passes the key "ja" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class ja {

	static {
		CalraRel.classLoaded("ja");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ja");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
