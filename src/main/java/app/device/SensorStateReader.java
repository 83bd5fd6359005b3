/*
 * Provides one shared INSTANCE of this Initializer2 subclass, built through its int constructor.
 */
package app.device;

public final class SensorStateReader extends Initializer2 {
    public static final SensorStateReader INSTANCE = new SensorStateReader();

    public SensorStateReader() {
        super(0);
    }
}
