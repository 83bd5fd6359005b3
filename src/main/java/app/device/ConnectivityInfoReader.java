/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass; BooleanValueReader uses its
 * String as a label.
 */
package app.device;

public final class ConnectivityInfoReader extends ConstantSupplierBase {
    public static final ConnectivityInfoReader INSTANCE = new ConnectivityInfoReader();

    public ConnectivityInfoReader() {
        super(0);
    }
}
