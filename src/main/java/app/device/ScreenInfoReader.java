/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class ScreenInfoReader extends BaseResult {
    public static final ScreenInfoReader INSTANCE = new ScreenInfoReader();

    public ScreenInfoReader() {
        super(0);
    }
}
