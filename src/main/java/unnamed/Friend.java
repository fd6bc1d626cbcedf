// SKELETON - to be replaced
package unnamed;

public final class Friend { public int coins; public boolean highlighted; public int id; public LevelInfo levelInfo; public String name; public boolean online; public int onlineSeconds; public Emblem profile; public String tag; public void drawAvatar(javax.microedition.lcdui.Graphics g, int x, int y){} public void drawName(javax.microedition.lcdui.Graphics g, String s, int x, int y, int a){} static Friend read(java.io.DataInputStream in) throws java.io.IOException {return null;} public static void staticClinitSuperClone(){} public static void staticSuperCleaningRoutine(){} }
