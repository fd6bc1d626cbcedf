/*
 * The socket connection to the game server. connect opens it, starts the PacketReader and waits
 * for the key the server hands over first (packet -27); from then on every byte read is undone by
 * decrypt and every byte sent goes through the same XOR with the key, each direction with its own
 * position. state is 0 closed, 1 connected, 2 keyed.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import calrarel.CalraRel;

public final class NetworkClient {

    /**
     * Created lazily by getInstance and dropped by staticSuperCleaningRoutine.
     */
    private static NetworkClient instance;

    public boolean connected;
    public boolean encrypted;
    public int bytesRead;
    public int state;
    public MessageHandler handler;
    public DataInputStream in;
    public byte[] key;
    private DataOutputStream out;
    private StreamConnection socket;
    /**
     * Both positions step through key one byte at a time, wrapping at key.length, and connect
     * resets both to 0.
     */
    private int readPosition;
    private int writePosition;

    static {
        CalraRel.classLoaded("gm");
    }

    public static NetworkClient getInstance() {
        if (instance == null) {
            instance = new NetworkClient();
        }
        return instance;
    }

    public final void connect(String host, int port) {
        try {
            socket = (StreamConnection) Connector.open("socket://" + host + ":" + port);
            in = socket.openDataInputStream();
            out = socket.openDataOutputStream();
        } catch (IOException e) {
            // A failed open leaves state 0 and shows the notice; no reader thread is started.
            closeSocket(this);
            Dialogs.showMessage("Kh\u00F4ng k\u1EBFt n\u1ED1i \u0111\u01B0\u1EE3c m\u00E1y ch\u1EE7.");
            return;
        }
        encrypted = false;
        readPosition = writePosition = 0;
        handler = NetworkManager.getInstance();
        connected = true;
        state = 1;
        GameMidlet.session = this;
        new Thread(new PacketReader(this)).start();
        // Waits up to 300 x 10 ms, about 3 seconds, for encrypted to become true, and stops early
        // if connected drops.
        for (int i = 0; i < 300 && !encrypted && connected; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        // Without a key in time, state stays 1.
        if (encrypted) {
            state = 2;
        }
    }

    public final boolean isOpen() {
        return socket != null;
    }

    public static byte decrypt(NetworkClient client, byte b) {
        // With a 4-byte key at position 3, this byte uses key[3] and the next one key[0].
        byte k = client.key[client.readPosition];
        client.readPosition = (client.readPosition + 1) % client.key.length;
        return (byte) (b ^ k);
    }

    /**
     * Synchronized so frames sent from different threads do not interleave and writePosition
     * advances in send order.
     */
    public final synchronized void send(Packet p) {
        if (!connected) {
            return;
        }
        byte[] payload = p.payload();
        // Frame layout is the type byte, the payload length high byte then low byte, then the
        // payload; a 300-byte payload gives length bytes 1 and 44.
        byte[] frame = new byte[payload.length + 3];
        frame[0] = p.type;
        frame[1] = (byte) (payload.length >> 8);
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        // When encrypted, the header is XORed along with the payload; before the key arrives,
        // frames go out plain.
        for (int i = 0; encrypted && i < frame.length; i++) {
            frame[i] ^= key[writePosition];
            writePosition = (writePosition + 1) % key.length;
        }
        try {
            out.write(frame);
            out.flush();
        } catch (IOException e) {
            closeSocket(this);
        }
    }

    public static StreamConnection getSocket(NetworkClient client) {
        return client.socket;
    }

    public static void closeSocket(NetworkClient client) {
        try {
            // Streams are closed only when a socket exists, and any IOException is ignored so the
            // fields below are always reset.
            if (client.socket != null) {
                client.in.close();
                client.out.close();
                client.socket.close();
            }
        } catch (IOException e) {
        }
        client.socket = null;
        client.connected = false;
        client.state = 0;
    }

    // Closes the connection on purpose, so the reader ends without the lost-connection notice.
    public final void disconnect() {
        connected = false;
        closeSocket(this);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gm");
    }

    public static void staticSuperCleaningRoutine() {
        // An open connection is closed before the instance is dropped.
        if (instance != null) {
            instance.disconnect();
        }
        instance = null;
    }
}
