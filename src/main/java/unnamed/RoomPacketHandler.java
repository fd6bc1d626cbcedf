/*
 * Decodes incoming board packets and applies them to GameState.instance. Every packet starts with
 * two bytes that Assets.isCurrentBoard validates, and a mismatch drops the packet. The packet type then
 * selects the reader. Fields must be read in exactly the order the sender wrote them, because the
 * stream carries no markers.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class RoomPacketHandler implements MessageHandler {

	public static RoomPacketHandler instance;

	static {
		CalraRel.classLoaded("dw");
	}

	public final void handle(Packet msg) {
		try {
			if (!Assets.isCurrentBoard(msg.getStream().readByte(), msg
					.getStream().readByte())) {
				MathUtil.log("Fail roomId or boardID on Binh");
				return;
			}
			// Unknown types are ignored once the id check has passed.
			switch (msg.type) {
			case 21: {
				int pid = msg.getStream().readInt();
				GameState.instance.removePlayer(pid);
				break;
			}

			case 20: {
				byte index = msg.getStream().readByte();
				Vector v = new Vector();
				// Exactly 13 card ids follow the seat index, and the player id comes after them.
				for (int i = 0; i < 13; ++i) {
					byte id = msg.getStream().readByte();

					v.addElement(new Card(id, true));
				}
				int playerId = msg.getStream().readInt();
				GameState.instance.deal(index, v, playerId);
				break;
			}
			case 51: {
				boolean unArrayCard = msg.getStream().readBoolean();
				byte[][] card = new byte[4][13];
				boolean[] duXi = new boolean[4];
				byte[][] arrayCard = new byte[4][3];
				byte[][] chiBai = new byte[4][3];
				int[][] diem = new int[4][3];
				// -1 marks an empty card slot, so every seat the packet skips keeps all of its
				// slots at -1.
				for (int i = 0; i < 4; ++i)
					for (int j = 0; j < 13; ++j)
						card[i][j] = -1;
				if (unArrayCard) {
					// In this layout a seat whose first byte is -1 sends nothing more; otherwise a
					// chiBai byte above 0 is followed by 13 card bytes.
					for (int i = 0; i < 4; ++i) {
						byte id = msg.getStream().readByte();
						if (id == -1)
							continue;
						arrayCard[i][0] = id;
						chiBai[i][0] = msg.getStream().readByte();
						if (chiBai[i][0] > 0) {
							for (int j = 0; j < 13; ++j) {
								card[i][j] = msg.getStream().readByte();
							}
						}

					}
				} else {
					for (int i = 0; i < 4; ++i) {
						duXi[i] = msg.getStream().readBoolean();
						// Card ids end early at a -1 byte, which is consumed; a seat with no cards
						// also sends no arrayCard or chiBai bytes.
						for (int j = 0; j < 13; ++j) {
							byte id = msg.getStream().readByte();
							if (id == -1) {
								break; // khong co bai tran
							}
							card[i][j] = id;
						}
						if (card[i][0] == -1)
							continue; // khong co bai tran
						for (int j = 0; j < 3; ++j) {
							arrayCard[i][j] = msg.getStream().readByte();
						}
						for (int j = 0; j < 3; ++j) {
							chiBai[i][j] = msg.getStream().readByte();
						}
					}
				}
				// Twelve ints, three per seat, are read only to move the stream past them.
				for (int i = 0; i < 4; ++i) {
					for (int j = 0; j < 3; ++j) {
						msg.getStream().readInt();
					}
				}
				int sapHam[] = new int[4];
				// A player id of -1 leaves that seat's sapHam and diem entries at 0, and no score
				// ints follow it.
				for (int i = 0; i < 4; ++i) {
					int playerid = msg.getStream().readInt();
					if (playerid == -1)
						continue;
					sapHam[i] = playerid;
					for (int j = 0; j < 3; ++j) {
						diem[i][j] = msg.getStream().readInt();
					}
				}
				GameState.instance.showResult(unArrayCard, arrayCard, card, duXi,
						chiBai, diem, sapHam);
				break;
			}
			case 62: {
				byte pos = msg.getStream().readByte();
				GameState.instance.setState(pos, 0);
				break;
			}

			}

		} catch (Exception ex) {
			// A read error abandons the rest of the packet; the error is printed and not rethrown.
			ex.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("dw");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
