// SKELETON - to be replaced
package unnamed;

public final class SmsScreen extends Screen { static void open(java.io.DataInputStream in) throws java.io.IOException {} }
