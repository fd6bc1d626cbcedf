/*
 * Passes the key "jb" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class jb {

	static {
		CalraRel.classLoaded("jb");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("jb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
