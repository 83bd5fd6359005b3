/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class LocationInfoReader extends BaseResult {
    public static final LocationInfoReader INSTANCE = new LocationInfoReader();

    public LocationInfoReader() {
        super(0);
    }
}
