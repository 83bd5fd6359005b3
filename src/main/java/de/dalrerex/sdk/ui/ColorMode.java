/*
 * Holds one page's color settings: a color mode, brightness, contrast and a byte direction, read
 * and written through plain accessors. An instance is passed as an argument to
 * LibHelper.imageGetColorModeAktPage.
 */
package de.dalrerex.sdk.ui;

public final class ColorMode {
    private int mColorMode;
    private int mBrightness;
    private int mContrast;
    private byte mDirection;

    public final int getMColorMode() {
        return mColorMode;
    }

    public final void setMColorMode(int colorMode) {
        mColorMode = colorMode;
    }

    public final int getMBrightness() {
        return mBrightness;
    }

    public final void setMBrightness(int brightness) {
        mBrightness = brightness;
    }

    public final int getMContrast() {
        return mContrast;
    }

    public final void setMContrast(int contrast) {
        mContrast = contrast;
    }

    public final byte getMDirection() {
        return mDirection;
    }

    public final void setMDirection(byte direction) {
        mDirection = direction;
    }

    /**
     * The argument order is colorMode, contrast, brightness, direction, so contrast comes before
     * brightness, unlike the field order.
     */
    public final void setValues(int colorMode, int contrast, int brightness, byte direction) {
        mColorMode = colorMode;
        mContrast = contrast;
        mBrightness = brightness;
        mDirection = direction;
    }
}
