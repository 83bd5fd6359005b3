/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class BatteryInfoReader extends BaseResult {
    public static final BatteryInfoReader INSTANCE = new BatteryInfoReader();

    public BatteryInfoReader() {
        super(0);
    }
}
