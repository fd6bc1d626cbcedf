// SKELETON - to be replaced
package unnamed;

public final class ChatScreen extends Screen { public void refreshMessages(){} public void onInput(String s){} boolean type(int code){return false;} static void receive(java.io.DataInputStream in) throws java.io.IOException {} public static void staticClinitSuperClone(){} public static void staticSuperCleaningRoutine(){} }
