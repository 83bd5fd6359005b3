/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class MemoryInfoReaderAlt extends ConstantSupplierBase {
    public static final MemoryInfoReaderAlt INSTANCE = new MemoryInfoReaderAlt();

    public MemoryInfoReaderAlt() {
        super(0);
    }
}
