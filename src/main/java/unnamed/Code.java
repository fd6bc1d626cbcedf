/*
 * Only registers its key with CalraRel, at class load and on re-initialisation.
 */
package unnamed;

import calrarel.CalraRel;

public final class Code {

	static {
		CalraRel.classLoaded("Code");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Code");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
