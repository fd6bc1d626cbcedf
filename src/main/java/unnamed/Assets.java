// SKELETON - to be replaced
package unnamed;

public final class Assets { public static byte game; public static byte roomId; public static byte tableId; public static javax.microedition.lcdui.Image[] icons; public static Packet roomListRequest; public boolean ready, playing, waiting; public static boolean isCurrentBoard(byte a, byte b){return true;} public static void resetBoard(){} public void reload(){} public void resetState(){} public void clearBoard(){} public static void staticClinitSuperClone(){} public static void staticSuperCleaningRoutine(){} }
