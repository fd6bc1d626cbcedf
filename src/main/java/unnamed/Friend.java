/*
 * A player row of the lists (all but type 4), read from a LIST packet; profile is the player's
 * clan emblem (-1 none).
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Friend {

    public int id;
    public String name;
    public String tag;
    public int coins;
    public boolean online;
    public int onlineSeconds;
    public LevelInfo levelInfo;
    public Emblem profile;
    public boolean highlighted;

    static {
        CalraRel.classLoaded("cd");
    }

    static Friend read(DataInputStream in) throws IOException {
        Friend f = new Friend();
        f.id = in.readInt();
        f.name = in.readUTF();
        f.tag = in.readUTF();
        f.coins = in.readInt();
        f.online = in.readBoolean();
        f.onlineSeconds = in.readInt();
        f.levelInfo = new LevelInfo(in.readByte(), in.readByte());
        f.profile = new Emblem(in.readInt());
        f.highlighted = in.readBoolean();
        return f;
    }

    // A head and shoulders, green when online, with the clan emblem on its left.
    public final void drawAvatar(Graphics g, int x, int y) {
        g.setColor(online ? 0x66BB6A : 0x9E9E9E);
        g.fillArc(x + 3, y, 14, 14, 0, 360);
        g.fillRoundRect(x, y + 15, 20, 18, 8, 8);
        profile.draw(g, x - 20, y + 9, 0);
    }

    // Online players' names are drawn in the title font.
    public final void drawName(Graphics g, String text, int x, int y, int anchor) {
        (online ? Fonts.title : Fonts.normal).drawString(g, text, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
