// SKELETON - to be replaced
package unnamed;

public final class Lobby extends Screen { public Lobby list; public void refresh(){} static void open(java.io.DataInputStream in) throws java.io.IOException {} }
