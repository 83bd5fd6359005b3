/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class PrinterInfoReader extends ConstantSupplierBase {
    public static final PrinterInfoReader INSTANCE = new PrinterInfoReader();

    public PrinterInfoReader() {
        super(0);
    }
}
