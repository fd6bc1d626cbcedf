// SKELETON - to be replaced
package unnamed;

public final class Card { public Card(byte id){} public Card(byte id, boolean f){} public static void staticClinitSuperClone(){} public static void staticSuperCleaningRoutine(){} }
