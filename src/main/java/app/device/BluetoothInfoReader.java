/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class BluetoothInfoReader extends ConstantSupplierBase {
    public static final BluetoothInfoReader INSTANCE = new BluetoothInfoReader();

    public BluetoothInfoReader() {
        super(0);
    }
}
