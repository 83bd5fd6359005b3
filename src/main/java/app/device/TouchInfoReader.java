/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class TouchInfoReader extends ConstantSupplierBase {
    public static final TouchInfoReader INSTANCE = new TouchInfoReader();

    public TouchInfoReader() {
        super(0);
    }
}
