// SKELETON - to be replaced
package unnamed;

public final class ActionService { public static Roles roles; public Command backCommand, kickCommand, leaveCommand; public NetworkClient session; public static ActionService getInstance(){return null;} public static void loadMembers(int id){} public static void showGuild(int id){} public static void showInfo(int id){} public void renameClan(String n){} void open(java.io.DataInputStream in) throws java.io.IOException {} public static void staticClinitSuperClone(){} public static void staticSuperCleaningRoutine(){} }
