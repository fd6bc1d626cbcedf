// SKELETON - to be replaced
package unnamed;

public final class MessageList extends Screen { public java.util.Vector messages; public int selected; static void open(java.io.DataInputStream in) throws java.io.IOException {} }
