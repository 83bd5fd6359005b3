/*
 * Immutable record of five device-read parts, each set once in the constructor and exposed as a
 * public final field; nothing checks for null, so any part may be absent.
 */
package app.device;

public final class DeviceSnapshot {

    public final Fetcher systemInfo;

    public final NetworkInfo networkInfo;

    public final SensorBundle hardwareInfo;

    public final BrandingApplicableComponent storageInfo;

    public final SynchronizedState displayInfo;

    public DeviceSnapshot(Fetcher systemInfo, NetworkInfo networkInfo, SensorBundle hardwareInfo, BrandingApplicableComponent storageInfo, SynchronizedState displayInfo) {
        this.systemInfo = systemInfo;
        this.networkInfo = networkInfo;
        this.hardwareInfo = hardwareInfo;
        this.storageInfo = storageInfo;
        this.displayInfo = displayInfo;
    }
}
