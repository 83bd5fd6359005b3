/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class KeyboardInfoReader extends BaseResult {
    public static final KeyboardInfoReader INSTANCE = new KeyboardInfoReader();

    public KeyboardInfoReader() {
        super(0);
    }
}
