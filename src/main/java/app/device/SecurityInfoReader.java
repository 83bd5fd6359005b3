/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class SecurityInfoReader extends ConstantSupplierBase {
    public static final SecurityInfoReader INSTANCE = new SecurityInfoReader();

    public SecurityInfoReader() {
        super(0);
    }
}
