// SKELETON - to be replaced
package unnamed;

public final class Table extends Screen { public int id; public java.util.Vector items; public int selected; public static Table current(){return null;} public void reset(){} static void open(java.io.DataInputStream in) throws java.io.IOException {} }
