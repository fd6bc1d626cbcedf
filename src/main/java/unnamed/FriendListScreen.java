/*
 * Shows a scrollable list of players or groups with a header, a highlighted row and soft-key
 * commands. open() loads the rows, sets the list type, resets scrolling and picks the commands;
 * openFrom() records the screen to return to and shows this one; close() hands control back to it.
 * On each frame updateInput() moves selectedIndex by tap or key and sets Screen.targetScrollY,
 * updateScroll() steps scrollY toward it, and paint() draws the header and then either Friend rows
 * or, for list type 4, RankedPlayer rows. Text too wide for the selected row slides back and forth
 * using the two Oscillator fields, which resetScrolls() zeroes whenever the selection moves.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FriendListScreen extends Screen {

   /**
    * Rows to draw: Friend objects, or RankedPlayer objects when listType is 4. The action classes
    * also read and change it, for example KickConfirmAction removes an element.
    */
   Vector items;

   /**
    * Index into items of the highlighted row; open() sets it to 0 and the up/down keys wrap it at
    * both ends.
    */
   int selectedIndex;

   /**
    * Set to -1 by open() when it is handed an empty list, and to 0 by close().
    */
   public int status;

   /**
    * Indexes titles and chooses the row layout: 2 adds online icons, 4 draws RankedPlayer rows,
    * and 5 shows coins and the invite command.
    */
   public int listType = 0;

   Command addFriendCommand;

   Command deleteFriendCommand;

   Command updateCommand;

   Command showMoreCommand;

   private Command messageCommand;

   private Command menuCommand;

   private Command inviteCommand;

   /**
    * Header text for each listType; entry 3 is empty.
    */
   private String[] titles = {
     "TOP \u0110\u1EA0I GIA", "TOP CAO TH\u1EE6", "DANH S\u00C1CH B\u1EA0N B\u00C8", "", "TOP BANG H\u1ED8I", "PH\u00D2NG CH\u1EDC"
   };

   /**
    * Appended to the header; open() fills it through Fonts.convert.
    */
   private String titleSuffix;

   /**
    * Height of one row in pixels; open() sets it to 40, and all scroll and hit-test arithmetic
    * uses it.
    */
   private int rowHeight;

   /**
    * Screen that close() returns to. It is only set while null, so repeated openFrom() calls keep
    * the first caller until close() clears it.
    */
   private Screen previousScreen;

   /**
    * Offset (first) and step direction (second) used to slide the second text line of the selected
    * type-4 row.
    */
   private Oscillator detailScroll;

   /**
    * Same as detailScroll, but for the first (name) line of the selected type-4 row.
    */
   private Oscillator nameScroll;

   static {
     CalraRel.classLoaded("bl");
   }

   public final void openFrom(Screen previous) {
     if (this.previousScreen == null) {
       this.previousScreen = previous;
     }
     super.show();
   }

   /**
    * Every command is built once here; open() later decides which of them fill the center and left
    * slots.
    */
   public FriendListScreen() {
    this.detailScroll = new Oscillator(0, 1);
    this.nameScroll = new Oscillator(0, 1);
     this.titleSuffix = "";
     this.addFriendCommand = new Command("Th\u00EAm b\u1EA1n", new AddFriendAction(this));
     this.updateCommand = new Command("C\u1EADp nh\u1EADt", new UpdateListAction(this));
     this.showMoreCommand = new Command("Xem th\u00EAm", new ShowMoreAction(this));
     this.deleteFriendCommand = new Command("X\u00F3a b\u1EA1n", new DeleteFriendAction(this));
     this.messageCommand = new Command("Nh\u1EAFn tin", new OpenChatAction(this));
     this.menuCommand = new Command("Menu", new OpenMenuAction(this));
     this.inviteCommand = new Command("M\u1EDDi", new InviteAction(this));
  }

  /**
   * Logs the name, then sends request type 7 carrying only the friend's name.
   */
  public static void requestFriend(Friend friend) {
    CalraRel.out.println((new StringBuffer()).append("name: ").append(friend.name).toString());
    NetworkManager.getInstance().send((byte) 7, friend.name);
  }

  // mode is handed on to SendChatAction; 1 sends the text with a "~" prefix
  protected final void sendMessage(int mode) {
     final Friend friend;
     // Does nothing unless selectedIndex is a valid row, so an empty list is ignored.
     if (this.selectedIndex >= 0 && this.selectedIndex < this.items.size()) {
       // SendChatAction sets chatCooldown to 100 after each send; while it is still positive, a
       // wait message is shown instead of the input box.
       if (Dialogs.chatCooldown > 0) {
       Dialogs.showMessage("B\u1EA1n v\u1EEBa g\u1EEDi tin. Xin ch\u1EDD gi\u00E2y l\u00E1t \u0111\u1EC3 c\u00F3 th\u1EC3 g\u1EEDi th\u00EAm m\u1ED9t tin n\u1EEFa.");
           return;
       } else {
           friend = (Friend) this.items.elementAt(this.selectedIndex);
           // The prompt names the recipient. SendChatAction reads selectedIndex again when the
           // text is confirmed, so it picks whatever row is selected at that time.
           Dialogs.inputDialog.open((new StringBuffer()).append("G\u1EEDi \u0111\u1EBFn ").append(friend.name).append(":").toString(), new SendChatAction(this, mode), 0);
           // Registers the shared input dialog as Dialogs.currentDialog.
           Dialogs.currentDialog = Dialogs.inputDialog;
       }
     } else {
         return;
     }
  }

  /**
   * Draws the header in untranslated vertical space, shifts the origin below it for the rows, and
   * finally calls super.paint for the base screen's own drawing.
   */
  public final void paint(Graphics g) {
     g.setClip(0, 0, Dialogs.width, Dialogs.height);
     Screen.paintBackground(g);
     // Everything drawn after this point is shifted horizontally by Screen.offsetX.
     g.translate(Screen.offsetX, 0);
    Fonts.title.drawString(g, (new StringBuffer()).append(this.titles[this.listType]).append(this.titleSuffix).toString(), 10, 3, 0);
     g.setColor(0x357000);
     // Green strip starting at y 25, one text line tall, that holds the column labels.
     g.fillRect(0, 25, Dialogs.width, Screen.lineHeight);
    Fonts.normal.drawString(g, "T\u00EAn", 10, 28, 0);
     // Only the friend list (type 2) has an online column.
     if (this.listType == 2) {
    Fonts.normal.drawString(g, "Online", Dialogs.width - 25, 28, 2);
     }
     // Moves the origin below the header strip, so the row painters start at y 0.
     g.translate(0, Screen.lineHeight + 25);
    ScrollIndicator.getInstance().paint(g, Dialogs.width - 4, 1);
     if (this.listType != 4) {
      this.paintFriendRows(g);
     } else {
      this.paintInfoRows(g);
     }
     super.paint(g);
  }

  private void resetScrolls() {
    this.detailScroll = new Oscillator(0, 1);
    this.nameScroll = new Oscillator(0, 1);
  }

  // rows of list type 4: emblem, name with money, and owner / members / level line
  private void paintInfoRows(Graphics g) {
     // After translating by -scrollY, row i sits at y = i * rowHeight, and visibleRange limits the
     // loop to rows that can appear on screen.
     g.translate(0, -Screen.scrollY);
     final Oscillator range = Dialogs.visibleRange(Screen.scrollY, this.rowHeight, this.items.size());
     // Example: with rowHeight 40 and range.first 3, drawing starts at y 120.
     int rowY = range.first * this.rowHeight;
     for (int i = range.first; i < range.second; ++i) {
       // Clip is given in scrolled coordinates, starting at the scrolled top; the list area gets
       // 10 extra pixels on screens narrower than 150.
       g.setClip(0, Screen.scrollY, Dialogs.width, Dialogs.height - (25 - Screen.footerOffset) - 28 - Screen.lineHeight + (Dialogs.width < 150 ? 10 : 0));
       if (i == this.selectedIndex) {
       Screen.paintSelection(g, 0, rowY, Dialogs.width, this.rowHeight);
       }
       final RankedPlayer entry = (RankedPlayer) this.items.elementAt(i);
      entry.emblem.draw(g, 20, rowY + this.rowHeight / 2, 3);
       String nameLine = (new StringBuffer()).append(entry.name).append(" (").append(Dialogs.formatMoney(entry.money)).append("$)").toString();
       // Narrows the clip to start at x 45, so sliding text never draws over the emblem.
       g.setClip(45, Screen.scrollY, Dialogs.width - 55, Dialogs.height - (25 - Screen.footerOffset) - 28 - Screen.lineHeight + (Dialogs.width < 150 ? 10 : 0));
       final String detailLine = (new StringBuffer()).append("Ch\u1EE7: ").append(entry.owner).append(" - Tv: ").append(entry.members).append(" - Lv: ").append(entry.levelInfo.level).append("+").append(entry.levelInfo.percent).append("%").toString();
       if (i == this.selectedIndex) {
         int nameWidth = Fonts.normal.stringWidth(nameLine);
         int detailWidth = Fonts.normal.stringWidth(detailLine);
         // Text slides only when it is wider than the room left (width minus 60). The limit lets
         // its end come into view with a 5-pixel margin. Example: width 176 and a 150-pixel name
         // give limit 150 - 111 = 39.
         if (nameWidth > Dialogs.width - 60) {
          advanceScroll(this.nameScroll, nameWidth - (Dialogs.width - 60 - 5));
         }
         if (detailWidth > Dialogs.width - 60) {
          advanceScroll(this.detailScroll, detailWidth - (Dialogs.width - 60 - 5));
         }
       }
       // Only the selected row uses the slide offset; every other row draws at x 45.
       int nameX = 45;
       if (i == this.selectedIndex) {
        nameX += this.nameScroll.first;
       }
      Fonts.normal.drawString(g, nameLine, nameX, rowY + 6, 0);
       int detailX = 45;
       if (i == this.selectedIndex) {
        detailX += this.detailScroll.first;
       }
      Fonts.normal.drawString(g, detailLine, detailX, rowY + 22, 0);
       rowY += this.rowHeight;
     }
  }

  // moves the offset one step and turns back at 5 or past -limit
  public static Oscillator advanceScroll(Oscillator scroll, int limit) {
     // Runs once per paint of the selected row, so text moves one pixel per frame. From reset (0,
     // +1) it moves right to 6 and turns. With limit 39 it then runs left to -40, where |-40| >
     // 39, and turns again. It returns the same object it was given.
     scroll.first += scroll.second;
     if (scroll.second == -1 && Math.abs(scroll.first) > limit) {
       scroll.second = -scroll.second;
     }
     if (scroll.second == 1 && scroll.first > 5) {
       scroll.second = -scroll.second;
     }
     return scroll;
  }

  /**
   * Draws Friend rows: avatar, name, and a second line whose content depends on listType. Only the
   * rows reported by Dialogs.visibleRange are drawn.
   */
  private void paintFriendRows(Graphics g) {
     // This clip is set before the scroll translate, so it is in screen coordinates below the
     // header.
     g.setClip(0, 0, Dialogs.width, Dialogs.height - (25 - Screen.footerOffset) - 28 - Screen.lineHeight + (Dialogs.width < 150 ? 10 : 0));
     g.translate(0, -Screen.scrollY);
     final Oscillator range = Dialogs.visibleRange(Screen.scrollY, this.rowHeight, this.items.size());
     int rowY = range.first * this.rowHeight;
     for (int i = range.first; i < range.second; ++i) {
       if (i == this.selectedIndex) {
       Screen.paintSelection(g, 0, rowY, Dialogs.width, this.rowHeight);
       }
       final Friend friend = (Friend) this.items.elementAt(i);
       friend.drawAvatar(g, 23, rowY + 3);
        String s;
       // Players with coins show their tag after the name, except in list type 5, where the coins
       // get a line of their own.
       if (friend.coins > 0 && this.listType != 5) {
       s = (new StringBuffer()).append(friend.name).append(" (").append(friend.tag).append(")").toString();
       } else {
       s = friend.name;
       }
       // Friend list: name drawn lower in the row, icon 1 on the right, and icon 0 over it for
       // online friends.
       if (this.listType == 2) {
        friend.drawName(g, s, 57, rowY + 14, 0);
         g.drawImage(Assets.icons[1], Dialogs.width - 20, rowY + this.rowHeight / 2, 3);
         if (friend.online) {
           g.drawImage(Assets.icons[0], Dialogs.width - 19, rowY + this.rowHeight / 2 - 4, 3);
         }
       } else {
        friend.drawName(g, s, 57, rowY + 6, 0);
         // Second line shows level and percent when the level is positive, otherwise
         // onlineSeconds; list type 5 shows the coin count instead.
         if (this.listType != 5) {
           if (friend.levelInfo.level > 0) {
            Fonts.normal.drawString(g, (new StringBuffer()).append("C\u1EA5p \u0111\u1ED9: ").append(friend.levelInfo.level).append("+").append(friend.levelInfo.percent).append("%").toString(), 45, rowY + Screen.lineHeight + 4, 0);
           } else {
            Fonts.normal.drawString(g, (new StringBuffer()).append("Online: ").append(friend.onlineSeconds).append(" gi\u00E2y.").toString(), 45, rowY + Screen.lineHeight + 4, 0);
           }
         } else {
          Fonts.normal.drawString(g, (new StringBuffer()).append(friend.coins).append(" xu").toString(), 45, rowY + Screen.lineHeight + 4, 0);
         }
       }
         // Icon 6 marks highlighted entries in every list type.
         if (friend.highlighted) {
           g.drawImage(Assets.icons[6], Dialogs.width - 10, rowY + 20, 10);
         }
       rowY += this.rowHeight;
     }
  }

  /**
   * Runs the superclass input first, then turns a tap or up/down key into a new selectedIndex and
   * scroll target.
   */
  public final void updateInput() {
    super.updateInput();

    boolean moved = false;

    // A tap on the title or the header strip above the first row is ignored.
    if (Dialogs.tapped && Dialogs.pointerY >= 25 + Screen.lineHeight) {
        moved = true;
        // Screen y where the first row begins: the header strip at 25 plus one line.
        int y = 25 + Screen.lineHeight;

        // Row under the pointer, taking scroll into account. Example: scrollY 80, pointerY 100 and
        // lineHeight 15 give (80 + 100 - 40) / 40 = 3.
        int selectedRow = (Screen.scrollY + Dialogs.pointerY - y) / this.rowHeight;

        // tapping the selected row runs its command
        if (selectedRow == this.selectedIndex) {
            // The center command takes priority; the left command runs only when no center command
            // is set, as in list type 4.
            if (this.centerCommand != null) {
                this.centerCommand.listener.execute();
            } else if (this.leftCommand != null) {
                this.leftCommand.listener.execute();
            }
        }

        // A tap below the last row leaves the selection unchanged.
        if (selectedRow < this.items.size()) {
            this.selectedIndex = selectedRow;
        }
    }

    // Keys 8 and 2 step down and up with wrap-around. Each key flag is cleared, so one press moves
    // exactly one row.
    if (Dialogs.keys[8]) {
        Dialogs.keys[8] = false;
        this.selectedIndex++;
        if (this.selectedIndex == this.items.size()) {
            this.selectedIndex = 0;
        }
        moved = true;
        resetScrolls();
    } else if (Dialogs.keys[2]) {
        Dialogs.keys[2] = false;
        this.selectedIndex--;
        if (this.selectedIndex < 0) {
            this.selectedIndex = this.items.size() - 1;
        }
        moved = true;
        resetScrolls();
    }

    if (moved) {
        // Aims to keep the selection near the bottom of the list area, then clamps to [0,
        // maxScrollY]. Example: index 5, listHeight 150 and lineHeight 15 give 200 - 120 = 80.
        Screen.targetScrollY = this.selectedIndex * this.rowHeight - (Dialogs.listHeight - 2 * Screen.lineHeight);
        if (Screen.targetScrollY < 0) {
            Screen.targetScrollY = 0;
        }
        if (Screen.targetScrollY > Screen.maxScrollY) {
            Screen.targetScrollY = Screen.maxScrollY;
        }

        // When the selection lands on the first or last row, scrollY jumps straight to the target
        // instead of being stepped by updateScroll().
        if (this.selectedIndex == this.items.size() - 1 || this.selectedIndex == 0) {
            Screen.scrollY = Screen.targetScrollY;
        }
    }
}

  /**
   * Steps scrollY toward the target, passes it to the indicator, and flags the indicator as
   * scrolling while the two still differ.
   */
  public final void updateScroll() {
    Screen.stepScroll();
    ScrollIndicator.getInstance().setPosition(Screen.scrollY);
    if (Screen.scrollY != Screen.targetScrollY) {
    ScrollIndicator.scrolling = true;
       return;
    } else {
    ScrollIndicator.scrolling = false;
       return;
    }
  }

  /**
   * Resets the whole screen for a new list: title, type, row height, scroll limits, selection at
   * row 0 at the top, and the commands for that type.
   */
  public final void open(int type, Vector list, String title) {
     this.titleSuffix = Fonts.convert(title);
    this.listType = type;
     // When rows already exist, an empty list is not stored: the old rows stay and status becomes
     // -1. On the first open, items is still null and takes the empty list below.
     if (list.size() == 0) {
       this.status = -1;
     } else {
       this.items = list;
     }
    this.rowHeight = 40;
     if (this.items == null) {
       this.items = list;
     }
    // Total row height minus the visible height. Example: 10 rows with height 220 and lineHeight
    // 15 give 400 - 160 = 240. Negative results are clamped to 0.
    Screen.maxScrollY = this.items.size() * this.rowHeight - (Dialogs.height - Screen.lineHeight * 3 - 3 * 5);
     if (Screen.maxScrollY < 0) {
    Screen.maxScrollY = 0;
     }
    this.selectedIndex = 0;
   Screen.targetScrollY = 0;
    Screen.scrollY = 0;
  // The indicator gets the visible height, the content height and the starting offset.
  ScrollIndicator.getInstance().setup(Dialogs.height - 25 - 28 - Screen.lineHeight + (Dialogs.width < 150 ? 10 : 0), this.items.size() * this.rowHeight, Screen.scrollY);
     // Type 5 sets only the center command, to invite, and leaves leftCommand as it was. Type 4
     // has no center command. Every other type gets message and menu. A new close command goes on
     // the right each call.
     if (type == 5) {
       this.centerCommand = this.inviteCommand;
     } else {
       if (type != 4) {
         this.centerCommand = this.messageCommand;
         this.leftCommand = this.menuCommand;
       } else {
       this.centerCommand = null;
         this.leftCommand = this.menuCommand;
       }
     }
    this.rightCommand = new Command("\u0110\u00F3ng", new CloseMenuAction(this));
  }

  /**
   * Requires openFrom() to have run since the last close. It refreshes a ChatScreen's messages
   * before showing it, then clears previousScreen so the next openFrom() records a new caller.
   */
  static void close(FriendListScreen friendListScreen) {
    friendListScreen.status = 0;

     if (friendListScreen.previousScreen instanceof ChatScreen) {
      ((ChatScreen) friendListScreen.previousScreen).refreshMessages();
     }
    friendListScreen.previousScreen.show();
   friendListScreen.previousScreen = null;
  }

  /**
   * Repeats the CalraRel.classLoaded call made by the static initializer.
   */
  public static void staticClinitSuperClone() {
     CalraRel.classLoaded("bl");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
