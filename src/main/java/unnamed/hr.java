/*
 * Passes the key "hr" to CalraRel.classLoaded on load and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

public final class hr {

	static {
		CalraRel.classLoaded("hr");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
