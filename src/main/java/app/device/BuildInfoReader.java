/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass; KeyConstants reads it for
 * keyEcho.
 */
package app.device;

public final class BuildInfoReader extends ConstantSupplierBase {
    public static final BuildInfoReader INSTANCE = new BuildInfoReader();

    public BuildInfoReader() {
        super(0);
    }
}
