/*
 * Test support: Headless runs the MIDlet, and startMidlet stops its frame loop so that press and
 * tap each run exactly one Dialogs.step. Server opens a local socket, points GameMidlet.port at it
 * and plays the remote end: it hands the client a key, then reads and writes packets of type byte,
 * two-byte length and payload, all XOR-ed with that key. The read and write positions in the key
 * carry over from packet to packet, so every packet the client sends must be read through read, in
 * order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.microemu.app.Headless;

/*
 * Test support: starts the MIDlet in MicroEmulator (headless) and stops its frame loop so a test
 * steps the frames itself; plays the server on a socket the test opens, with the key hand-over
 * and the cipher of the real connection.
 */
final class Harness {

    // The URLs the MIDlet handed to the host through platformRequest, as MicroEmulator reports them.
    static final java.util.List<String> hostRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    static {
        // Collects every emulator message whose text contains "URL:", keeping the trimmed text
        // after it. The list is copy-on-write so this listener can add while a test thread checks
        // contains.
        org.microemu.app.ui.Message.addListener((level, title, text, e) -> {
            if (text != null && text.contains("URL:")) {
                hostRequests.add(text.substring(text.indexOf("URL:") + 4).trim());
            }
        });
    }

    static void startMidlet() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", "unnamed.GameMidlet"});
        // The first screen being set shows the MIDlet has started; only then is its loop stopped.
        await(() -> Dialogs.screen != null);
        Dialogs.running = false;
        // A short pause after clearing the flag, before the test starts stepping frames itself.
        Thread.sleep(120);
    }

    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms up to 300 times, about 3 seconds, then checks once more and fails with
        // "timed out".
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    static void press(int key) {
        // The key flag must be set before the step, since the step is where input is read.
        Dialogs.keys[key] = true;
        Dialogs.step();
    }

    static void tap(int x, int y) {
        Dialogs.pointerX = x;
        Dialogs.pointerY = y;
        Dialogs.tapped = true;
        Dialogs.step();
    }

    static String dialogText() {
        return Dialogs.currentDialog == null ? null : Dialogs.currentDialog.text;
    }

    // Writes Integer as int, Byte as byte, Boolean as boolean and String as UTF.
    static byte[] bytes(Object... values) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(b);
        for (Object v : values) {
            if (v instanceof Integer) {
                out.writeInt((Integer) v);
            } else if (v instanceof Byte) {
                out.writeByte((Byte) v);
            } else if (v instanceof Boolean) {
                out.writeBoolean((Boolean) v);
            } else {
                out.writeUTF((String) v);
            }
        }
        return b.toByteArray();
    }

    static final class Server {
        final ServerSocket listener;
        Socket socket;
        DataInputStream in;
        DataOutputStream out;
        /**
         * Sent to the client at connection time and then used for both directions; its four bytes
         * must match what the client recovers.
         */
        final byte[] key = {5, 17, 99, -3};
        int readPos;
        int writePos;
        byte type;

        Server() throws IOException {
            // Port 0 lets the system pick a free port; the client is told that port before it
            // connects.
            listener = new ServerSocket(0);
            GameMidlet.port = listener.getLocalPort();
            // Accepts on a separate thread so the constructor returns at once; socket, in and out
            // stay null until the client connects.
            new Thread(() -> {
                try {
                    socket = listener.accept();
                    in = new DataInputStream(socket.getInputStream());
                    out = new DataOutputStream(socket.getOutputStream());
                    byte[] wire = new byte[key.length];
                    for (int i = 0; i < key.length; i++) {
                        // Each byte after the first is XOR-ed with the previous key byte, so the
                        // receiver recovers key[i] as wire[i] ^ key[i-1]. For example wire[1] = 17
                        // ^ 5 = 20, and 20 ^ 5 gives back 17.
                        wire[i] = (byte) (i == 0 ? key[0] : key[i] ^ key[i - 1]);
                    }
                    // Framed like send's packets, with the two-byte length 5 covering the count
                    // byte and the four key bytes, but written without the XOR.
                    out.write(new byte[] {-27, 0, (byte) (key.length + 1), (byte) key.length});
                    out.write(wire);
                    out.flush();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }).start();
        }

        private byte next() throws IOException {
            // Each byte is XOR-ed with the key byte at readPos, which wraps after four bytes and
            // carries over between packets.
            byte b = (byte) (in.readByte() ^ key[readPos]);
            readPos = (readPos + 1) % key.length;
            return b;
        }

        // Reads the next packet the client sent; type holds its type.
        DataInputStream read() throws IOException {
            // Makes a blocked read fail after 3 seconds instead of hanging the test.
            socket.setSoTimeout(3000);
            type = next();
            // The length is big-endian over two deciphered bytes: 0x01 then 0x02 gives 258.
            // Masking with 255 keeps negative bytes from spreading sign bits.
            int length = (next() & 255) << 8 | next() & 255;
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                data[i] = next();
            }
            return new DataInputStream(new java.io.ByteArrayInputStream(data));
        }

        // Reads packets until one of the given type arrives.
        DataInputStream expect(int wanted) throws IOException {
            DataInputStream d;
            // Packets of other types are read and dropped; if the wanted type never comes, read's
            // timeout ends the wait.
            do {
                d = read();
            } while (type != wanted);
            return d;
        }

        /**
         * Synchronized so that two threads sending at once cannot interleave frames or their steps
         * through writePos.
         */
        synchronized void send(int type, byte[] payload) throws IOException {
            byte[] frame = new byte[payload.length + 3];
            frame[0] = (byte) type;
            // Only the low 16 bits of the length are written, so payloads up to 65535 bytes fit.
            frame[1] = (byte) (payload.length >> 8);
            frame[2] = (byte) payload.length;
            System.arraycopy(payload, 0, frame, 3, payload.length);
            for (int i = 0; i < frame.length; i++) {
                // The header bytes are ciphered together with the payload, continuing from where
                // the last packet left writePos.
                frame[i] ^= key[writePos];
                writePos = (writePos + 1) % key.length;
            }
            out.write(frame);
            out.flush();
        }

        void close() throws IOException {
            socket.close();
            listener.close();
        }
    }
}
