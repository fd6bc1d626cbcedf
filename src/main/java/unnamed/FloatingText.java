/*
 * Text label that moves on screen and removes itself from Dialogs.floatingTexts when done. The
 * four-argument constructor makes a drifting label whose distance is added to y on even frames.
 * The five-argument constructor makes a label that flies toward a target with growing speed, then
 * rests there before vanishing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FloatingText {
    private String text;
    private int posX;
    private int targetX;
    private int targetY;
    private int posY;
    private int speed;
    private int distance;
    private int moved;
    private boolean linear = false;
    private int angle;
    private int frames;

    static {
        CalraRel.classLoaded("fq");
    }

    public FloatingText(int x, int y, String text, int distance) {
        this.distance = distance;
        this.posX = x;
        this.posY = y;
        this.text = text;
        this.speed = 0;
        this.linear = false;
    }

    public FloatingText(int x, int y, int targetX, int targetY, String text) {
        this.posX = x;
        this.posY = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.speed = 0;
        this.text = text;
        this.distance = MathUtil.distance(x, y, targetX, targetY);
        // The y difference is negated because screen y grows downward; update negates dy back.
        this.angle = MathUtil.angleOf(targetX - x, -(targetY - y));
        this.linear = true;
        this.frames = 0;
    }

    public final void update() {
        this.speed += 2;
        if (!this.linear) {
            // speed grows by 2 per update, so it passes 40 on the 21st update and the label is
            // removed, though that update still moves it.
            if (this.speed > 40) {
                Dialogs.floatingTexts.removeElement(this);
            }

            if (Dialogs.frame % 2 == 0) {
                this.posY += this.distance;
            }
        } else {
            // Shifting right by 10 divides speed times the trig value by 1024.
            int dx = this.speed * MathUtil.cos(MathUtil.normalizeAngle(this.angle)) >> 10;
            int dy = -(this.speed * MathUtil.sin(MathUtil.normalizeAngle(this.angle))) >> 10;
            this.moved += this.speed;
            // After n updates, moved is 2+4+...+2n = n(n+1); for a distance of 100 it passes on
            // the 10th update (110), which snaps to the target instead of stepping.
            if (this.moved > this.distance) {
                this.posX = this.targetX;
                this.posY = this.targetY;
                ++this.frames;
                // The label stays at the target for 21 updates before removal.
                if (this.frames > 20) {
                    Dialogs.floatingTexts.removeElement(this);
                }
            } else {
                this.posX += dx;
                this.posY += dy;
            }
        }

    }

    public final void paint(Graphics graphics) {
        Fonts.normal.drawString(graphics, this.text, this.posX, this.posY, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
