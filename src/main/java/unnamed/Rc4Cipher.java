/*
 * RC4 keystream generator: the constructor runs the key schedule over a 256-entry state, and
 * nextInt draws four keystream bytes and packs them into one int, least significant byte first.
 */
package unnamed;

import calrarel.CalraRel;

public final class Rc4Cipher {
    private int[] sbox = new int[256];
    private int iIndex = 0;
    private int jIndex = 0;

    static {
        CalraRel.classLoaded("gc");
    }

    private void swap(int first, int second) {
        int temp = this.sbox[first];
        this.sbox[first] = this.sbox[second];
        this.sbox[second] = temp;
    }

    public Rc4Cipher(byte[] key) {
        for(int i = 0; i < 256; ++i) {
            this.sbox[i] = i;
        }

        int j = 0;

        for(int i = 0; i < 256; ++i) {
            // The key repeats cyclically over the 256 steps, so it must hold at least one byte,
            // since i % key.length divides by its length.
            j = j + this.sbox[i] + key[i % key.length] & 255;
            this.swap(i, j);
        }

    }

    private int nextByte() {
        // Both indices wrap at 256 through the & 255 mask, and each output step swaps two entries
        // so the state keeps changing.
        this.iIndex = this.iIndex + 1 & 255;
        this.jIndex = this.jIndex + this.sbox[this.iIndex] & 255;
        this.swap(this.iIndex, this.jIndex);
        int index = this.sbox[this.iIndex] + this.sbox[this.jIndex] & 255;
        return this.sbox[index];
    }

    public final int nextInt() {
        // Java evaluates operands left to right, so the first byte drawn becomes bits 0-7 and the
        // fourth becomes bits 24-31.
        return this.nextByte() + (this.nextByte() << 8) + (this.nextByte() << 16) + (this.nextByte() << 24);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
