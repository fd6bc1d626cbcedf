/*
 * Runnable loop that reads framed packets from a NetworkClient until it closes and passes each
 * packet to the client's handler. A frame is one type byte, a two-byte big-endian length and that
 * many payload bytes. Once a key packet of type -27 has arrived, every byte is run through
 * NetworkClient.decrypt in stream order. When the loop ends, it clears ActionContext and closes
 * the socket, but only if the client still counts as connected.
 */
package unnamed;

import calrarel.CalraRel;

final class PacketReader implements Runnable {
    private NetworkClient connection;

    static {
        CalraRel.classLoaded("fo");
    }

    PacketReader(NetworkClient connection) {
        this.connection = connection;
    }

    public final void run() {
        try {
            while(this.connection.isOpen()) {
                byte type = this.connection.in.readByte();
                if (this.connection.encrypted) {
                    type = NetworkClient.decrypt(this.connection, type);
                }

                int length;
                if (this.connection.encrypted) {
                    byte high = this.connection.in.readByte();
                    byte low = this.connection.in.readByte();
                    // This is the same big-endian join as readUnsignedShort, done after decrypting
                    // each byte: high 1 and low 44 give 1 << 8 | 44 = 300.
                    length = (NetworkClient.decrypt(this.connection, high) & 255) << 8 | NetworkClient.decrypt(this.connection, low) & 255;
                } else {
                    length = this.connection.in.readUnsignedShort();
                }

                byte[] data = new byte[length];
                int count = 0;
                int total = 0;
                // read may return fewer bytes than requested, so this loops until the length is
                // filled; a -1 at end of stream stops it and leaves the rest of the array as
                // zeros.
                while (count != -1 && total < length) {
                    if ((count = this.connection.in.read(data, total, length - total)) > 0) {
                        total += count;
                    }
                }

                // Adds the payload size plus a fixed 5 to the connection's running total.
                this.connection.bytesRead += total + 5;
                if (this.connection.encrypted) {
                    for(int i = 0; i < data.length; ++i) {
                        data[i] = NetworkClient.decrypt(this.connection, data[i]);
                    }
                }

                Packet packet = new Packet(type, data);

                try {
                    if (packet.type == -27) {
                        // key exchange: the server sends the key, each byte chained with the previous one
                        byte keyLength = packet.getStream().readByte();
                        this.connection.key = new byte[keyLength];

                        for(int i = 0; i < keyLength; ++i) {
                            this.connection.key[i] = packet.getStream().readByte();
                        }

                        // Worked example: received key bytes 1, 2, 4 become 1, 3, 7.
                        for(int i = 0; i < this.connection.key.length - 1; ++i) {
                            this.connection.key[i + 1] ^= this.connection.key[i];
                        }

                        // Encryption applies from the next frame onward; continue skips the
                        // handler for the key packet itself.
                        this.connection.encrypted = true;
                        continue;
                    }

                    this.connection.handler.handle(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }

        // Read errors end the loop silently through the outer catch; cleanup then runs only while
        // the connected flag is set.
        if (this.connection.connected) {
            if (this.connection.handler != null) {
                ActionContext.clear();
            }

            if (NetworkClient.getSocket(this.connection) != null) {
                NetworkClient.closeSocket(this.connection);
            }
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
