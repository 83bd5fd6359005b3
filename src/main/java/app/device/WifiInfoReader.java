/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class WifiInfoReader extends BaseResult {
    public static final WifiInfoReader INSTANCE = new WifiInfoReader();

    public WifiInfoReader() {
        super(0);
    }
}
