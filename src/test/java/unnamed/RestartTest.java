package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class RestartTest {

    // A second start in the same VM cleans and re-initialises the loaded classes through
    // ClassManager, so statics the first run changed are back to their initial values.
    @Test
    public void secondStartRestoresStatics() throws Exception {
        Harness.startMidlet();
        Dialogs first = Dialogs.instance;
        GameMidlet.host = "elsewhere";
        Screen.lineHeight = 99;
        Dialogs.chatCooldown = 50;
        Table.open(new java.io.DataInputStream(new java.io.ByteArrayInputStream(new byte[2])));
        Harness.startMidlet();
        assertNull(Table.current());
        assertNotSame(first, Dialogs.instance);
        assertEquals("localhost", GameMidlet.host);
        assertEquals(15, Screen.lineHeight);
        assertEquals(0, Dialogs.chatCooldown);
        assertTrue(Dialogs.screen instanceof Menu);
    }
}
