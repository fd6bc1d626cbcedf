/*
 * Passes the key "jf", not its own name, to CalraRel.classLoaded on load and from
 * staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class jd$1 {

	static {
		CalraRel.classLoaded("jf");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("jf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
