/*
 * Builds a TypedValue2 from a String and Level, labelled with ConstantSupplierP0.INSTANCE.get().
 */
package app.device;

public final class StringValueReader extends TypedValue2 {
    public StringValueReader(String str, Level level) {
        super(ConstantSupplierP0.INSTANCE.get(), str, level);
    }
}
