/*
 * Passes the key "dl" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class dl {

	static {
		CalraRel.classLoaded("dl");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("dl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
