/*
 * Pairs a soft-key label with the Action to run; screens place commands in left, center and right
 * slots and call listener.execute() when one is chosen.
 */
package unnamed;

import calrarel.CalraRel;

public final class Command {

    public String label;
    public Action listener;

  static {
    CalraRel.classLoaded("by");
  }

  public Command(String label, Action listener) {

    this.label = label;

    this.listener = listener;
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("by");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
