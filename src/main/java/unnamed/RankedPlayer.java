// SKELETON - to be replaced
package unnamed;

public final class RankedPlayer { public Emblem emblem; public LevelInfo levelInfo; public int members; public int money; public String name; public String owner; static RankedPlayer read(java.io.DataInputStream in) throws java.io.IOException {return null;} public static void staticClinitSuperClone(){} public static void staticSuperCleaningRoutine(){} }
