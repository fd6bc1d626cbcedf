/*
 * What a command runs when it is chosen; Command.listener holds one.
 */
package unnamed;

public interface Action {

    void execute();
}
