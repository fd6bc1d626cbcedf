/*
 * Builds and sends three board commands. Each is a packet of a fixed type carrying two bytes, and
 * type 67 adds a trailing int. Every call creates a new Packet in the shared message field, writes
 * its fields in order, sends it through the network client created with the object, and then
 * releases it. Failures are printed.
 */
package unnamed;

import calrarel.CalraRel;

public final class BoardRequests {

    static {
        CalraRel.classLoaded("dz");
    }

    public final void sendPair(int roomId, int tableId) {
        message = new Packet(21);
        try {
            // writeByte keeps only the low 8 bits of each int argument.
            message.output().writeByte(roomId);
            message.output().writeByte(tableId);
            network.send(message);
            message.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void sendLayDown(byte roomId, byte tableId) {

        CalraRel.out.println("do dan bai");
        message = new Packet(49);
        try {
            message.output().writeByte(roomId);
            message.output().writeByte(tableId);
            network.send(message);
            message.release();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void sendDiscard(byte roomId, byte tableId, int cardId) {

        MathUtil.log("do set bai");
        message = new Packet(67);
        try {
            message.output().writeByte(roomId);
            message.output().writeByte(tableId);
            message.output().writeInt(cardId);
            network.send(message);
            message.release();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dz");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }

    /**
     * Created once per BoardRequests object and shared by every send.
     */
    private NetworkClient network = NetworkClient.getInstance();

    private Packet message;

    public static BoardRequests instance;
}
