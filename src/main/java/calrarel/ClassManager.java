/*
 * Maps short string keys to classes and forwards each key to one of two static hooks on that
 * class: reinitClass calls its staticClinitSuperClone method, and cleanClass calls its
 * staticSuperCleaningRoutine method. Both methods test the same ninety-six keys in the same order
 * with exact, case-sensitive String.equals, stop at the first match, and run exactly one hook.
 * Most keys equal the simple name of the target class, but several point to classes with other
 * names, such as "aa" to Fonts or "jf" to the nested class jd$1. A key with no branch does nothing
 * at all, and neither method returns a value or reports whether a class was found. Neither method
 * calls the other, so any order needed between cleaning and re-initializing a class rests with the
 * caller.
 */
package calrarel;

import unnamed.Browser;
import unnamed.Code;
import unnamed.GameMidlet;
import unnamed.Fonts;
import unnamed.ag;
import unnamed.aj;
import unnamed.ActionService;
import unnamed.au;
import unnamed.aw;
import unnamed.Card;
import unnamed.b;
import unnamed.bf;
import unnamed.PhomGame;
import unnamed.bi;
import unnamed.FriendListScreen;
import unnamed.PhomPacketHandler;
import unnamed.Command;
import unnamed.c;
import unnamed.Friend;
import unnamed.ce;
import unnamed.cg;
import unnamed.cj;
import unnamed.ck;
import unnamed.cq;
import unnamed.cr;
import unnamed.RandomUtil;
import unnamed.Assets;
import unnamed.d;
import unnamed.Resources;
import unnamed.ActionContext;
import unnamed.dl;
import unnamed.ds;
import unnamed.du;
import unnamed.MathUtil;
import unnamed.RoomPacketHandler;
import unnamed.ItemInfo;
import unnamed.SeatAvatar;
import unnamed.BoardRequests;
import unnamed.e;
import unnamed.eh;
import unnamed.ei;
import unnamed.ej;
import unnamed.ScrollIndicator;
import unnamed.en;
import unnamed.eo;
import unnamed.ep;
import unnamed.Packet;
import unnamed.GameState;
import unnamed.FloatingText;
import unnamed.Rc4Cipher;
import unnamed.EmoticonPanel;
import unnamed.gh;
import unnamed.NetworkClient;
import unnamed.gp;
import unnamed.gq;
import unnamed.h;
import unnamed.ha;
import unnamed.hd;
import unnamed.hg;
import unnamed.hk;
import unnamed.hq;
import unnamed.hr;
import unnamed.Oscillator;
import unnamed.RankedPlayer;
import unnamed.hz;
import unnamed.i;
import unnamed.ChatScreen;
import unnamed.Dialogs;
import unnamed.ig;
import unnamed.im;
import unnamed.ip;
import unnamed.iq;
import unnamed.it;
import unnamed.iu;
import unnamed.iv;
import unnamed.iw;
import unnamed.ix;
import unnamed.iy;
import unnamed.iz;
import unnamed.j;
import unnamed.ja;
import unnamed.jb;
import unnamed.jc;
import unnamed.jd;
import unnamed.jd$1;
import unnamed.je;
import unnamed.jg;
import unnamed.k;
import unnamed.l;
import unnamed.m;
import unnamed.n;
import unnamed.o;
import unnamed.q;
import unnamed.r;
import unnamed.Screen;
import unnamed.NetworkManager;

/**
 * Declared abstract and holding only static methods, so it is used through its class name and
 * never needs an instance. It has no fields of its own, so any state a call changes lives in the
 * class whose hook it runs.
 */
public abstract class ClassManager {

    // Re-runs the static initializer copy of the class registered under the given key.
    public static void reinitClass(String id) {
        // The chain compares id against each key in turn, so the last key, "jg", is reached only
        // after ninety-five failed String.equals calls. id must not be null, because this first
        // comparison calls id.equals and would throw NullPointerException. No key appears twice,
        // so reordering branches changes only the lookup cost, never which hook runs.
        if (id.equals("aa")) {
            // Key "aa" does not match its class name; it dispatches to Fonts, so callers must pass
            // "aa". A call with "Fonts" matches no branch and silently does nothing.
            Fonts.staticClinitSuperClone();
        } else if (id.equals("ag")) {
            ag.staticClinitSuperClone();
        } else if (id.equals("aj")) {
            aj.staticClinitSuperClone();
        } else if (id.equals("ak")) {
            // Key "ak" leads to ActionService, another case where the key and the class name
            // differ, so a lookup by class name would miss it.
            ActionService.staticClinitSuperClone();
        } else if (id.equals("au")) {
            au.staticClinitSuperClone();
        } else if (id.equals("aw")) {
            aw.staticClinitSuperClone();
        } else if (id.equals("az")) {
            // Worked example: reinitClass("az") fails the six comparisons for "aa", "ag", "aj",
            // "ak", "au" and "aw", then runs Card's hook and skips every later branch. The same
            // call with "AZ" matches nothing, because the comparison is case-sensitive.
            Card.staticClinitSuperClone();
        } else if (id.equals("b")) {
            b.staticClinitSuperClone();
        } else if (id.equals("bf")) {
            bf.staticClinitSuperClone();
        } else if (id.equals("bh")) {
            // Keys "bh" and "bx" lead to PhomGame and PhomPacketHandler; the two are reset
            // independently, and reinitializing one here never touches the other.
            PhomGame.staticClinitSuperClone();
        } else if (id.equals("bi")) {
            bi.staticClinitSuperClone();
        } else if (id.equals("bl")) {
            FriendListScreen.staticClinitSuperClone();
        } else if (id.equals("bx")) {
            PhomPacketHandler.staticClinitSuperClone();
        } else if (id.equals("by")) {
            Command.staticClinitSuperClone();
        } else if (id.equals("c")) {
            c.staticClinitSuperClone();
        } else if (id.equals("cd")) {
            Friend.staticClinitSuperClone();
        } else if (id.equals("ce")) {
            ce.staticClinitSuperClone();
        } else if (id.equals("cg")) {
            cg.staticClinitSuperClone();
        } else if (id.equals("cj")) {
            cj.staticClinitSuperClone();
        } else if (id.equals("ck")) {
            ck.staticClinitSuperClone();
        } else if (id.equals("cq")) {
            cq.staticClinitSuperClone();
        } else if (id.equals("cr")) {
            cr.staticClinitSuperClone();
        } else if (id.equals("cu")) {
            // Keys "cu" and "cz" map to RandomUtil and Assets; as with other renamed targets, only
            // the short key reaches them.
            RandomUtil.staticClinitSuperClone();
        } else if (id.equals("cz")) {
            Assets.staticClinitSuperClone();
        } else if (id.equals("d")) {
            d.staticClinitSuperClone();
        } else if (id.equals("de")) {
            Resources.staticClinitSuperClone();
        } else if (id.equals("dk")) {
            ActionContext.staticClinitSuperClone();
        } else if (id.equals("dl")) {
            dl.staticClinitSuperClone();
        } else if (id.equals("ds")) {
            ds.staticClinitSuperClone();
        } else if (id.equals("du")) {
            du.staticClinitSuperClone();
        } else if (id.equals("dv")) {
            // Keys "dv" through "dz" lead to MathUtil, RoomPacketHandler, ItemInfo, SeatAvatar and
            // BoardRequests, in that order, each by its own short key.
            MathUtil.staticClinitSuperClone();
        } else if (id.equals("dw")) {
            RoomPacketHandler.staticClinitSuperClone();
        } else if (id.equals("dx")) {
            ItemInfo.staticClinitSuperClone();
        } else if (id.equals("dy")) {
            SeatAvatar.staticClinitSuperClone();
        } else if (id.equals("dz")) {
            BoardRequests.staticClinitSuperClone();
        } else if (id.equals("e")) {
            e.staticClinitSuperClone();
        } else if (id.equals("eh")) {
            eh.staticClinitSuperClone();
        } else if (id.equals("ei")) {
            ei.staticClinitSuperClone();
        } else if (id.equals("ej")) {
            ej.staticClinitSuperClone();
        } else if (id.equals("em")) {
            ScrollIndicator.staticClinitSuperClone();
        } else if (id.equals("en")) {
            en.staticClinitSuperClone();
        } else if (id.equals("eo")) {
            eo.staticClinitSuperClone();
        } else if (id.equals("ep")) {
            ep.staticClinitSuperClone();
        } else if (id.equals("eu")) {
            // Key "eu" dispatches to Packet and "ey" to GameState; the lookup has no link between
            // key letters and class names.
            Packet.staticClinitSuperClone();
        } else if (id.equals("ey")) {
            GameState.staticClinitSuperClone();
        } else if (id.equals("fq")) {
            FloatingText.staticClinitSuperClone();
        } else if (id.equals("GameMidlet")) {
            GameMidlet.staticClinitSuperClone();
        } else if (id.equals("gc")) {
            // Key "gc" runs Rc4Cipher's hook; like every branch, it only forwards the call and
            // passes no arguments.
            Rc4Cipher.staticClinitSuperClone();
        } else if (id.equals("gd")) {
            EmoticonPanel.staticClinitSuperClone();
        } else if (id.equals("gh")) {
            gh.staticClinitSuperClone();
        } else if (id.equals("gm")) {
            NetworkClient.staticClinitSuperClone();
        } else if (id.equals("gp")) {
            gp.staticClinitSuperClone();
        } else if (id.equals("gq")) {
            gq.staticClinitSuperClone();
        } else if (id.equals("h")) {
            h.staticClinitSuperClone();
        } else if (id.equals("ha")) {
            ha.staticClinitSuperClone();
        } else if (id.equals("hd")) {
            hd.staticClinitSuperClone();
        } else if (id.equals("hg")) {
            hg.staticClinitSuperClone();
        } else if (id.equals("hk")) {
            hk.staticClinitSuperClone();
        } else if (id.equals("hq")) {
            hq.staticClinitSuperClone();
        } else if (id.equals("hr")) {
            hr.staticClinitSuperClone();
        } else if (id.equals("ht")) {
            // Keys "ht" and "hu" lead to Oscillator and RankedPlayer.
            Oscillator.staticClinitSuperClone();
        } else if (id.equals("hu")) {
            RankedPlayer.staticClinitSuperClone();
        } else if (id.equals("hz")) {
            hz.staticClinitSuperClone();
        } else if (id.equals("i")) {
            i.staticClinitSuperClone();
        } else if (id.equals("ia")) {
            ChatScreen.staticClinitSuperClone();
        } else if (id.equals("ib")) {
            Dialogs.staticClinitSuperClone();
        } else if (id.equals("ig")) {
            ig.staticClinitSuperClone();
        } else if (id.equals("im")) {
            im.staticClinitSuperClone();
        } else if (id.equals("ip")) {
            ip.staticClinitSuperClone();
        } else if (id.equals("iq")) {
            iq.staticClinitSuperClone();
        } else if (id.equals("it")) {
            it.staticClinitSuperClone();
        } else if (id.equals("iu")) {
            iu.staticClinitSuperClone();
        } else if (id.equals("iv")) {
            iv.staticClinitSuperClone();
        } else if (id.equals("j")) {
            j.staticClinitSuperClone();
        } else if (id.equals("k")) {
            k.staticClinitSuperClone();
        } else if (id.equals("l")) {
            l.staticClinitSuperClone();
        } else if (id.equals("m")) {
            m.staticClinitSuperClone();
        } else if (id.equals("n")) {
            n.staticClinitSuperClone();
        } else if (id.equals("o")) {
            o.staticClinitSuperClone();
        } else if (id.equals("q")) {
            q.staticClinitSuperClone();
        } else if (id.equals("r")) {
            r.staticClinitSuperClone();
        } else if (id.equals("u")) {
            // Single-letter keys "u" and "v" lead to Screen and NetworkManager, not to classes
            // named u or v.
            Screen.staticClinitSuperClone();
        } else if (id.equals("v")) {
            NetworkManager.staticClinitSuperClone();
        } else if (id.equals("iw")) {
            iw.staticClinitSuperClone();
        } else if (id.equals("Browser")) {
            Browser.staticClinitSuperClone();
        } else if (id.equals("ix")) {
            ix.staticClinitSuperClone();
        } else if (id.equals("Code")) {
            Code.staticClinitSuperClone();
        } else if (id.equals("iy")) {
            iy.staticClinitSuperClone();
        } else if (id.equals("iz")) {
            iz.staticClinitSuperClone();
        } else if (id.equals("ja")) {
            ja.staticClinitSuperClone();
        } else if (id.equals("jb")) {
            jb.staticClinitSuperClone();
        } else if (id.equals("jc")) {
            jc.staticClinitSuperClone();
        } else if (id.equals("jd")) {
            // Key "jd" runs only jd's own hook; it does not also run the hook of its nested class
            // jd$1, which has its own key below.
            jd.staticClinitSuperClone();
        } else if (id.equals("je")) {
            je.staticClinitSuperClone();
        } else if (id.equals("jf")) {
            // Key "jf" reaches the nested class jd$1, not a class named jf, so resetting both jd
            // and jd$1 through this dispatcher takes two calls, one with "jd" and one with "jf".
            jd$1.staticClinitSuperClone();
        } else if (id.equals("jg")) {
            // Last branch. There is no final else, so an unknown key falls through without an
            // exception, log entry or return value, and a misspelled key goes unnoticed.
            jg.staticClinitSuperClone();
        }
    }

    // Clears the static state of the class registered under the given key.
    public static void cleanClass(String id) {
        // Uses the same keys as reinitClass, in the same order and mapped to the same classes. A
        // class added to one chain must be added to the other with the same key. Otherwise it can
        // be re-initialized but not cleaned through this class, or the reverse. A null id throws
        // NullPointerException here, as in reinitClass.
        if (id.equals("aa")) {
            // As in reinitClass, key "aa" reaches Fonts; cleanClass("Fonts") matches nothing.
            Fonts.staticSuperCleaningRoutine();
        } else if (id.equals("ag")) {
            ag.staticSuperCleaningRoutine();
        } else if (id.equals("aj")) {
            aj.staticSuperCleaningRoutine();
        } else if (id.equals("ak")) {
            ActionService.staticSuperCleaningRoutine();
        } else if (id.equals("au")) {
            au.staticSuperCleaningRoutine();
        } else if (id.equals("aw")) {
            aw.staticSuperCleaningRoutine();
        } else if (id.equals("az")) {
            // Worked example: cleanClass("az") passes over the first six keys and runs Card's
            // cleaning hook only, leaving every other class untouched.
            Card.staticSuperCleaningRoutine();
        } else if (id.equals("b")) {
            b.staticSuperCleaningRoutine();
        } else if (id.equals("bf")) {
            bf.staticSuperCleaningRoutine();
        } else if (id.equals("bh")) {
            PhomGame.staticSuperCleaningRoutine();
        } else if (id.equals("bi")) {
            bi.staticSuperCleaningRoutine();
        } else if (id.equals("bl")) {
            FriendListScreen.staticSuperCleaningRoutine();
        } else if (id.equals("bx")) {
            PhomPacketHandler.staticSuperCleaningRoutine();
        } else if (id.equals("by")) {
            Command.staticSuperCleaningRoutine();
        } else if (id.equals("c")) {
            c.staticSuperCleaningRoutine();
        } else if (id.equals("cd")) {
            Friend.staticSuperCleaningRoutine();
        } else if (id.equals("ce")) {
            ce.staticSuperCleaningRoutine();
        } else if (id.equals("cg")) {
            cg.staticSuperCleaningRoutine();
        } else if (id.equals("cj")) {
            cj.staticSuperCleaningRoutine();
        } else if (id.equals("ck")) {
            ck.staticSuperCleaningRoutine();
        } else if (id.equals("cq")) {
            cq.staticSuperCleaningRoutine();
        } else if (id.equals("cr")) {
            cr.staticSuperCleaningRoutine();
        } else if (id.equals("cu")) {
            RandomUtil.staticSuperCleaningRoutine();
        } else if (id.equals("cz")) {
            Assets.staticSuperCleaningRoutine();
        } else if (id.equals("d")) {
            d.staticSuperCleaningRoutine();
        } else if (id.equals("de")) {
            Resources.staticSuperCleaningRoutine();
        } else if (id.equals("dk")) {
            ActionContext.staticSuperCleaningRoutine();
        } else if (id.equals("dl")) {
            dl.staticSuperCleaningRoutine();
        } else if (id.equals("ds")) {
            ds.staticSuperCleaningRoutine();
        } else if (id.equals("du")) {
            du.staticSuperCleaningRoutine();
        } else if (id.equals("dv")) {
            MathUtil.staticSuperCleaningRoutine();
        } else if (id.equals("dw")) {
            // Key "dw" cleans RoomPacketHandler; its state is cleared separately from
            // PhomPacketHandler, which is reached only through "bx".
            RoomPacketHandler.staticSuperCleaningRoutine();
        } else if (id.equals("dx")) {
            ItemInfo.staticSuperCleaningRoutine();
        } else if (id.equals("dy")) {
            SeatAvatar.staticSuperCleaningRoutine();
        } else if (id.equals("dz")) {
            BoardRequests.staticSuperCleaningRoutine();
        } else if (id.equals("e")) {
            e.staticSuperCleaningRoutine();
        } else if (id.equals("eh")) {
            eh.staticSuperCleaningRoutine();
        } else if (id.equals("ei")) {
            ei.staticSuperCleaningRoutine();
        } else if (id.equals("ej")) {
            ej.staticSuperCleaningRoutine();
        } else if (id.equals("em")) {
            ScrollIndicator.staticSuperCleaningRoutine();
        } else if (id.equals("en")) {
            en.staticSuperCleaningRoutine();
        } else if (id.equals("eo")) {
            eo.staticSuperCleaningRoutine();
        } else if (id.equals("ep")) {
            ep.staticSuperCleaningRoutine();
        } else if (id.equals("eu")) {
            Packet.staticSuperCleaningRoutine();
        } else if (id.equals("ey")) {
            GameState.staticSuperCleaningRoutine();
        } else if (id.equals("fq")) {
            FloatingText.staticSuperCleaningRoutine();
        } else if (id.equals("GameMidlet")) {
            // The full-name key "GameMidlet" works the same way here as in reinitClass, so both
            // methods reach the same class with the same string.
            GameMidlet.staticSuperCleaningRoutine();
        } else if (id.equals("gc")) {
            Rc4Cipher.staticSuperCleaningRoutine();
        } else if (id.equals("gd")) {
            EmoticonPanel.staticSuperCleaningRoutine();
        } else if (id.equals("gh")) {
            gh.staticSuperCleaningRoutine();
        } else if (id.equals("gm")) {
            NetworkClient.staticSuperCleaningRoutine();
        } else if (id.equals("gp")) {
            gp.staticSuperCleaningRoutine();
        } else if (id.equals("gq")) {
            gq.staticSuperCleaningRoutine();
        } else if (id.equals("h")) {
            h.staticSuperCleaningRoutine();
        } else if (id.equals("ha")) {
            ha.staticSuperCleaningRoutine();
        } else if (id.equals("hd")) {
            hd.staticSuperCleaningRoutine();
        } else if (id.equals("hg")) {
            hg.staticSuperCleaningRoutine();
        } else if (id.equals("hk")) {
            hk.staticSuperCleaningRoutine();
        } else if (id.equals("hq")) {
            hq.staticSuperCleaningRoutine();
        } else if (id.equals("hr")) {
            hr.staticSuperCleaningRoutine();
        } else if (id.equals("ht")) {
            Oscillator.staticSuperCleaningRoutine();
        } else if (id.equals("hu")) {
            RankedPlayer.staticSuperCleaningRoutine();
        } else if (id.equals("hz")) {
            hz.staticSuperCleaningRoutine();
        } else if (id.equals("i")) {
            i.staticSuperCleaningRoutine();
        } else if (id.equals("ia")) {
            ChatScreen.staticSuperCleaningRoutine();
        } else if (id.equals("ib")) {
            Dialogs.staticSuperCleaningRoutine();
        } else if (id.equals("ig")) {
            ig.staticSuperCleaningRoutine();
        } else if (id.equals("im")) {
            im.staticSuperCleaningRoutine();
        } else if (id.equals("ip")) {
            ip.staticSuperCleaningRoutine();
        } else if (id.equals("iq")) {
            iq.staticSuperCleaningRoutine();
        } else if (id.equals("it")) {
            it.staticSuperCleaningRoutine();
        } else if (id.equals("iu")) {
            iu.staticSuperCleaningRoutine();
        } else if (id.equals("iv")) {
            iv.staticSuperCleaningRoutine();
        } else if (id.equals("j")) {
            j.staticSuperCleaningRoutine();
        } else if (id.equals("k")) {
            k.staticSuperCleaningRoutine();
        } else if (id.equals("l")) {
            l.staticSuperCleaningRoutine();
        } else if (id.equals("m")) {
            m.staticSuperCleaningRoutine();
        } else if (id.equals("n")) {
            n.staticSuperCleaningRoutine();
        } else if (id.equals("o")) {
            o.staticSuperCleaningRoutine();
        } else if (id.equals("q")) {
            q.staticSuperCleaningRoutine();
        } else if (id.equals("r")) {
            r.staticSuperCleaningRoutine();
        } else if (id.equals("u")) {
            // Keys "u" and "v" clean Screen and NetworkManager; each runs a single hook and does
            // not cascade to other classes from this dispatcher.
            Screen.staticSuperCleaningRoutine();
        } else if (id.equals("v")) {
            NetworkManager.staticSuperCleaningRoutine();
        } else if (id.equals("iw")) {
            // The same out-of-order run of "iw", "Browser", "ix" and "Code" appears here as in
            // reinitClass, which keeps the two chains line-for-line parallel.
            iw.staticSuperCleaningRoutine();
        } else if (id.equals("Browser")) {
            Browser.staticSuperCleaningRoutine();
        } else if (id.equals("ix")) {
            ix.staticSuperCleaningRoutine();
        } else if (id.equals("Code")) {
            Code.staticSuperCleaningRoutine();
        } else if (id.equals("iy")) {
            iy.staticSuperCleaningRoutine();
        } else if (id.equals("iz")) {
            iz.staticSuperCleaningRoutine();
        } else if (id.equals("ja")) {
            ja.staticSuperCleaningRoutine();
        } else if (id.equals("jb")) {
            jb.staticSuperCleaningRoutine();
        } else if (id.equals("jc")) {
            jc.staticSuperCleaningRoutine();
        } else if (id.equals("jd")) {
            jd.staticSuperCleaningRoutine();
        } else if (id.equals("je")) {
            je.staticSuperCleaningRoutine();
        } else if (id.equals("jf")) {
            // Key "jf" cleans the nested class jd$1, separately from the "jd" branch just above.
            jd$1.staticSuperCleaningRoutine();
        } else if (id.equals("jg")) {
            // Final branch of the cleaning chain. An unmatched key falls through silently, just as
            // in reinitClass.
            jg.staticSuperCleaningRoutine();
        }
    }
}
