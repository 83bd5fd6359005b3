/*
 * Immutable grouping of a ReaderPair, a Marker, a ClockSource, a SensorConfig and a
 * ConstantSupplierBase fallback, each stored as given without null checks.
 */
package app.device;

public final class SensorBundle {

    public final ReaderPair reader;

    public final Marker sensors;

    public final ClockSource clock;

    public final SensorConfig locator;

    public final ConstantSupplierBase fallback;

    public SensorBundle(ReaderPair reader, Marker sensors, ClockSource clock, SensorConfig locator, ConstantSupplierBase fallback) {
        this.reader = reader;
        this.sensors = sensors;
        this.clock = clock;
        this.locator = locator;
        this.fallback = fallback;
    }
}
