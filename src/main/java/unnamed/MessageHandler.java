/*
 * Takes the packets the connection reads; NetworkClient.handler holds one.
 */
package unnamed;

public interface MessageHandler {

    void handle(Packet packet);
}
