/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class TelephonyInfoReader extends ConstantSupplierBase {
    public static final TelephonyInfoReader INSTANCE = new TelephonyInfoReader();

    public TelephonyInfoReader() {
        super(0);
    }
}
