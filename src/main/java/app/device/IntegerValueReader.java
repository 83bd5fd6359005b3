/*
 * Builds a TypedValue2 from an Integer and Level, labelled with ConstantSupplierU1.INSTANCE.get().
 */
package app.device;

public final class IntegerValueReader extends TypedValue2 {
    public IntegerValueReader(Integer num, Level level) {
        super(ConstantSupplierU1.INSTANCE.get(), num, level);
    }
}
