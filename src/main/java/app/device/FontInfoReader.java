/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class FontInfoReader extends BaseResult {
    public static final FontInfoReader INSTANCE = new FontInfoReader();

    public FontInfoReader() {
        super(0);
    }
}
