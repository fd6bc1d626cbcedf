/*
 * Plain mutable record of item fields with no behaviour; its static hooks only repeat the class
 * registration.
 */
package unnamed;

import calrarel.CalraRel;

public final class ItemInfo {

	public byte type;

	public byte subType;

	public boolean flag;

	public byte level;

	public boolean active;
	public int value;

	public String label;

	static {
		CalraRel.classLoaded("dx");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("dx");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
