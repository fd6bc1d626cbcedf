package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Rc4CipherTest {

    // Key "Key" gives the keystream EB 9F 77 81 B7 34 CA 72, read as little-endian ints.
    @Test
    public void keystreamMatchesKnownVector() {
        Rc4Cipher cipher = new Rc4Cipher("Key".getBytes());
        assertEquals(0x81779FEB, cipher.nextInt());
        assertEquals(0x72CA34B7, cipher.nextInt());
    }
}
