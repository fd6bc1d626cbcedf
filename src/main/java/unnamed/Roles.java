// SKELETON - to be replaced
package unnamed;

public final class Roles { public Emblem leader; }
