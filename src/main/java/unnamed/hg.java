/*
 * Passes the key "hg" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class hg {

	static {
		CalraRel.classLoaded("hg");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
