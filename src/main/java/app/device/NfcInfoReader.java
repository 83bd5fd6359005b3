/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class NfcInfoReader extends ConstantSupplierBase {
    public static final NfcInfoReader INSTANCE = new NfcInfoReader();

    public NfcInfoReader() {
        super(0);
    }
}
