/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class SensorListReader extends ConstantSupplierBase {
    public static final SensorListReader INSTANCE = new SensorListReader();

    public SensorListReader() {
        super(0);
    }
}
