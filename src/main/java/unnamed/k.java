/*
 * Passes the key "k" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class k {

	static {
		CalraRel.classLoaded("k");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("k");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
