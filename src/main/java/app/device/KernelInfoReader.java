/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class KernelInfoReader extends ConstantSupplierBase {
    public static final KernelInfoReader INSTANCE = new KernelInfoReader();

    public KernelInfoReader() {
        super(0);
    }
}
