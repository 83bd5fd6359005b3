/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class VibratorInfoReader extends BaseResult {
    public static final VibratorInfoReader INSTANCE = new VibratorInfoReader();

    public VibratorInfoReader() {
        super(0);
    }
}
