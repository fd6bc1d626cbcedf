/*
 * A card: id 0..51, rank id % 13 (0 = A), suit id / 13 (spades, clubs, diamonds, hearts). value
 * orders a hand, the ace low in Phom and high in Binh (Card(id, true)). Drawn plainly.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Card {

    static final int W = 16, H = 26;

    public byte id;
    int value;

    static {
        CalraRel.classLoaded("az");
    }

    public Card(byte id) {
        this(id, false);
    }

    public Card(byte id, boolean aceHigh) {
        this.id = id;
        value = (aceHigh && id % 13 == 0 ? 13 : id % 13) * 4 + id / 13;
    }

    // Cards of the ids that are not -1.
    static Vector of(int[] ids) {
        Vector v = new Vector();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != -1) {
                v.addElement(new Card((byte) ids[i]));
            }
        }
        return v;
    }

    // Puts the cards in value order.
    static void sort(Vector cards) {
        for (int i = 1; i < cards.size(); i++) {
            Card c = (Card) cards.elementAt(i);
            int j = i;
            while (j > 0 && ((Card) cards.elementAt(j - 1)).value > c.value) {
                j--;
            }
            cards.removeElementAt(i);
            cards.insertElementAt(c, j);
        }
    }

    // Removes the card with this id, if the cards hold it.
    static void remove(Vector cards, int id) {
        for (int i = 0; i < cards.size(); i++) {
            if (((Card) cards.elementAt(i)).id == id) {
                cards.removeElementAt(i);
            }
        }
    }

    // Draws the cards left to right from x, step pixels apart; the selected one is raised.
    static void paintRow(Graphics g, Vector cards, int x, int y, int step, int selected) {
        for (int i = 0; i < cards.size(); i++) {
            ((Card) cards.elementAt(i)).paint(g, x + i * step, i == selected ? y - 6 : y);
        }
    }

    void paint(Graphics g, int x, int y) {
        g.setColor(0xFFFFFF);
        g.fillRect(x, y, W, H);
        g.setColor(0x000000);
        g.drawRect(x, y, W - 1, H - 1);
        g.setColor(id / 13 > 1 ? 0xD00000 : 0x000000);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString(id % 13 == 9 ? "10" : "A23456789_JQK".substring(id % 13, id % 13 + 1), x + 1, y, 20);
        g.drawString("♠♣♦♥".substring(id / 13, id / 13 + 1), x + 3, y + 12, 20);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("az");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
