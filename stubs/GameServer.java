/*
 * GameServer - a plain stand-in for the card game's server (Phỏm and Mậu binh), which can't be had.
 * Keeps players, friends, clans, rooms, tables, seats and inbox messages in memory (seeded at start) and
 * answers every request from that state; bots fill free seats when a table starts. Java 17, no dependencies.
 * Start:   java stubs/GameServer.java [port]        (default 8600; listens on 127.0.0.1 only)
 * Console: stdin lines push a NOTICE to every connected client: notice text <text> |
 *          notice url <mode> <url> <text> | notice sms <phone> <code> <smsText> <text> | notice rooms <text>
 *          (rooms: only to connections that have had a room list)
 * Logs:    "[key] sent" at the key hand-over, one "[req] ..." line per request, one "[push] ..." per packet.
 * Framing both ways: byte type, unsigned short length, payload (big-endian; strings writeUTF). On accept the
 * server sends -27 KEY unciphered: byte n, n bytes w; key[0]=w0, key[i]=key[i-1]^w[i]. From then on every
 * byte both ways is XORed with key[pos % n], one running pos per direction starting at 0.
 *
 * Client -> server (type  payload  -> answer)
 *  1 login       UTF name ("" = new guest)               -> 1 LOGIN_OK
 *  4 page        UTF phom|binh|friends|toprich|topplayer|topclan|clan|messages|sms, optional ":page"
 *                                                         -> 3 ROOM_LIST | 9 LIST | 13 CLAN | 11 | 12
 *  7 add friend  UTF name  -> 2 NOTICE                    8 delete friend  UTF name  -> 9 LIST type 2
 * 10 chat        int toId, UTF text -> 10 CHAT to the addressee (kept in its inbox); bot "Lan" echoes back
 * 11 kick        int memberId -> 2 NOTICE (leader only)   12 leave clan  -              -> 2 NOTICE
 * 13 rename clan UTF name -> 2 NOTICE (leader only)       14 members     int clanId     -> 9 LIST type 3
 * 15 clan info   int clanId -> 2 NOTICE                   16 clan        int clanId     -> 13 CLAN
 * 17 transfer    int toId, int amount -> 2 NOTICE + 1 LOGIN_OK with the new balance
 * 30 join        int roomId, byte table, UTF password -> 6 TABLE | 2 NOTICE "Sai mật khẩu"
 * 31 seat        byte room, byte table, int seat index + 2 -> 6   32 bet         byte room, byte table, int bet -> 6
 * 33 password    byte room, byte table, UTF pw -> -       34 leave table byte room, byte table -> -
 * 35 enter room  byte room -> 5 TABLE_LIST                36 ready       byte room, byte table, boolean -> 6
 * 37 waiting     -  -> 9 LIST type 5                      38 invite      int playerId -> 2 NOTICE to invitee
 *                (an idle bot invitee sits down at the inviter's table instead: 6 TABLE)
 * 39 leave room  -  -> 3 ROOM_LIST                        40 reload      byte room, byte table -> 6 TABLE
 * 21 board       byte room, byte table   Phom: draw | Binh: arranged, show the result
 * 49 board       byte room, byte table   Phom: lay down (hạ phỏm)
 * 67 board       byte room, byte table, int cardId       Phom: discard
 *
 * Server -> client
 * -27 KEY        byte n, n bytes
 *  1 LOGIN_OK    int id, UTF name, boolean guest, int chips, int maxBet, int clanId (-1 none); sent again when a round changes chips
 *  2 NOTICE      byte kind; 0: UTF text | 1: UTF text, byte mode, UTF url | 2: UTF text, UTF phone, UTF code,
 *                UTF smsText | 3: UTF text (back to the room list)
 *  3 ROOM_LIST   byte game, UTF title, byte n, n x (byte roomId, UTF name, byte tables, byte players)
 *  5 TABLE_LIST  byte roomId, byte n, n x (byte no, byte players, boolean hasPw, byte seats, boolean playing,
 *                int bet, UTF label)
 *  6 TABLE       byte room, byte table, byte game, int bet, int ownerId, 4 x (int playerId, -1 = empty and
 *                nothing more, else UTF name, byte level, int chips, boolean ready)
 *  9 LIST        byte type, UTF title, byte page, byte n, rows. Type 4: int emblemId, UTF name, int money,
 *                UTF owner, int members, byte level, byte percent. Others: int id, UTF name, UTF tag, int coins,
 *                boolean online, int onlineSeconds, byte level, byte percent, int clanId, boolean highlighted (tag: the money)
 * 10 CHAT        int fromId, UTF fromName, UTF text    11 MESSAGES  byte n, n x (int fromId, UTF from, UTF text)
 * 12 SMS_OFFERS  byte n, n x (UTF label, UTF number, UTF text)
 * 13 CLAN        int id, UTF name, int leaderId, UTF leaderName, byte level, byte n, n x (int id, UTF name)
 * Board packets, each starting with byte room, byte table. Phom:
 *   20 start byte type, 9 cards, int prizeIndex, int prizeValue   63 turn byte seat
 *   64 taken int seat, boolean hadCard, [byte card], byte rType   49 score int playerId, int delta
 *   21 move  int playerId, int cardId, byte seat, byte nextSeat (-1 last)  70 phase end int phase
 *   65 hand  int seat, boolean hadCard, boolean needSpace, 4 x int money, bytes of the cards not laid down
 *   62 lay down byte seat, int cardId, int winScore, int cType, 4 x flat (<= 3 bytes, else ended by -1),
 *            then hand bytes per seat with -1 between seats: the first 3 laid cards in flat, the rest (<= 4) in hand
 *   51 result 4 x int, 4 x int money delta, card bytes per seat with -1 between seats
 * Binh: 20 deal byte seat, 13 cards, int playerId | 21 left int playerId | 62 arranged byte seat
 *   51 result boolean unArrayCard; true: 4 x (byte special, -1 = none, else byte chiBai [13 cards if > 0]);
 *      false: 4 x (boolean duXi, 13 cards, 3 chi rank bytes, 3 chi point bytes); then 12 ints and
 *      4 x (int playerId, 3 int diem)
 * Cards: id 0..51, rank id % 13 (0 = A .. 12 = K), suit id / 13.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

public class GameServer {
    static final Object LOCK = new Object();
    static final Random RND = new Random();
    static final Map<Integer, Player> players = new LinkedHashMap<>();
    static final Map<Integer, Clan> clans = new LinkedHashMap<>();
    static final List<Room> rooms = new ArrayList<>();
    static final List<String[]> smsOffers = new ArrayList<>();
    static final String[] ZONES = {"Phỏm", "Mậu Binh"};
    static final long START = System.currentTimeMillis();
    static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "bots");
        t.setDaemon(true);
        return t;
    });
    static int nextId = 1, guestNo = 1, botNo = 1, connNo = 1;

    // ---------------------------------------------------------------- model
    static class Player {
        int id, chips, score, clanId = -1, seat = -1;
        String name;
        boolean guest, bot, echo;
        final Set<Integer> friends = new LinkedHashSet<>();
        final List<String[]> inbox = new ArrayList<>(); // {fromId, fromName, text}
        Conn conn; Room room; Table table;
        long since = System.currentTimeMillis();
        int maxBet() { return Math.max(0, chips / 10); }
        int level() { return Math.min(127, 1 + score / 100); }
        int percent() { return score % 100; }
        boolean online() { return bot || conn != null; }
        int onlineSeconds() { return (int) ((System.currentTimeMillis() - (bot ? START : since)) / 1000); }
    }

    static class Clan { int id, leaderId, level; String name; final List<Integer> members = new ArrayList<>(); } // leader included

    static class Room { int id, game; String name; final Table[] tables = new Table[3]; }

    static class Table {
        Room room;
        int no, bet = 1000, ownerId = -1, roundId, turn;
        String password = "";
        final Player[] seats = new Player[4];
        final boolean[] ready = new boolean[4];
        boolean playing, drawn;
        List<Integer> deck; List<List<Integer>> hands; int[] discards;
        List<List<List<Integer>>> laid; // Phom: melds per seat once laid down (null = not yet)
        boolean[] arranged;            // Binh: humans that said "arranged"
    }

    // ---------------------------------------------------------------- packet writer
    static class Out {
        final ByteArrayOutputStream bo = new ByteArrayOutputStream();
        final DataOutputStream d = new DataOutputStream(bo);

        Out b(int v) { try { d.writeByte(v); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
        Out i(int v) { try { d.writeInt(v); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
        Out z(boolean v) { try { d.writeBoolean(v); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
        Out s(String v) { try { d.writeUTF(v == null ? "" : v); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
        byte[] bytes() { return bo.toByteArray(); }
    }

    // ---------------------------------------------------------------- connection
    static class Conn implements Runnable {
        final Socket sock; final int no; final byte[] key = new byte[8];
        DataInputStream in; OutputStream out; int inPos, outPos; Player player; boolean rooms;

        Conn(Socket s, int no) { this.sock = s; this.no = no; }

        public void run() {
            try (Socket s = sock) {
                in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                out = new BufferedOutputStream(s.getOutputStream());
                byte[] w = new byte[key.length];
                RND.nextBytes(w);
                key[0] = w[0];
                for (int i = 1; i < key.length; i++) key[i] = (byte) (key[i - 1] ^ w[i]);
                Out k = new Out().b(w.length);
                for (byte x : w) k.b(x);
                byte[] p = k.bytes();
                synchronized (this) { out.write(-27); out.write(p.length >> 8); out.write(p.length); out.write(p); out.flush(); }
                log("[key] sent to conn#" + no + " (" + w.length + " bytes)");
                while (true) {
                    int type = rd();
                    int len = (rd() & 255) << 8 | (rd() & 255);
                    byte[] data = new byte[len];
                    for (int i = 0; i < len; i++) data[i] = rd();
                    synchronized (LOCK) {
                        try {
                            handle(this, type, new DataInputStream(new ByteArrayInputStream(data)));
                        } catch (IOException | RuntimeException e) {
                            log("[bad] conn#" + no + " type=" + type + " len=" + len + ": " + e);
                        }
                    }
                }
            } catch (IOException e) {
                // connection closed
            } finally {
                synchronized (LOCK) { disconnect(this); }
            }
        }

        byte rd() throws IOException { return (byte) (in.readByte() ^ key[inPos++ % key.length]); }

        void send(int type, byte[] p, String desc) {
            byte[] f = new byte[p.length + 3];
            f[0] = (byte) type; f[1] = (byte) (p.length >> 8); f[2] = (byte) p.length;
            System.arraycopy(p, 0, f, 3, p.length);
            try {
                synchronized (this) {
                    for (int i = 0; i < f.length; i++) f[i] ^= key[outPos++ % key.length];
                    out.write(f); out.flush();
                }
                log("[push] to=" + (player == null ? "conn#" + no : player.name) + " type=" + type + " " + desc);
            } catch (IOException e) {
                log("[push] failed to conn#" + no + ": " + e);
            }
        }
    }

    static void log(String s) { System.out.println(s.replace("\n", " / ")); }

    static void push(Player p, int type, Out o, String desc) { if (p != null && p.conn != null) p.conn.send(type, o.bytes(), desc); }

    static void notice(Player p, String text) { push(p, 2, new Out().b(0).s(text), "NOTICE kind=0 text=" + text); }

    // ---------------------------------------------------------------- main, seeds, console
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8600;
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        seed();
        Thread console = new Thread(GameServer::console, "console");
        console.setDaemon(true); console.start();
        try (ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            log("[server] stand-in game server listening on 127.0.0.1:" + port);
            while (true) {
                Socket s = ss.accept();
                int no = connNo++;
                log("[conn] #" + no + " from " + s.getRemoteSocketAddress());
                new Thread(new Conn(s, no), "conn-" + no).start();
            }
        }
    }

    static Player newPlayer(String name, int chips, int score, boolean bot) {
        Player p = new Player();
        p.id = nextId++; p.name = name; p.chips = chips; p.score = score; p.bot = bot;
        players.put(p.id, p);
        if (!bot) {
            p.inbox.add(new String[]{"0", "Admin", "Chào mừng bạn! Tin tức mới tại http://wap.portal.example/news.php"});
            p.inbox.add(new String[]{"0", "Admin", "Nhận 10.000 xu: nhắn tin sms://8785 NAP " + name});
            p.inbox.add(new String[]{"1", "Lan", "Tối nay vào chơi Phỏm với mình nhé!"});
        }
        return p;
    }

    static Clan newClan(String name, Player leader, int level, Player... members) {
        Clan c = new Clan();
        c.id = clans.size() + 1; c.name = name; c.leaderId = leader.id; c.level = level;
        clans.put(c.id, c);
        c.members.add(leader.id); leader.clanId = c.id;
        for (Player m : members) { c.members.add(m.id); m.clanId = c.id; }
        return c;
    }

    static Player byName(String n) { return players.values().stream().filter(p -> p.name.equalsIgnoreCase(n)).findFirst().orElse(null); }

    static void seed() {
        Player lan = newPlayer("Lan", 120000, 340, true);
        lan.echo = true;
        Player minh = newPlayer("Minh", 250000, 820, false), hoa = newPlayer("Hoa", 80000, 150, false);
        Player tuan = newPlayer("Tuan", 60000, 90, false), nam = newPlayer("Nam", 300000, 610, false);
        Player mai = newPlayer("Mai", 45000, 230, false), linh = newPlayer("Linh", 99000, 410, false);
        newPlayer("Duc", 30000, 40, false);
        newClan("Rong Vang", minh, 5, hoa, tuan, lan);
        newClan("Ho Trang", nam, 3, mai, linh);
        minh.friends.addAll(List.of(lan.id, hoa.id, tuan.id));
        hoa.friends.addAll(List.of(lan.id, minh.id));
        tuan.friends.add(minh.id);
        nam.friends.addAll(List.of(mai.id, linh.id));
        String[] bots = {"Khoa", "Phuc", "Quan", "Son", "Vy", "Yen", "Bao", "Thu"};
        int[] bets = {1000, 2000, 5000};
        for (int r = 0; r < 4; r++) {
            Room room = new Room();
            room.id = r; room.game = r / 2; room.name = ZONES[r / 2] + " - Phòng " + (r % 2 + 1);
            rooms.add(room);
            for (int t = 0; t < 3; t++) { Table tb = room.tables[t] = new Table(); tb.room = room; tb.no = t; tb.bet = bets[t]; }
            for (int k = 0; k < 2; k++) {
                Player b = newPlayer(bots[r * 2 + k], 100000 + 20000 * k, 120 + 50 * r, true); b.room = room;
                if (k == 1) sit(b, room.tables[1], 2);
            }
        }
        rooms.get(0).tables[2].password = "123";
        smsOffers.add(new String[]{"Nạp 10.000 xu", "8785", "NAP PHOM 10000"});
        smsOffers.add(new String[]{"Nạp 30.000 xu", "8685", "NAP PHOM 30000"});
        smsOffers.add(new String[]{"Mua thẻ VIP", "8785", "VIP PHOM"});
    }

    static void console() {
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                String[] a = line.trim().split(" +", 6);
                Out o = null;
                String d = null;
                if (a.length >= 3 && a[0].equals("notice")) {
                    if (a[1].equals("text")) { String t = rest(a, 2); o = new Out().b(0).s(t); d = "kind=0 text=" + t; }
                    else if (a[1].equals("rooms")) { String t = rest(a, 2); o = new Out().b(3).s(t); d = "kind=3 text=" + t; }
                    else if (a[1].equals("url") && a.length >= 5 && a[2].matches("[0-2]")) {
                        String t = rest(a, 4);
                        o = new Out().b(1).s(t).b(Integer.parseInt(a[2])).s(a[3]);
                        d = "kind=1 mode=" + a[2] + " url=" + a[3] + " text=" + t;
                    } else if (a[1].equals("sms") && a.length >= 6) {
                        o = new Out().b(2).s(a[5]).s(a[2]).s(a[3]).s(a[4]);
                        d = "kind=2 phone=" + a[2] + " code=" + a[3] + " sms=" + a[4] + " text=" + a[5];
                    }
                }
                if (o == null) { log("[console] unknown: " + line + "  (notice text|url|sms|rooms ...)"); continue; }
                synchronized (LOCK) {
                    log("[console] " + line);
                    for (Player p : players.values()) if (!a[1].equals("rooms") || p.conn != null && p.conn.rooms) push(p, 2, o, "NOTICE " + d);
                }
            }
        } catch (IOException e) {
            log("[console] stopped: " + e);
        }
    }

    static String rest(String[] a, int from) { return String.join(" ", Arrays.copyOfRange(a, from, a.length)); }

    // ---------------------------------------------------------------- request dispatch
    static void handle(Conn c, int type, DataInputStream in) throws IOException {
        if (type == 1) { login(c, in.readUTF()); return; }
        Player p = c.player;
        if (p == null) { log("[req] conn#" + c.no + " type=" + type + " before login: ignored"); return; }
        String w = "[req] player=" + p.name + " type=" + type + " ";
        switch (type) {
            case 4 -> { String a = in.readUTF(); log(w + "PAGE address=" + a); page(p, a); }
            case 7 -> { String n = in.readUTF(); log(w + "ADDFRIEND name=" + n); addFriend(p, n); }
            case 8 -> {
                String n = in.readUTF(); log(w + "DELFRIEND name=" + n);
                Player f = byName(n);
                if (f != null) p.friends.remove(f.id);
                sendList(p, 2, "", byIds(p.friends), 0);
            }
            case 10 -> { int to = in.readInt(); String t = in.readUTF(); log(w + "CHAT to=" + to + " text=" + t); chat(p, to, t); }
            case 11 -> { int id = in.readInt(); log(w + "KICK member=" + id); kick(p, id); }
            case 12 -> { log(w + "LEAVECLAN"); leaveClan(p); }
            case 13 -> { String n = in.readUTF(); log(w + "RENAMECLAN name=" + n); renameClan(p, n); }
            case 14, 15, 16 -> {
                int id = in.readInt();
                log(w + (type == 14 ? "MEMBERS" : type == 15 ? "CLANINFO" : "GUILD") + " clan=" + id);
                Clan cl = clans.get(id);
                if (cl == null) notice(p, "Không tìm thấy bang hội");
                else if (type == 14) sendList(p, 3, cl.name, byIds(cl.members), 0);
                else if (type == 16) sendClan(p, cl);
                else notice(p, "Bang " + cl.name + " - Bang chủ: " + players.get(cl.leaderId).name + " - Thành viên: "
                        + cl.members.size() + " - Cấp: " + cl.level + " - Tài sản: " + clanMoney(cl) + " xu");
            }
            case 17 -> { int to = in.readInt(), amt = in.readInt(); log(w + "TRANSFER to=" + to + " amount=" + amt); transfer(p, to, amt); }
            case 30 -> {
                int room = in.readInt(), tn = in.readByte(); String pw = in.readUTF();
                log(w + "JOIN room=" + room + " table=" + tn + " password=" + pw);
                join(p, room, tn, pw);
            }
            case 31 -> { Table t = table(in); int seat = in.readInt(); log(w + "SEAT " + tname(t) + " seat=" + seat); if (mine(p, t)) changeSeat(p, t, seat - 2); }
            case 32 -> { Table t = table(in); int bet = in.readInt(); log(w + "BET " + tname(t) + " bet=" + bet); if (mine(p, t)) setBet(p, t, bet); }
            case 33 -> {
                Table t = table(in); String pw = in.readUTF(); log(w + "PASSWORD " + tname(t) + " password=" + pw);
                if (mine(p, t)) { if (isOwner(p, t)) t.password = pw; else notice(p, "Chỉ chủ bàn được đặt mật khẩu"); }
            }
            case 34 -> { Table t = table(in); log(w + "LEAVETABLE " + tname(t)); if (p.table == t && t != null) leaveTable(p); }
            case 35 -> {
                int r = in.readByte(); log(w + "ENTERROOM room=" + r);
                if (r < 0 || r >= rooms.size()) { notice(p, "Phòng không tồn tại"); return; }
                if (p.table != null) leaveTable(p);
                p.room = rooms.get(r);
                sendTableList(p, p.room);
            }
            case 36 -> { Table t = table(in); boolean rd = in.readBoolean(); log(w + "READY " + tname(t) + " ready=" + rd); if (mine(p, t)) setReady(p, t, rd); }
            case 37 -> {
                log(w + "WAITING");
                if (p.room == null) { notice(p, "Bạn chưa vào phòng"); return; }
                List<Player> l = new ArrayList<>();
                for (Player q : players.values()) if (q.room == p.room && q.table == null && q != p) l.add(q);
                sendList(p, 5, " " + p.room.name, l, 0);
            }
            case 38 -> { int id = in.readInt(); log(w + "INVITE player=" + id); invite(p, id); }
            case 39 -> {
                log(w + "LEAVEROOM");
                int game = p.room == null ? 0 : p.room.game;
                if (p.table != null) leaveTable(p);
                p.room = null;
                sendRoomList(p, game);
            }
            case 40 -> { Table t = table(in); log(w + "RELOAD " + tname(t)); if (t != null) sendTable(p, t); }
            case 21 -> { Table t = table(in); log(w + "BOARD21 " + tname(t) + (t != null && t.room.game == 1 ? " ARRANGED" : " DRAW")); if (mine(p, t)) board21(p, t); }
            case 49 -> { Table t = table(in); log(w + "LAYDOWN " + tname(t)); if (mine(p, t)) layDown(p, t); }
            case 67 -> { Table t = table(in); int card = in.readInt(); log(w + "DISCARD " + tname(t) + " card=" + card); if (mine(p, t)) discardReq(p, t, card); }
            default -> log(w + "unknown type, ignored");
        }
    }

    static Table table(DataInputStream in) throws IOException {
        int r = in.readByte(), t = in.readByte();
        return r < 0 || r >= rooms.size() || t < 0 || t >= 3 ? null : rooms.get(r).tables[t];
    }

    static String tname(Table t) { return t == null ? "room=? table=?" : "room=" + t.room.id + " table=" + t.no; }

    static boolean mine(Player p, Table t) {
        if (t != null && p.table == t) return true;
        notice(p, "Bạn không ngồi ở bàn này");
        return false;
    }

    static boolean isOwner(Player p, Table t) {
        Player o = players.get(t.ownerId);
        return o == null || o == p || o.table != t;
    }

    // ---------------------------------------------------------------- login, pages, lists
    static void login(Conn c, String name) {
        log("[req] conn#" + c.no + " type=1 LOGIN name=" + name);
        name = name.trim();
        Player p = name.isEmpty() ? null : byName(name);
        if (p != null && p.bot) { name = name + nextId; p = null; }
        if (p == null) {
            boolean guest = name.isEmpty();
            if (guest) { do name = "guest" + guestNo++; while (byName(name) != null); }
            p = newPlayer(name, 50000, 0, false);
            p.guest = guest;
            Clan rv = clans.get(1);
            rv.members.add(p.id); p.clanId = rv.id;
            for (String f : new String[]{"Lan", "Minh", "Hoa"}) if (byName(f) != null) p.friends.add(byName(f).id);
            log("[state] created player " + p.name + " id=" + p.id + " guest=" + guest);
        }
        if (c.player != null && c.player != p) disconnect(c);
        if (p.conn != null && p.conn != c) {
            Conn old = p.conn;
            disconnect(old);
            try { old.sock.close(); } catch (IOException e) { /* ignore */ }
        }
        p.conn = c; c.player = p; p.since = System.currentTimeMillis();
        sendLogin(p);
    }

    static int ledClan(Player p) { return clans.values().stream().filter(c -> c.leaderId == p.id).mapToInt(c -> c.id).findFirst().orElse(-1); }

    static void sendLogin(Player p) {
        push(p, 1, new Out().i(p.id).s(p.name).z(p.guest).i(p.chips).i(p.maxBet()).i(p.clanId),
                "LOGIN_OK id=" + p.id + " name=" + p.name + " guest=" + p.guest + " chips=" + p.chips + " maxBet=" + p.maxBet() + " clan=" + p.clanId);
    }

    static void disconnect(Conn c) {
        Player p = c.player;
        if (p == null || p.conn != c) return;
        log("[conn] #" + c.no + " player " + p.name + " gone");
        if (p.table != null) leaveTable(p);
        p.room = null; p.conn = null; c.player = null;
    }

    static void page(Player p, String addr) {
        int page = 0, k = addr.lastIndexOf(':');
        if (k >= 0) {
            try { page = Math.max(0, Integer.parseInt(addr.substring(k + 1).trim())); } catch (NumberFormatException e) { page = 0; }
            addr = addr.substring(0, k);
        }
        switch (addr) {
            case "phom" -> sendRoomList(p, 0);
            case "binh" -> sendRoomList(p, 1);
            case "friends" -> sendList(p, 2, "", byIds(p.friends), page);
            case "toprich", "topplayer" -> {
                List<Player> l = new ArrayList<>(players.values());
                boolean rich = addr.equals("toprich");
                l.sort((a, b) -> rich ? Integer.compare(b.chips, a.chips) : Integer.compare(b.score, a.score));
                sendList(p, rich ? 0 : 1, "", l, page);
            }
            case "topclan" -> sendClanList(p, page);
            case "clan" -> {
                Clan cl = clans.get(p.clanId);
                if (cl == null) notice(p, "Bạn chưa gia nhập bang hội nào"); else sendClan(p, cl);
            }
            case "messages" -> {
                List<String[]> m = p.inbox.subList(Math.max(0, p.inbox.size() - 30), p.inbox.size());
                Out o = new Out().b(m.size());
                for (String[] x : m) o.i(Integer.parseInt(x[0])).s(x[1]).s(x[2]);
                push(p, 11, o, "MESSAGES n=" + m.size());
            }
            case "sms" -> {
                Out o = new Out().b(smsOffers.size());
                for (String[] x : smsOffers) o.s(x[0]).s(x[1]).s(x[2]);
                push(p, 12, o, "SMS_OFFERS n=" + smsOffers.size());
            }
            default -> notice(p, "Trang không tồn tại: " + addr);
        }
    }

    static List<Player> byIds(Collection<Integer> ids) {
        List<Player> l = new ArrayList<>();
        for (int id : ids) if (players.containsKey(id)) l.add(players.get(id));
        return l;
    }

    static int clanMoney(Clan c) {
        long s = 0;
        for (int id : c.members) s += players.get(id).chips;
        return (int) Math.min(Integer.MAX_VALUE, s);
    }

    static void sendList(Player p, int type, String title, List<Player> all, int page) {
        int from = Math.min(all.size(), page * 5), to = Math.min(all.size(), from + 5);
        Out o = new Out().b(type).s(title).b(page).b(to - from);
        StringBuilder names = new StringBuilder();
        for (Player q : all.subList(from, to)) {
            o.i(q.id).s(q.name).s("" + q.chips).i(q.chips).z(q.online()).i(q.onlineSeconds())
                    .b(q.level()).b(q.percent()).i(q.clanId).z(q == p);
            names.append(q.name).append(',');
        }
        push(p, 9, o, "LIST type=" + type + " title=" + title + " page=" + page + " n=" + (to - from) + " rows=" + names);
    }

    static void sendClanList(Player p, int page) {
        List<Clan> all = new ArrayList<>(clans.values());
        all.sort((a, b) -> Integer.compare(clanMoney(b), clanMoney(a)));
        int from = Math.min(all.size(), page * 5), to = Math.min(all.size(), from + 5);
        Out o = new Out().b(4).s("").b(page).b(to - from);
        StringBuilder names = new StringBuilder();
        for (Clan c : all.subList(from, to)) {
            int sc = 0;
            for (int id : c.members) sc += players.get(id).score;
            o.i(c.id).s(c.name).i(clanMoney(c)).s(players.get(c.leaderId).name).i(c.members.size()).b(c.level).b(sc % 100);
            names.append(c.name).append(',');
        }
        push(p, 9, o, "LIST type=4 page=" + page + " n=" + (to - from) + " rows=" + names);
    }

    static void sendClan(Player p, Clan c) {
        Out o = new Out().i(c.id).s(c.name).i(c.leaderId).s(players.get(c.leaderId).name).b(c.level).b(c.members.size());
        for (int id : c.members) o.i(id).s(players.get(id).name);
        push(p, 13, o, "CLAN id=" + c.id + " name=" + c.name + " leader=" + players.get(c.leaderId).name + " members=" + c.members.size());
    }

    static void sendRoomList(Player p, int game) {
        List<Room> l = new ArrayList<>();
        for (Room r : rooms) if (r.game == game) l.add(r);
        Out o = new Out().b(game).s(ZONES[game]).b(l.size());
        for (Room r : l) {
            int n = 0;
            for (Player q : players.values()) if (q.room == r) n++;
            o.b(r.id).s(r.name).b(r.tables.length).b(n);
        }
        push(p, 3, o, "ROOM_LIST game=" + game + " rooms=" + l.size());
        if (p.conn != null) p.conn.rooms = true;
    }

    static void sendTableList(Player p, Room r) {
        Out o = new Out().b(r.id).b(r.tables.length);
        for (Table t : r.tables)
            o.b(t.no).b(count(t)).z(!t.password.isEmpty()).b(4).z(t.playing).i(t.bet).s("Bàn " + (t.no + 1));
        push(p, 5, o, "TABLE_LIST room=" + r.id + " tables=" + r.tables.length);
    }

    static int count(Table t) { return (int) Arrays.stream(t.seats).filter(Objects::nonNull).count(); }

    static void sendTable(Player p, Table t) {
        Out o = new Out().b(t.room.id).b(t.no).b(t.room.game).i(t.bet).i(t.ownerId);
        StringBuilder d = new StringBuilder();
        for (int s = 0; s < 4; s++) {
            Player q = t.seats[s];
            if (q == null) { o.i(-1); d.append(" -"); continue; }
            o.i(q.id).s(q.name).b(q.level()).i(q.chips).z(t.ready[s]);
            d.append(' ').append(q.name).append(t.ready[s] ? "(ready)" : "");
        }
        push(p, 6, o, "TABLE " + tname(t) + " bet=" + t.bet + " owner=" + t.ownerId + " seats:" + d);
    }

    static void tableToHumans(Table t) { for (Player q : t.seats) if (q != null && !q.bot) sendTable(q, t); }

    // ---------------------------------------------------------------- friends, chat, clans, money
    static void addFriend(Player p, String n) {
        Player f = byName(n);
        if (f == null) notice(p, "Không tìm thấy người chơi " + n);
        else if (f == p) notice(p, "Không thể tự kết bạn với chính mình");
        else if (!p.friends.add(f.id)) notice(p, f.name + " đã có trong danh sách bạn bè");
        else notice(p, "Đã thêm " + f.name + " vào danh sách bạn bè");
    }

    static void chat(Player p, int to, String text) {
        Player f = players.get(to);
        if (f == null) { notice(p, "Không tìm thấy người nhận"); return; }
        f.inbox.add(new String[]{"" + p.id, p.name, text});
        push(f, 10, new Out().i(p.id).s(p.name).s(text), "CHAT from=" + p.name + " text=" + text);
        if (f.echo) {
            p.inbox.add(new String[]{"" + f.id, f.name, text});
            push(p, 10, new Out().i(f.id).s(f.name).s(text), "CHAT from=" + f.name + " text=" + text);
        }
    }

    static void kick(Player p, int id) {
        Clan c = clans.get(ledClan(p));
        Player m = players.get(id);
        if (c == null) notice(p, "Chỉ bang chủ mới được đuổi thành viên");
        else if (m == null || !c.members.contains(id)) notice(p, "Người này không thuộc bang " + c.name);
        else if (m == p) notice(p, "Bang chủ không thể tự đuổi mình");
        else {
            c.members.remove((Integer) id); m.clanId = -1;
            notice(p, "Đã đuổi " + m.name + " khỏi bang " + c.name);
        }
    }

    static void leaveClan(Player p) {
        Clan c = clans.get(p.clanId);
        if (c == null) notice(p, "Bạn chưa gia nhập bang hội nào");
        else if (c.leaderId == p.id) notice(p, "Bang chủ không thể rời bang " + c.name);
        else {
            c.members.remove((Integer) p.id); p.clanId = -1;
            notice(p, "Bạn đã rời bang " + c.name);
        }
    }

    static void renameClan(Player p, String n) {
        Clan c = clans.get(ledClan(p));
        n = n.trim();
        if (c == null) notice(p, "Chỉ bang chủ mới được đổi tên bang");
        else if (n.isEmpty() || n.length() > 30) notice(p, "Tên bang không hợp lệ");
        else { String old = c.name; c.name = n; notice(p, "Đã đổi tên bang " + old + " thành " + n); }
    }

    static void transfer(Player p, int to, int amt) {
        Player f = players.get(to);
        if (f == null || f == p) { notice(p, "Người nhận không hợp lệ"); return; }
        if (amt <= 0 || amt > p.chips) { notice(p, "Số tiền không hợp lệ (bạn có " + p.chips + " xu)"); return; }
        p.chips -= amt; f.chips += amt;
        notice(p, "Đã chuyển " + amt + " xu cho " + f.name);
        sendLogin(p);
        notice(f, p.name + " đã chuyển cho bạn " + amt + " xu");
    }

    // ---------------------------------------------------------------- rooms and tables
    static void sit(Player p, Table t, int seat) {
        t.seats[seat] = p; t.ready[seat] = false;
        p.table = t; p.seat = seat; p.room = t.room;
        if (!p.bot && (players.get(t.ownerId) == null || players.get(t.ownerId).table != t)) t.ownerId = p.id;
    }

    static void join(Player p, int room, int tn, String pw) {
        if (room < 0 || room >= rooms.size() || tn < 0 || tn >= 3) { notice(p, "Bàn không tồn tại"); return; }
        Table t = rooms.get(room).tables[tn];
        if (p.table == t) { sendTable(p, t); return; }
        if (!t.password.isEmpty() && !t.password.equals(pw)) { notice(p, "Sai mật khẩu"); return; }
        if (t.playing) { notice(p, "Bàn đang chơi, xin chờ ván sau"); return; }
        int seat = -1;
        for (int s = 3; s >= 0; s--) if (t.seats[s] == null) seat = s;
        if (seat < 0) { notice(p, "Bàn đã đủ người"); return; }
        if (p.table != null) leaveTable(p);
        sit(p, t, seat);
        tableToHumans(t);
    }

    static void leaveTable(Player p) {
        Table t = p.table;
        if (t.playing) { t.playing = false; t.roundId++; Arrays.fill(t.ready, false); log("[game] " + tname(t) + " round abandoned: " + p.name + " left"); }
        t.seats[p.seat] = null; t.ready[p.seat] = false;
        p.table = null; p.seat = -1;
        boolean humans = false;
        for (Player q : t.seats) if (q != null && !q.bot) { humans = true; if (t.ownerId == p.id) t.ownerId = q.id; }
        if (!humans) { // the bots go back to the room's waiting list, but one stays seated
            t.ownerId = -1;
            boolean keep = true;
            for (int s = 0; s < 4; s++) {
                Player b = t.seats[s];
                if (b == null) continue;
                if (keep) { keep = false; continue; }
                b.table = null; b.seat = -1; t.seats[s] = null; t.ready[s] = false;
            }
        }
        tableToHumans(t);
    }

    static void changeSeat(Player p, Table t, int seat) {
        if (t.playing) notice(p, "Không đổi chỗ khi đang chơi");
        else if (seat < 0 || seat > 3 || t.seats[seat] != null) notice(p, "Ghế này không trống");
        else {
            t.seats[p.seat] = null; t.ready[p.seat] = false;
            t.seats[seat] = p; t.ready[seat] = false; p.seat = seat;
        }
        tableToHumans(t);
    }

    static void setBet(Player p, Table t, int bet) {
        if (!isOwner(p, t)) notice(p, "Chỉ chủ bàn được đặt cược");
        else if (t.playing) notice(p, "Không đổi cược khi đang chơi");
        else if (bet <= 0 || bet > p.maxBet()) notice(p, "Mức cược phải từ 1 đến " + p.maxBet());
        else t.bet = bet;
        tableToHumans(t);
    }

    static void setReady(Player p, Table t, boolean rd) {
        if (t.playing) { notice(p, "Ván đang chơi"); sendTable(p, t); return; }
        t.ready[p.seat] = rd;
        boolean all = true;
        for (int s = 0; s < 4; s++) if (t.seats[s] != null && !t.seats[s].bot && !t.ready[s]) all = false;
        if (!rd || !all) { tableToHumans(t); return; }
        for (int s = 0; s < 4; s++) {
            if (t.seats[s] == null) sit(botFor(t.room), t, s);
            if (t.seats[s].bot) t.ready[s] = true;
        }
        tableToHumans(t);
        if (t.room.game == 0) startPhom(t); else startBinh(t);
    }

    static Player botFor(Room r) {
        for (Player q : players.values()) if (q.bot && !q.echo && q.room == r && q.table == null) return q;
        Player b = newPlayer("Bot" + botNo++, 200000, 100, true);
        b.room = r;
        return b;
    }

    static void invite(Player p, int id) {
        Player f = players.get(id);
        if (f == null) { notice(p, "Không tìm thấy người chơi"); return; }
        log("[invite] from " + p.name + " to " + f.name);
        Table t = p.table;
        String where = t == null ? "" : " vào bàn " + (t.no + 1) + " (" + t.room.name + ")";
        if (f.conn != null) notice(f, p.name + " mời bạn" + where);
        else if (f.bot && !f.echo && t != null && !t.playing && f.table == null && f.room == t.room) {
            for (int s = 0; s < 4; s++) if (t.seats[s] == null) { sit(f, t, s); tableToHumans(t); return; }
        }
    }

    // ---------------------------------------------------------------- cards
    static void deal(Table t, int n) {
        t.deck = new ArrayList<>();
        for (int i = 0; i < 52; i++) t.deck.add(i);
        Collections.shuffle(t.deck, RND);
        t.hands = new ArrayList<>();
        for (int s = 0; s < 4; s++) {
            List<Integer> h = new ArrayList<>(t.deck.subList(0, n));
            t.deck.subList(0, n).clear();
            Collections.sort(h);
            t.hands.add(h);
        }
        t.playing = true; t.roundId++;
    }

    static Out board(Table t) { return new Out().b(t.room.id).b(t.no); }

    static void toHumans(Table t, int type, Out o, String desc) { for (Player q : t.seats) if (q != null && !q.bot) push(q, type, o, desc); }

    static String cards(List<Integer> l) {
        StringBuilder b = new StringBuilder();
        for (int c : l) b.append("A23456789TJQK".charAt(c % 13)).append("scdh".charAt(c / 13)).append(' ');
        return b.toString().trim();
    }

    // ---------------------------------------------------------------- Phom
    static int pts(int c) { return c % 13 + 1; }

    static void startPhom(Table t) {
        deal(t, 9);
        t.discards = new int[4];
        t.laid = new ArrayList<>(Arrays.asList(null, null, null, null));
        int first = -1;
        for (int s = 0; s < 4; s++) {
            if (t.seats[s].bot) continue;
            if (first < 0) first = s;
            Out o = board(t).b(0);
            for (int c : t.hands.get(s)) o.b(c);
            push(t.seats[s], 20, o.i(t.bet).i(t.bet * 3), "PHOM START " + tname(t) + " hand=" + cards(t.hands.get(s)));
        }
        log("[game] " + tname(t) + " Phom round " + t.roundId + " dealt");
        beginTurn(t, first);
    }

    static void beginTurn(Table t, int seat) {
        if (t.deck.isEmpty()) { endPhom(t); return; }
        t.turn = seat; t.drawn = false;
        toHumans(t, 63, board(t).b(seat), "TURN " + tname(t) + " seat=" + seat);
        if (t.seats[seat].bot) {
            final int rid = t.roundId;
            timer.schedule(() -> {
                synchronized (LOCK) {
                    try { if (t.playing && t.roundId == rid) botTurn(t); } catch (RuntimeException e) { log("[bot] error: " + e); }
                }
            }, 300, TimeUnit.MILLISECONDS);
        }
    }

    static void botTurn(Table t) {
        int s = t.turn;
        List<Integer> h = t.hands.get(s);
        h.add(t.deck.remove(0));
        toHumans(t, 64, board(t).i(s).z(false).b(0), "TAKEN " + tname(t) + " seat=" + s + " (bot)");
        Set<Integer> inMeld = new HashSet<>();
        for (List<Integer> m : melds(h)) inMeld.addAll(m);
        int best = -1;
        for (int c : h) if (!inMeld.contains(c) && (best < 0 || pts(c) > pts(best))) best = c;
        if (best < 0) for (int c : h) if (best < 0 || pts(c) > pts(best)) best = c;
        discard(t, s, best);
    }

    static void discard(Table t, int s, int card) {
        t.hands.get(s).remove((Integer) card);
        t.discards[s]++;
        boolean done = true;
        for (int d : t.discards) if (d < 4) done = false;
        int next = done ? -1 : (s + 1) % 4;
        toHumans(t, 21, board(t).i(t.seats[s].id).i(card).b(s).b(next),
                "MOVE " + tname(t) + " player=" + t.seats[s].name + " card=" + cards(List.of(card)) + " seat=" + s + " next=" + next);
        if (done) endPhom(t); else beginTurn(t, next);
    }

    static void board21(Player p, Table t) {
        if (!t.playing) { notice(p, "Ván chưa bắt đầu"); return; }
        int s = p.seat;
        if (t.room.game == 1) {
            t.arranged[s] = true;
            arranged(t, s);
            for (int i = 0; i < 4; i++) if (!t.seats[i].bot && !t.arranged[i]) return;
            resultBinh(t);
            return;
        }
        if (t.turn != s) { notice(p, "Chưa đến lượt bạn"); return; }
        if (t.drawn) { notice(p, "Bạn đã bốc bài rồi"); return; }
        if (t.deck.isEmpty()) { endPhom(t); return; }
        int card = t.deck.remove(0);
        List<Integer> h = t.hands.get(s);
        h.add(card);
        t.drawn = true;
        push(p, 64, board(t).i(s).z(true).b(card).b(0), "TAKEN " + tname(t) + " seat=" + s + " card=" + cards(List.of(card)));
        for (Player q : t.seats) if (q != null && !q.bot && q != p) push(q, 64, board(t).i(s).z(false).b(0), "TAKEN " + tname(t) + " seat=" + s);
        Out o = board(t).i(s).z(true).z(false);
        for (Player q : t.seats) o.i(q.chips);
        List<Integer> held = new ArrayList<>(h);
        if (t.laid.get(s) != null) for (List<Integer> m : t.laid.get(s)) held.removeAll(m);
        for (int c : held) o.b(c);
        push(p, 65, o, "HAND " + tname(t) + " seat=" + s + " cards=" + cards(held));
    }

    static void discardReq(Player p, Table t, int card) {
        if (!t.playing || t.room.game != 0) { notice(p, "Ván chưa bắt đầu"); return; }
        int s = p.seat;
        if (t.turn != s) { notice(p, "Chưa đến lượt bạn"); return; }
        if (!t.drawn) { notice(p, "Bạn phải bốc bài trước khi đánh"); return; }
        if (!t.hands.get(s).contains(card)) { notice(p, "Bạn không có lá bài này"); return; }
        if (t.laid.get(s) != null) for (List<Integer> m : t.laid.get(s))
            if (m.contains(card)) { notice(p, "Không được đánh lá bài đã hạ"); return; }
        discard(t, s, card);
    }

    static void layDown(Player p, Table t) {
        if (!t.playing || t.room.game != 0) { notice(p, "Ván chưa bắt đầu"); return; }
        if (t.laid.get(p.seat) != null) { notice(p, "Bạn đã hạ bài rồi"); return; }
        t.laid.set(p.seat, melds(t.hands.get(p.seat)));
        sendLayDown(t, p.seat);
    }

    static void sendLayDown(Table t, int seat) {
        List<List<Integer>> ms = t.laid.get(seat);
        List<Integer> flat = new ArrayList<>();
        for (List<Integer> m : ms) flat.addAll(m);
        Out o = board(t).b(seat).i(flat.isEmpty() ? -1 : flat.get(0)).i(leftover(t, seat)).i(ms.size());
        int k = Math.min(3, flat.size());
        for (int s = 0; s < 4; s++) {
            if (s == seat) for (int c : flat.subList(0, k)) o.b(c);
            if (s != seat || k < 3) o.b(-1);
        }
        for (int s = 0; s < 4; s++) {
            if (s == seat) for (int c : flat.subList(k, flat.size())) o.b(c);
            if (s < 3) o.b(-1);
        }
        toHumans(t, 62, o, "LAYDOWN " + tname(t) + " seat=" + seat + " phom=" + ms.size() + " cards=" + cards(flat) + " points=" + leftover(t, seat));
    }

    static int leftover(Table t, int s) {
        int sum = 0;
        Set<Integer> in = new HashSet<>();
        for (List<Integer> m : t.laid.get(s)) in.addAll(m);
        for (int c : t.hands.get(s)) if (!in.contains(c)) sum += pts(c);
        return sum;
    }

    /** Best set of disjoint phỏm (3+ of a rank, or a run of 3+ in one suit): most points covered. */
    static List<List<Integer>> melds(List<Integer> hand) {
        List<List<Integer>> cand = new ArrayList<>();
        for (int r = 0; r < 13; r++) {
            List<Integer> same = new ArrayList<>();
            for (int c : hand) if (c % 13 == r) same.add(c);
            if (same.size() >= 3) cand.add(same);
            if (same.size() == 4) for (int skip = 0; skip < 4; skip++) { List<Integer> x = new ArrayList<>(same); x.remove(skip); cand.add(x); }
        }
        for (int su = 0; su < 4; su++)
            for (int a = 0; a < 13; a++)
                for (int b = a + 2; b < 13; b++) {
                    boolean ok = true;
                    for (int r = a; r <= b; r++) ok &= hand.contains(su * 13 + r);
                    if (!ok) break;
                    List<Integer> run = new ArrayList<>();
                    for (int r = a; r <= b; r++) run.add(su * 13 + r);
                    cand.add(run);
                }
        long[] masks = new long[cand.size()];
        for (int i = 0; i < masks.length; i++) for (int c : cand.get(i)) masks[i] |= 1L << c;
        int[] best = {-1, 0};
        List<Integer> bestPick = new ArrayList<>();
        search(cand, masks, 0, 0L, new ArrayList<>(), best, bestPick);
        List<List<Integer>> res = new ArrayList<>();
        for (int i : bestPick) res.add(cand.get(i));
        return res;
    }

    static void search(List<List<Integer>> cand, long[] masks, int i, long used, List<Integer> pick, int[] best, List<Integer> bestPick) {
        if (i == masks.length) {
            int p = 0;
            for (int c = 0; c < 52; c++) if ((used >> c & 1) != 0) p += pts(c);
            int n = Long.bitCount(used);
            if (p > best[0] || (p == best[0] && n > best[1])) { best[0] = p; best[1] = n; bestPick.clear(); bestPick.addAll(pick); }
            return;
        }
        if ((used & masks[i]) == 0) {
            pick.add(i);
            search(cand, masks, i + 1, used | masks[i], pick, best, bestPick);
            pick.remove(pick.size() - 1);
        }
        search(cand, masks, i + 1, used, pick, best, bestPick);
    }

    static void endPhom(Table t) {
        int[] points = new int[4], delta = new int[4];
        for (int s = 0; s < 4; s++) {
            if (t.laid.get(s) == null) { t.laid.set(s, melds(t.hands.get(s))); sendLayDown(t, s); }
            points[s] = leftover(t, s);
        }
        int win = t.turn;
        for (int k = 0; k < 4; k++) { int s = (t.turn + k) % 4; if (points[s] < points[win]) win = s; }
        for (int s = 0; s < 4; s++) {
            if (s == win) continue;
            int pay = Math.min(t.bet, Math.max(0, t.seats[s].chips));
            delta[s] -= pay; delta[win] += pay;
        }
        for (int s = 0; s < 4; s++) {
            Player q = t.seats[s];
            q.chips += delta[s]; q.score += s == win ? 10 : 2;
            sendLogin(q);
            toHumans(t, 49, board(t).i(q.id).i(delta[s]), "SCORE " + tname(t) + " player=" + q.name + " delta=" + delta[s]);
        }
        Out o = board(t);
        for (int s = 0; s < 4; s++) o.i(0);
        for (int s = 0; s < 4; s++) o.i(delta[s]);
        for (int s = 0; s < 4; s++) {
            for (int c : t.hands.get(s)) o.b(c);
            if (s < 3) o.b(-1);
        }
        toHumans(t, 51, o, "RESULT " + tname(t) + " points=" + Arrays.toString(points) + " deltas=" + Arrays.toString(delta) + " winner=" + t.seats[win].name);
        toHumans(t, 70, board(t).i(1), "PHASE_END " + tname(t));
        log("[game] " + tname(t) + " Phom round " + t.roundId + " over, winner " + t.seats[win].name);
        t.playing = false;
        Arrays.fill(t.ready, false);
    }

    // ---------------------------------------------------------------- Binh
    static void startBinh(Table t) {
        deal(t, 13);
        t.arranged = new boolean[4];
        for (int s = 0; s < 4; s++) {
            Out o = board(t).b(s);
            for (int c : t.hands.get(s)) o.b(c);
            toHumans(t, 20, o.i(t.seats[s].id), "BINH DEAL " + tname(t) + " seat=" + s + " player=" + t.seats[s].name + " hand=" + cards(t.hands.get(s)));
        }
        for (int s = 0; s < 4; s++) if (t.seats[s].bot) arranged(t, s);
        log("[game] " + tname(t) + " Binh round " + t.roundId + " dealt");
    }

    static void arranged(Table t, int s) { toHumans(t, 62, board(t).b(s), "SEAT_STATE " + tname(t) + " seat=" + s); }

    static int bv(int c) { return c % 13 == 0 ? 14 : c % 13 + 1; } // Binh value, A high

    /** category << 20 | tie-break ranks; categories 0 high .. 8 straight flush (3 cards: 0, 1, 3). */
    static int eval(List<Integer> cs) {
        int[] cnt = new int[15];
        boolean flush = cs.size() == 5;
        for (int c : cs) { cnt[bv(c)]++; if (c / 13 != cs.get(0) / 13) flush = false; }
        List<Integer> order = new ArrayList<>();
        for (int v = 14; v >= 2; v--) if (cnt[v] > 0) order.add(v);
        order.sort((a, b) -> cnt[b] != cnt[a] ? cnt[b] - cnt[a] : b - a);
        boolean straight = false;
        int hi = order.get(0);
        if (cs.size() == 5 && order.size() == 5) {
            if (order.get(0) - order.get(4) == 4) straight = true;
            else if (order.get(0) == 14 && order.get(1) == 5) { straight = true; hi = 5; }
        }
        int top = cnt[order.get(0)], second = order.size() > 1 ? cnt[order.get(1)] : 0, tie = 0;
        int cat = straight && flush ? 8 : top == 4 ? 7 : top == 3 && second == 2 ? 6 : flush ? 5 : straight ? 4
                : top == 3 ? 3 : top == 2 && second == 2 ? 2 : top == 2 ? 1 : 0;
        if (straight) tie = hi;
        else for (int k = 0; k < 5; k++) tie = tie * 16 + (k < order.size() ? order.get(k) : 0);
        return cat << 20 | tie;
    }

    static List<Integer> best5(List<Integer> cs) {
        List<Integer> best = null;
        int bestV = -1, n = cs.size();
        for (int m = 0; m < 1 << n; m++) {
            if (Integer.bitCount(m) != 5) continue;
            List<Integer> x = new ArrayList<>();
            for (int i = 0; i < n; i++) if ((m >> i & 1) != 0) x.add(cs.get(i));
            int v = eval(x);
            if (v > bestV) { bestV = v; best = x; }
        }
        return best;
    }

    /** back (5), middle (5), front (3). */
    static List<List<Integer>> arrange(List<Integer> hand) {
        List<Integer> rest = new ArrayList<>(hand), back = best5(rest);
        rest.removeAll(back);
        List<Integer> mid = best5(rest);
        rest.removeAll(mid);
        return List.of(back, mid, rest);
    }

    static int special(List<Integer> hand) {
        int[] cnt = new int[13];
        for (int c : hand) cnt[c % 13]++;
        int pairs = 0, distinct = 0;
        for (int x : cnt) { pairs += x / 2; if (x > 0) distinct++; }
        return distinct == 13 ? 2 : pairs >= 6 ? 1 : 0;   // 2 sảnh rồng, 1 sáu đôi
    }

    static void resultBinh(Table t) {
        List<List<List<Integer>>> ch = new ArrayList<>();
        int[][] val = new int[4][3], diem = new int[4][3];
        int[] sp = new int[4];
        boolean anySp = false;
        for (int s = 0; s < 4; s++) {
            ch.add(arrange(t.hands.get(s)));
            for (int k = 0; k < 3; k++) val[s][k] = eval(ch.get(s).get(k));
            sp[s] = special(t.hands.get(s));
            anySp |= sp[s] > 0;
        }
        for (int i = 0; i < 4; i++)
            for (int j = i + 1; j < 4; j++) {
                if (sp[i] > 0 || sp[j] > 0) {
                    if (sp[i] == sp[j]) continue;
                    int w = sp[i] > sp[j] ? i : j, l = w == i ? j : i, v = sp[w] == 2 ? 13 : 3;
                    diem[w][0] += v; diem[l][0] -= v;
                    continue;
                }
                for (int k = 0; k < 3; k++) {
                    int c = Integer.compare(val[i][k], val[j][k]);
                    diem[i][k] += c; diem[j][k] -= c;
                }
            }
        Out o = board(t).z(anySp);
        StringBuilder d = new StringBuilder();
        for (int s = 0; s < 4; s++) {
            List<Integer> flat = new ArrayList<>();
            for (List<Integer> c : ch.get(s)) flat.addAll(c);
            int total = diem[s][0] + diem[s][1] + diem[s][2];
            if (anySp) {
                if (sp[s] == 0) o.b(-1);
                else { o.b(sp[s]).b(sp[s] == 2 ? 13 : 3); for (int c : flat) o.b(c); }
            } else {
                o.z(false);
                for (int c : flat) o.b(c);
                for (int k = 0; k < 3; k++) o.b(val[s][k] >> 20);
                for (int k = 0; k < 3; k++) o.b(diem[s][k]);
            }
            d.append(" | ").append(t.seats[s].name).append(sp[s] > 0 ? " special=" + sp[s] : "").append(" [").append(cards(flat)).append("] ").append(total);
        }
        for (int s = 0; s < 4; s++) for (int k = 0; k < 3; k++) o.i(diem[s][k]);
        for (int s = 0; s < 4; s++) { o.i(t.seats[s].id); for (int k = 0; k < 3; k++) o.i(diem[s][k]); }
        toHumans(t, 51, o, "BINH RESULT " + tname(t) + " layout=" + (anySp ? 1 : 2) + d);
        for (int s = 0; s < 4; s++) {
            Player q = t.seats[s];
            int total = diem[s][0] + diem[s][1] + diem[s][2];
            q.chips = Math.max(0, q.chips + total * t.bet);
            q.score += total > 0 ? 10 : 2;
            sendLogin(q);
        }
        log("[game] " + tname(t) + " Binh round " + t.roundId + " over");
        t.playing = false;
        Arrays.fill(t.ready, false);
        for (int s = 0; s < 4; s++) {
            Player b = t.seats[s];
            if (b == null || !b.bot) continue;
            toHumans(t, 21, board(t).i(b.id), "PLAYER_LEFT " + tname(t) + " player=" + b.name);
            t.seats[s] = null; b.table = null; b.seat = -1;
            tableToHumans(t);
            break;
        }
    }
}
