/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class SettingsInfoReader extends ConstantSupplierBase {
    public static final SettingsInfoReader INSTANCE = new SettingsInfoReader();

    public SettingsInfoReader() {
        super(0);
    }
}
