// SKELETON - to be replaced
package unnamed;

public final class Message { public String text; }
