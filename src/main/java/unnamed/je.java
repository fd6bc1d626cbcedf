/*
 * Passes the key "je" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class je {

	static {
		CalraRel.classLoaded("je");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("je");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
