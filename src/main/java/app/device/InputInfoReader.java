/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass; KeyConstants reads it for
 * keyNovember.
 */
package app.device;

public final class InputInfoReader extends ConstantSupplierBase {
    public static final InputInfoReader INSTANCE = new InputInfoReader();

    public InputInfoReader() {
        super(0);
    }
}
