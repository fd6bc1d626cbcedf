/*
 * Passes the key "jg" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class jg {

	static {
		CalraRel.classLoaded("jg");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("jg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
