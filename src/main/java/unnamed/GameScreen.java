// SKELETON - to be replaced
package unnamed;

public class GameScreen extends Screen { static void open(java.io.DataInputStream in) throws java.io.IOException {} }
