/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class DeviceIdReader extends ConstantSupplierBase {
    public static final DeviceIdReader INSTANCE = new DeviceIdReader();

    public DeviceIdReader() {
        super(0);
    }
}
