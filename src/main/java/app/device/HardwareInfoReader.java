/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class HardwareInfoReader extends ConstantSupplierBase {
    public static final HardwareInfoReader INSTANCE = new HardwareInfoReader();

    public HardwareInfoReader() {
        super(0);
    }
}
