/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass; ListValueReader uses its
 * String as a label.
 */
package app.device;

public final class CpuInfoReader extends ConstantSupplierBase {
    public static final CpuInfoReader INSTANCE = new CpuInfoReader();

    public CpuInfoReader() {
        super(0);
    }
}
