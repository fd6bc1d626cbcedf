// SKELETON - to be replaced
package unnamed;

public final class GameState extends GameScreen { public static GameState instance; public void removePlayer(int p){} public void seatPlayers(byte s, java.util.Vector c, int p){} public void setRound(boolean u, byte[][] a, byte[][] c, boolean[] d, byte[][] ch, int[][] di, int[] s){} public void setState(byte p, int s){} public static void staticClinitSuperClone(){} public static void staticSuperCleaningRoutine(){} }
