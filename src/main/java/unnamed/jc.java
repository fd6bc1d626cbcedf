/*
 * Passes the key "jc" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class jc {

	static {
		CalraRel.classLoaded("jc");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("jc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
