/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class PackageInfoReader extends ConstantSupplierBase {
    public static final PackageInfoReader INSTANCE = new PackageInfoReader();

    public PackageInfoReader() {
        super(0);
    }
}
