/*
 * Fixed-point trigonometry in whole degrees, an integer distance, a random helper and
 * single-record persistence wrappers around RecordStore. Sine values come from a 91-entry table
 * scaled by 1024. loadImages must run before cos or angleOf, because it derives the cosine and
 * tangent tables from the sine table while also loading the pointer image. sin and cos fold any
 * angle into the first quadrant and fix the sign for each quadrant. staticSuperCleaningRoutine
 * drops all static state, and staticClinitSuperClone restores only the random source and the sine
 * table, so loadImages must run again after it.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public final class MathUtil {

	public static Image pointerImage;

	static {
		CalraRel.classLoaded("dv");
	}

	private static Random random = new Random();

	public static void loadImages() {
		Resources.load("/img.on");
		pointerImage = Resources.loadImage("pointer");
		Resources.pack = null;

		// cos(a) equals sin(90 - a), so the cosine table is the sine table read backwards;
		// tangents are sine over cosine kept at the same 1024 scale, e.g. angle 45 gives (724 <<
		// 10) / 724 = 1024.
		cosineTable = new short[91];
		tanTable = new int[91];
		for (int angle = 0; angle <= 90; angle++) {
			cosineTable[angle] = sineTable[90 - angle];
			if (cosineTable[angle] == 0) {
				// At 90 degrees the cosine is 0, so the tangent is pinned to Integer.MAX_VALUE,
				// which also guarantees that the scan in angleOf always finds a match.
				tanTable[angle] = Integer.MAX_VALUE;
			} else {
				tanTable[angle] = (sineTable[angle] << 10) / cosineTable[angle];
			}
		}
	}

	/**
	 * Returns sine scaled by 1024 for angles from -360 to 719; e.g. 210 is folded to
	 * -sineTable[30] = -512.
	 */
	public static final int sin(int angle) {
		angle = normalizeAngle(angle);
		if (angle >= 0 && angle < 90) {
			return sineTable[angle];
		} else if (angle >= 90 && angle < 180) {
			return sineTable[180 - angle];
		} else if (angle >= 180 && angle < 270) {
			return -sineTable[angle - 180];
		} else {
			return -sineTable[360 - angle];
		}
	}

	/**
	 * Cosine scaled by 1024 with the same quadrant folding as sin; 120 gives -cosineTable[60] =
	 * -sineTable[30] = -512. It needs loadImages to have built cosineTable.
	 */
	public static final int cos(int angle) {
		angle = normalizeAngle(angle);
		if (angle >= 0 && angle < 90) {
			return cosineTable[angle];
		} else if (angle >= 90 && angle < 180) {
			return -cosineTable[180 - angle];
		} else if (angle >= 180 && angle < 270) {
			return -cosineTable[angle - 180];
		} else {
			return cosineTable[360 - angle];
		}
	}

	// Angle in degrees of the vector (x, y), looked up in the tangent table.
	public static final int angleOf(int x, int y) {
		// Scans for the first tangent at or above |y / x| times 1024, which gives the smallest
		// whole angle in 0..90 whose tangent reaches the ratio, then maps it into its quadrant:
		// (-1, 1) finds 45 and becomes 135, (-1, -1) becomes 225 and (1, -1) becomes 315.
		int angle;
		if (x != 0) {
			int ratio = Math.abs((y << 10) / x);
			angle = 0;
			for (int i = 0; i <= 90; i++) {
				if (tanTable[i] >= ratio) {
					angle = i;
					break;
				}
			}
			if (y >= 0 && x < 0) {
				angle = 180 - angle;
			}
			if (x < 0 && y < 0) {
				angle += 180;
			}
			if (x >= 0 && y < 0) {
				angle = 360 - angle;
			}
		} else {
			// On the vertical axis the table is skipped; y > 0 gives 90 and any other y, including
			// the point (0, 0), gives 270.
			angle = y > 0 ? 90 : 270;
		}
		return angle;
	}

	/**
	 * Wraps only once, so it brings inputs from -360 to 719 into 0..359: 450 becomes 90 and -30
	 * becomes 330.
	 */
	public static final int normalizeAngle(int angle) {
		if (angle >= 360) {
			angle -= 360;
		}
		if (angle < 0) {
			angle += 360;
		}
		return angle;
	}

	/**
	 * Java's remainder keeps the sign of a negative nextInt, so the result is -1, 0 or 1.
	 */
	public static int randomBit(int max) {
		return random.nextInt() % 2;
	}

	// Integer distance, square root taken by Newton iteration.
	public static int distance(int x1, int y1, int x2, int y2) {
		int x = (x1 - x2) * (x1 - x2);
		int y = (y1 - y2) * (y1 - y2);
		int rootValue = x + y;
		// Coincident points return 0 here, which also keeps the starting guess below at 1 or more.
		if (rootValue <= 0) {
			return 0;
		}
		// Newton's step i = (i + n / i) / 2, started at (n + 1) / 2 and stopped once two guesses
		// differ by at most 1; for the points (0, 0) and (3, 4), n = 25 runs 13, 6, 5 and returns
		// 5.
		int i = (rootValue + 1) / 2;
		int previous;
		do {
			previous = i;
			i = i / 2 + rootValue / (2 * i);
		} while (Math.abs(previous - i) > 1);
		return i;
	}

	public static void saveString(String key, String value) {
		try {
			// Strings are stored as UTF-8 bytes; any failure, including a store error from
			// saveRecord, is printed and not rethrown.
			saveRecord(key, value.getBytes("UTF-8"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static String loadString(String key) {
		byte[] b = loadRecord(key);
		if (b == null) {
			return null;
		}
		// A missing record gives null, and if UTF-8 decoding throws, the bytes are decoded with
		// the platform default charset instead.
		try {
			return new String(b, "UTF-8");
		} catch (Exception ex) {
		}
		return new String(b);
	}

	public static void saveByte(String key, int val) {
		try {
			// Only the low 8 bits of val are kept, and failures are silently dropped.
			saveRecord(key, new byte[] { (byte) val });
		} catch (Exception ex) {
		}
	}

	public static int loadByte(String key) {
		byte[] b = loadRecord(key);
		if (b == null) {
			return -1;
		}
		// A missing record gives -1; stored bytes come back signed, so a saved 200 returns -56.
		return b[0];
	}

	/**
	 * Reads record 1 of an existing store only, since the create flag is false; any exception,
	 * such as a missing store, yields null.
	 */
	public static byte[] loadRecord(String name) {
		try {
			RecordStore r = CalraRel.openRecordStore(name, false, "dv");
			try {
				return r.getRecord(1);
			} finally {
				r.closeRecordStore();
			}
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Keeps exactly one record per store: it overwrites record 1 when one exists and otherwise
	 * adds the first record, which RecordStore numbers 1. Exceptions reach the caller.
	 */
	public static void saveRecord(String name, byte[] bytes) throws Exception {
		RecordStore r = CalraRel.openRecordStore(name, true, "dv");
		try {
			if (r.getNumRecords() > 0) {
				r.setRecord(1, bytes, 0, bytes.length);
			} else {
				r.addRecord(bytes, 0, bytes.length);
			}
		} finally {
			r.closeRecordStore();
		}
	}

	public static final void log(String str) {
		CalraRel.out.println(str);
	}

	/**
	 * Restores what the static initializer sets up; cosineTable and tanTable are not rebuilt here,
	 * so loadImages must follow.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("dv");
		random = new Random();
		sineTable = new short[] {
			0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265,
			282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496,
			512, 527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698,
			711, 724, 737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859,
			868, 878, 887, 896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968,
			974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018,
			1020, 1022, 1023, 1023, 1024, 1024
		};
	}

	public static void staticSuperCleaningRoutine() {
		pointerImage = null;
		random = null;
		sineTable = null;
		cosineTable = null;
		tanTable = null;
	}

	// sin of 0..90 degrees, scaled by 1024
	private static short[] sineTable = {
		0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265,
		282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496,
		512, 527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698,
		711, 724, 737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859,
		868, 878, 887, 896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968,
		974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018,
		1020, 1022, 1023, 1023, 1024, 1024
	};

	private static short[] cosineTable;

	private static int[] tanTable;

}
