/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class ThermalInfoReader extends BaseResult {
    public static final ThermalInfoReader INSTANCE = new ThermalInfoReader();

    public ThermalInfoReader() {
        super(0);
    }
}
