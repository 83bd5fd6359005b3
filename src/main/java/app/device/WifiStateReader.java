/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class WifiStateReader extends ConstantSupplierBase {
    public static final WifiStateReader INSTANCE = new WifiStateReader();

    public WifiStateReader() {
        super(0);
    }
}
