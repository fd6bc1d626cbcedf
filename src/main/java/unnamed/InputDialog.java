/*
 * A dialog that asks for one line of text. open shows the prompt with an empty field; OK closes
 * the dialog and then runs the given action, which reads input.getText(). Mode 1 takes digits
 * only; the other modes take any character.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class InputDialog extends Dialog {

    public TextInput input = new TextInput();
    private Action onOk;
    private int mode;

    static {
        CalraRel.classLoaded("InputDialog");
    }

    public final void open(String prompt, Action onOk, int mode) {
        this.onOk = onOk;
        this.mode = mode;
        input.setText("");
        Command ok = new Command("OK", this);
        show(prompt, ok, ok, new Command("\u0110\u00F3ng", new ClearDialogAction()));
    }

    public final void execute() {
        Dialogs.dismiss();
        onOk.execute();
    }

    // Takes a typed character or the clear key; false leaves the key to the dialog's commands.
    final boolean type(int code) {
        if (code == 8 || code == -8) {
            input.deleteLast();
            return true;
        }
        if (code < 32 || mode == 1 && (code < '0' || code > '9')) {
            return false;
        }
        input.setText(input.getText() + (char) code);
        return true;
    }

    // One more line under the prompt holds the field.
    final Vector lines() {
        Vector lines = super.lines();
        lines.addElement("");
        return lines;
    }

    final void paint(Graphics g) {
        super.paint(g);
        int y = top() + 5 + (lines().size() - 1) * Screen.lineHeight;
        g.setColor(0xFFFFFF);
        g.fillRect(10, y, Dialogs.width - 20, Screen.lineHeight + 2);
        g.setColor(0x000000);
        g.drawString(input.getText() + "|", 12, y + 1, Graphics.TOP | Graphics.LEFT);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputDialog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
