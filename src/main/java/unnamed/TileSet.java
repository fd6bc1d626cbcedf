/*
 * An image cut into equal tiles, numbered left to right and then top to bottom.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class TileSet {

    private final Image image;
    private final int tileWidth;
    private final int tileHeight;

    static {
        CalraRel.classLoaded("TileSet");
    }

    public TileSet(Image image, int tileWidth, int tileHeight) {
        this.image = image;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    /**
     * Tile index i sits at column i % columns and row i / columns, where columns is the image
     * width divided by tileWidth; e.g. width 64 and tileWidth 16 give 4 columns, so index 6 is
     * read from x 32, y tileHeight.
     */
    public final void drawTile(int index, int x, int y, int transform, Graphics g) {
        int columns = image.getWidth() / tileWidth;
        // The transform goes straight to drawRegion, and the tile's top-left corner lands at (x,
        // y).
        g.drawRegion(image, index % columns * tileWidth, index / columns * tileHeight, tileWidth, tileHeight, transform, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TileSet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
