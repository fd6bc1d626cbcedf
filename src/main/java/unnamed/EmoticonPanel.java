/*
 * Singleton overlay screen that lets the player pick one of 25 emoticons from a 5 by 5 grid drawn
 * over a parent screen. The static initializer loads the icon pack, slices the emoticon sheet into
 * 18 by 18 tiles and loads ten separate images, then clears the pack. staticClinitSuperClone
 * repeats exactly that work, and staticSuperCleaningRoutine resets every static. update turns taps
 * and direction keys into the shared selected index, which getSelected exposes, and paint draws
 * the parent first with the grid on top. The selection is static, so it carries over between
 * openings.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class EmoticonPanel extends Screen {
    private static EmoticonPanel instance;
    public static TileSet emoticons;
    public static Image[] images;
    Screen parent;
    /**
     * Row-major grid index: the row is selected / 5 and the column is selected % 5, so 13 is row
     * 2, column 3.
     */
    private static int selected;
    private static int count;
    /**
     * Pixel size of one grid cell; each 18-pixel tile is drawn 2 pixels into its 20-pixel cell.
     */
    private static int cellSize;

    static {
        CalraRel.classLoaded("gd");
        selected = 0;
        count = 25;
        cellSize = 20;
        Resources.load("/icon");
        emoticons = new TileSet(Resources.loadImage("emoticon"), 18, 18);
        images = new Image[10];
        images[0] = Resources.loadImage("1");
        images[1] = Resources.loadImage("2");
        images[2] = Resources.loadImage("3");
        images[3] = Resources.loadImage("4");
        images[4] = Resources.loadImage("5");
        images[5] = Resources.loadImage("6");
        images[6] = Resources.loadImage("7");
        images[7] = Resources.loadImage("8");
        images[8] = Resources.loadImage("9");
        images[9] = Resources.loadImage("10");
        Resources.pack = null;
    }

    public static EmoticonPanel getInstance() {
        if (instance == null) {
            instance = new EmoticonPanel();
        }

        return instance;
    }

    public final void show(Screen parent) {
        this.parent = parent;
        super.show();
    }

    public EmoticonPanel() {
        // One SelectAction backs both the center and left commands, so either one triggers the
        // same selection; the right command closes the panel.
        SelectAction select = new SelectAction(this);
        this.centerCommand = new Command("", select);
        this.leftCommand = new Command("Chọn", select);
        this.rightCommand = new Command("Đóng", new CloseEmoticonAction(this));
    }

    /**
     * Closing delegates to the parent screen's close.
     */
    public final void close() {
        this.parent.close();
    }

    public final void update() {
        if (Dialogs.tapped) {
            // The hit area is 5 cells wide and 5 cells tall from x 0, with its top 6 cells plus 8
            // pixels above the bottom edge.
            if (Dialogs.isInside(0, Dialogs.height - 8 - 6 * cellSize, 5 * cellSize, 5 * cellSize)) {
                int index = Dialogs.rowAt(Dialogs.height - 8 - 6 * cellSize, cellSize) * 5 + Dialogs.columnAt(0, cellSize);
                // A second tap on the already selected cell confirms it; the first tap only moves
                // the selection there.
                if (selected == index) {
                    this.centerCommand.listener.execute();
                }

                selected = index;
            } else {
                // Any tap outside the grid closes the panel.
                this.rightCommand.listener.execute();
            }
        }

        if (Dialogs.keys[2]) {
            // Up and down move a whole row of 5 and clamp at the ends, so 3 up gives 0 and 22 down
            // gives 24. Left and right wrap instead, so 0 left becomes 24.
            if ((selected -= 5) < 0) {
                selected = 0;
            }

            // Each key flag is cleared once handled, so one press moves the selection once; the
            // else-if chain handles at most one direction per update.
            Dialogs.keys[2] = false;
        } else if (Dialogs.keys[4]) {
            --selected;
            if (selected < 0) {
                selected = count - 1;
            }

            Dialogs.keys[4] = false;
        } else if (Dialogs.keys[6]) {
            ++selected;
            if (selected > count - 1) {
                selected = 0;
            }

            Dialogs.keys[6] = false;
        } else if (Dialogs.keys[8]) {
            if ((selected += 5) > count - 1) {
                selected = count - 1;
            }

            Dialogs.keys[8] = false;
        }

        super.update();
    }

    public final void paint(Graphics graphics) {
        // The parent is painted first so the panel appears over it.
        this.parent.paint(graphics);
        graphics.setColor(14279153);
        graphics.fillRect(0, Dialogs.height - 12 - 6 * cellSize, 5 * cellSize + 8, 5 * cellSize + 7);
        graphics.setColor(4682453);
        graphics.fillRect(2, Dialogs.height - 10 - 6 * cellSize, 5 * cellSize + 4, 5 * cellSize + 3);
        // Translating to the grid origin lets the highlight and tiles use cell coordinates
        // directly.
        graphics.translate(3, Dialogs.height - 9 - 6 * cellSize);
        graphics.setColor(14526993);
        graphics.fillRect(selected % 5 * cellSize, selected / 5 * cellSize, cellSize + 1, cellSize + 1);

        for(int i = 0; i < count; ++i) {
            emoticons.drawTile(i, 2 + i % 5 * cellSize, 2 + i / 5 * cellSize, 0, graphics);
        }

        super.paint(graphics);
    }

    static int getSelected() {
        return selected;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gd");
        selected = 0;
        count = 25;
        cellSize = 20;
        Resources.load("/icon");
        emoticons = new TileSet(Resources.loadImage("emoticon"), 18, 18);
        images = new Image[10];
        images[0] = Resources.loadImage("1");
        images[1] = Resources.loadImage("2");
        images[2] = Resources.loadImage("3");
        images[3] = Resources.loadImage("4");
        images[4] = Resources.loadImage("5");
        images[5] = Resources.loadImage("6");
        images[6] = Resources.loadImage("7");
        images[7] = Resources.loadImage("8");
        images[8] = Resources.loadImage("9");
        images[9] = Resources.loadImage("10");
        Resources.pack = null;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        emoticons = null;
        images = null;
        selected = 0;
        count = 0;
        // After this reset, count is 0, so paint draws no tiles until the statics are rebuilt.
        cellSize = 0;
    }
}
