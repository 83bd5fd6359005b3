/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class CarrierInfoReader extends BaseResult {
    public static final CarrierInfoReader INSTANCE = new CarrierInfoReader();

    public CarrierInfoReader() {
        super(0);
    }
}
