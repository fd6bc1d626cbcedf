/*
 * One packet of the connection: a type and a payload. An incoming packet is read through
 * getStream; an outgoing one (Packet(int)) is written through output and sent by NetworkClient.
 * release drops the buffers once the packet is sent.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import calrarel.CalraRel;

public final class Packet {

    public byte type;
    private DataInputStream in;
    private ByteArrayOutputStream bytes;
    private DataOutputStream out;

    static {
        CalraRel.classLoaded("eu");
    }

    public Packet(byte type, byte[] payload) {
        this.type = type;
        this.in = new DataInputStream(new ByteArrayInputStream(payload));
    }

    public Packet(int type) {
        this.type = (byte) type;
        this.bytes = new ByteArrayOutputStream();
        this.out = new DataOutputStream(bytes);
    }

    public final DataInputStream getStream() {
        return in;
    }

    public final DataOutputStream output() {
        return out;
    }

    final byte[] payload() {
        return bytes.toByteArray();
    }

    public final void release() {
        in = null;
        out = null;
        bytes = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
