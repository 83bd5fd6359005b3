/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class NetworkStateReader extends ConstantSupplierBase {
    public static final NetworkStateReader INSTANCE = new NetworkStateReader();

    public NetworkStateReader() {
        super(0);
    }
}
