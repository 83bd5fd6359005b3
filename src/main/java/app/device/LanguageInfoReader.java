/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class LanguageInfoReader extends ConstantSupplierBase {
    public static final LanguageInfoReader INSTANCE = new LanguageInfoReader();

    public LanguageInfoReader() {
        super(0);
    }
}
