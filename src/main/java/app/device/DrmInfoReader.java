/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class DrmInfoReader extends ConstantSupplierBase {
    public static final DrmInfoReader INSTANCE = new DrmInfoReader();

    public DrmInfoReader() {
        super(0);
    }
}
