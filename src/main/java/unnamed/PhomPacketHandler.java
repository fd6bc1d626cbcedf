/*
 * Decodes game packets and hands their fields to PhomGame.instance. Each packet starts with two
 * bytes that Assets.isCurrentBoard must accept, or it is logged and dropped. pk.type then
 * selects the layout to read from the stream. Most cases dismiss any open dialog before calling
 * the game, and several read to the end of the stream to collect variable-length card lists. Any
 * exception while reading is caught and printed, so a short or malformed packet stops handling
 * before it reaches the game.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PhomPacketHandler implements MessageHandler {

  /**
   * Cleared by staticSuperCleaningRoutine; nothing in this class assigns it.
   */
  public static PhomPacketHandler instance;

  static {
    CalraRel.classLoaded("bx");
  }

  public PhomPacketHandler() {
  }

  @Override
  public final void handle(Packet pk) {
    try {
        byte roomId = pk.getStream().readByte();
        byte tableId = pk.getStream().readByte();
        // Per the log text, these two bytes are the room and board ids; packets for any other
        // board are ignored.
        if (!Assets.isCurrentBoard(roomId, tableId)) {
            MathUtil.log((new StringBuffer()).append("Fail roomID or boardID on Phom").toString());
            return;
        }
        switch (pk.type) {
            // Layout: four ints, four more ints, then card bytes up to the end of the stream. Only
            // the second group of ints reaches showResult.
            case 51:
            {
                int[] firstValues = new int[4];
                for (int j = 0; j < 4; j++) {
                    firstValues[j] = pk.getStream().readInt();
                }
                int[] secondValues = new int[4];
                for (int j = 0; j < 4; j++) {
                    secondValues[j] = pk.getStream().readInt();
                }
                // Up to 11 cards for each of 4 players; slots with no card stay -1.
                int[][] acardID = new int[4][11];
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 11; j++) {
                        acardID[i][j] = -1;
                    }
                }
                int i = 0;
                int _index = 0;
                // -1 separates the card lists of the players
                while (pk.getStream().available() > 0) {
                    byte id = pk.getStream().readByte();
                    // A -1 byte moves to the next player, never past the fourth. Example: bytes 3
                    // 5 -1 7 give player 0 cards 3 and 5, and player 1 card 7.
                    if (id == -1) {
                        if (i < 3) {
                            i++;
                        }
                        _index = 0;
                        continue;
                    }
                    acardID[i][_index] = id;
                    // The index stops at 10, so further cards for the same player overwrite the
                    // last slot.
                    if (_index < 10) {
                        _index++;
                    }
                }
                {
                    Dialogs.dismiss();
                    PhomGame.instance.showResult(secondValues, acardID);
                }

                break;
            }
            case 70:
            {
                // Reads one int, then calls onPhaseEnd().
                int phase = pk.getStream().readInt();
                PhomGame.instance.onPhaseEnd();
                break;
            }
            case 63:
            {
                // Logs the session state, then passes a one-byte index to onTurn().
                CalraRel.out.println((new StringBuffer()).append("on get ").append(GameMidlet.session.state).toString());
                byte index = pk.getStream().readByte();
                Dialogs.dismiss();
                PhomGame.instance.onTurn(index);
                break;
            }
            case 20:
            {
                // Layout is a type byte, exactly nine card bytes and two ints. Screens, dialogs
                // and the board are all reset before startRound runs.
                byte ctype = pk.getStream().readByte();
                Vector cards = new Vector();
                for (int i = 0; i < 9; i++) {
                    byte cardNum = pk.getStream().readByte();
                    cards.addElement(new Card(cardNum));
                }
                int prizeIndex = pk.getStream().readInt();
                int prizeValue = pk.getStream().readInt();
                Screen.clearAll();
                Dialogs.dismiss();
                Assets.resetBoard();
                PhomGame.instance.startRound(ctype, cards, prizeIndex, prizeValue);
                break;
            }
            case 21:
            {
                // Two ints and two bytes are passed unchanged to onPlayerMove.
                int playerId = pk.getStream().readInt();
                int cardId = pk.getStream().readInt();
                byte index = pk.getStream().readByte();
                byte next = pk.getStream().readByte();
                Dialogs.dismiss();
                PhomGame.instance.onPlayerMove(playerId, cardId, index, next);
                break;
            }
            case 49:
            {
                // Two ints are passed to onScoreChange; no dialog is dismissed here.
                int playerId = pk.getStream().readInt();
                int delta = pk.getStream().readInt();
                PhomGame.instance.onScoreChange(playerId, delta);
                break;
            }
            case 64:
            {
                int index = pk.getStream().readInt();
                // The card byte is present only when the flag is true; otherwise 0 is passed.
                boolean hadCard = pk.getStream().readBoolean();
                byte c = 0;
                if (hadCard) {
                    c = pk.getStream().readByte();
                }
                byte rType = pk.getStream().readByte();
                Dialogs.dismiss();
                PhomGame.instance.onCardTaken(hadCard, c, index, rType);
                break;
            }
            case 65:
            {
                int index = pk.getStream().readInt();
                boolean hadCard = pk.getStream().readBoolean();
                boolean needSpace = pk.getStream().readBoolean();
                int[] money = new int[4];
                for (int i = 0; i < 4; i++) {
                    money[i] = pk.getStream().readInt();
                }
                int myCards[] = new int[12];
                for (int i = 0; i < 12; i++) {
                    myCards[i] = -1;
                }
                // After the index, two flags and four ints, the remaining bytes fill myCards;
                // slots past the last byte stay -1.
                int ind = 0;
                while (pk.getStream().available() > 0) {
                    myCards[ind] = pk.getStream().readByte();
                    ind++;
                }

                Dialogs.dismiss();
                PhomGame.instance.onHandUpdate(hadCard, myCards, needSpace, index);
                break;
            }
            case 62:
            {
                // Reads index, card id, score and type, then up to three bytes per player for
                // flat, then bytes to the end of the stream for hand.
                byte index = pk.getStream().readByte();
                int cardID = pk.getStream().readInt();
                int winScore = pk.getStream().readInt();
                int cType = pk.getStream().readInt();
                int hand[][] = new int[4][4];
                int flat[][] = new int[4][3];
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 4; j++) {
                        hand[i][j] = -1;
                        if (j < 3) {
                            flat[i][j] = -1;
                        }
                    }
                }

                int x = 0;
                int y = 0;
                // up to three bytes per player, ended early by -2 or -1
                for (int i = 0; i < 4; i++) {
                    // The terminator byte is consumed, so the next player's bytes follow it
                    // directly; a full row of three has no terminator.
                    for (int j = 0; j < 3; j++) {
                        byte pos = pk.getStream().readByte();
                        if (pos != (byte) 0xfe && pos != (byte) 0xff) {
                            flat[i][j] = pos;
                        } else {
                            break;
                        }
                    }
                }
                // A -1 moves to the next row, up to the fourth, and x stops at 3 so each row holds
                // up to four cards. Example: 1 2 -1 9 gives hand[0] = {1, 2} and hand[1][0] = 9.
                while (pk.getStream().available() > 0) {
                    byte id = pk.getStream().readByte();
                    if (y < 3 && id == -1) {
                        y++;
                        x = 0;
                        continue;
                    } else {
                        hand[y][x] = id;
                    }
                    if (x < 3) {
                        x++;
                    }
                }

                PhomGame.instance.onLayDown(index, cardID, winScore, hand, flat, cType);
                break;
            }

            case 67:
            {
                // The bill byte follows only when the flag is set; otherwise -1 is passed.
                boolean isBill = pk.getStream().readBoolean();
                byte billID = (byte) 0xff;
                if (isBill) {
                    billID = pk.getStream().readByte();
                }
                Dialogs.dismiss();
                PhomGame.instance.onBill(isBill, billID);
                break;
            }
            case 68:
            {
                // One byte index is passed to onPlayerEvent after dialogs are dismissed.
                byte index = pk.getStream().readByte();
                Dialogs.dismiss();
                PhomGame.instance.onPlayerEvent(index);
                break;
            }
            case 69:
            {
                // Reads a user id and four ints; only the id is passed on.
                int userID = pk.getStream().readInt();
                int[] arrCard = new int[4];
                for (int i = 0; i < 4; i++) {
                    arrCard[i] = pk.getStream().readInt();
                }
                PhomGame.instance.onUserUpdate(userID);
            }
        }
    } catch (Exception ex) {
      // Only the trace is printed; reading of this packet stops at the failing call.
      ex.printStackTrace();
    }

  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bx");
  }

  /**
   * Drops the static instance reference.
   */
  public static void staticSuperCleaningRoutine() {
    instance = null;
  }

}
