/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class SdCardInfoReader extends BaseResult {
    public static final SdCardInfoReader INSTANCE = new SdCardInfoReader();

    public SdCardInfoReader() {
        super(0);
    }
}
