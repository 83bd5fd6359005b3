/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class ClockInfoReader extends ConstantSupplierBase {
    public static final ClockInfoReader INSTANCE = new ClockInfoReader();

    public ClockInfoReader() {
        super(0);
    }
}
