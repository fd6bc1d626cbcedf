/*
 * Starts the client and checks the Menu: tapping selects entry 0 without a dialog, and entry 2's
 * centre command opens the password hint.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {

    @Test
    public void menuShowsAndForgotPasswordHint() throws Exception {
        Harness.startMidlet();
        assertTrue(Dialogs.screen instanceof Menu);
        Menu menu = (Menu) Dialogs.screen;
        // Tapping near the top selects entry 0.
        Harness.tap(50, 15);
        assertEquals(0, menu.selected);
        assertNull(Dialogs.currentDialog);
        Harness.press(2);
        assertEquals("Qu\u00EAn m\u1EADt kh\u1EA9u", menu.centerCommand.label);
        Harness.press(5);
        assertTrue(Harness.dialogText().startsWith("B\u1EA1n ph\u1EA3i d\u00F9ng"));
    }
}
