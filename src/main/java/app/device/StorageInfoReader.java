/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class StorageInfoReader extends ConstantSupplierBase {
    public static final StorageInfoReader INSTANCE = new StorageInfoReader();

    public StorageInfoReader() {
        super(0);
    }
}
