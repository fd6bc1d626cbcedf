/*
 * A clan row of the top-clans list (list type 4), read from a LIST packet.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import calrarel.CalraRel;

/**
 * One clan row, filled only by read from a list answer's stream.
 */
public final class RankedPlayer {

    public Emblem emblem;
    public String name;
    public int money;
    public String owner;
    public int members;
    public LevelInfo levelInfo;

    static {
        CalraRel.classLoaded("hu");
    }

    /**
     * The read order is the wire order: emblem id, name, money, owner, member count, then two
     * bytes for LevelInfo; a changed layout must change this order.
     */
    static RankedPlayer read(DataInputStream in) throws IOException {
        RankedPlayer r = new RankedPlayer();
        r.emblem = new Emblem(in.readInt());
        r.name = in.readUTF();
        r.money = in.readInt();
        r.owner = in.readUTF();
        r.members = in.readInt();
        r.levelInfo = new LevelInfo(in.readByte(), in.readByte());
        return r;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
