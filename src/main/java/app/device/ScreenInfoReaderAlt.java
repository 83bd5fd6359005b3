/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class ScreenInfoReaderAlt extends ConstantSupplierBase {
    public static final ScreenInfoReaderAlt INSTANCE = new ScreenInfoReaderAlt();

    public ScreenInfoReaderAlt() {
        super(0);
    }
}
