/*
 * Passes the key "jd" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class jd {

	static {
		CalraRel.classLoaded("jd");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("jd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
