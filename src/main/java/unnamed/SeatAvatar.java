/*
 * Player avatar at a table seat that glides toward a target position and draws itself in small or
 * large form. update runs once per frame to move it and shrink an enlarged radius. The paint
 * methods draw at the current position, using frames cut from two shared icon strips that are
 * loaded when the class initialises.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SeatAvatar {

    /**
     * level selects the icon frame row.
     */
    public SeatAvatar(int seat, int level, String username, int posX, int posY,
                      int targetX, int targetY) {
        this.seat = seat;
        this.iconIndex = level;
        this.name = username;

        this.posX = posX;
        this.posY = posY;
        this.targetX = targetX;
        this.targetY = targetY;
    }

    public final void paintSmall(Graphics g) {
        g.setColor(0xAAAAAA);
        g.fillRect(posX - 18, posY - 18, 36, 36);

        g.setColor(0x5455D5);
        g.fillRect(posX - 16, posY - 16, 32, 32);
        // Frames are stacked vertically 32 pixels apart, so row iconIndex starts at iconIndex *
        // 32; anchor 3 is HCENTER | VCENTER, which centres the icon on posX, posY.
        g.drawRegion(iconSmall, 0, (iconIndex << 5), 32, 32, 0, posX, posY, 3);
    }

    public final void paintLarge(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(posX - (radius + 2), posY - (radius + 2), (radius + 2) << 1,
                (radius + 2) << 1);
        g.setColor(0x6162FA);
        g.fillRect(posX - radius, posY - radius, radius << 1, radius << 1);
        // The 48-pixel icon is offset randomly by 0..radius-24 on each axis, so at the resting
        // radius of 24, nextInt(1) gives no jitter; radius must stay at 24 or more for nextInt to
        // accept its bound.
        g.drawRegion(iconBig, 0, iconIndex * 48, 48, 48, 0, posX + RandomUtil.random.nextInt(radius - 23),
                posY + RandomUtil.random.nextInt(radius - 23), 3);
    }

    public final void update() {
        // An enlarged radius shrinks by 2 per frame; e.g. 30 reaches 24 after three updates.
        if (radius > 24) {
            radius -= 2;
        }
        if (posX == targetX && posY == targetY) {
            moving = false;
            return;
        }
        // Only the horizontal distance is checked here; beyond 200 pixels the avatar jumps
        // straight to the target.
        if (abs(posX - targetX) > 200) {
            posX = targetX;
            posY = targetY;
            return;
        }
        // Each frame covers a third of the gap and snaps within 6 pixels: moving from 0 toward 30,
        // it steps to 10, 16, 20, 23, 25 and then 30.
        posX += (targetX - posX) / 3;
        posY += (targetY - posY) / 3;
        if (abs(posX - targetX) < 6) {
            posX = targetX;
        }
        if (abs(posY - targetY) < 6) {
            posY = targetY;
        }
        // moving stays true on the update that lands on the target and turns false on the next
        // one.
        moving = true;
    }

    static {
        CalraRel.classLoaded("dy");
        Resources.load("/main");
        iconBig = Resources.loadImage("iconbig");
        iconSmall = Resources.loadImage("iconsmall");
        // The shared pack reference is cleared once both strips have been read.
        Resources.pack = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dy");
        Resources.load("/main");
        iconBig = Resources.loadImage("iconbig");
        iconSmall = Resources.loadImage("iconsmall");
        Resources.pack = null;
    }

    public static void staticSuperCleaningRoutine() {
        iconBig = null;
        iconSmall = null;
    }

    public boolean moving;

    public int radius = 24;

    private static Image iconBig;

    private static Image iconSmall;

    private int iconIndex;

    int seat;

    String name;

    int posX;

    int posY;

    int targetX;

    int targetY;

    private static int abs(int i) {
        if (i > 0) {
            return i;
        }
        return -i;
    }

}
