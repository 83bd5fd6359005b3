/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class DisplayInfoReader extends BaseResult {
    public static final DisplayInfoReader INSTANCE = new DisplayInfoReader();

    public DisplayInfoReader() {
        super(0);
    }
}
