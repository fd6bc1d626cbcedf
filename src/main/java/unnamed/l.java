/*
 * Passes the key "l" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class l {

	static {
		CalraRel.classLoaded("l");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("l");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
