/*
 * Builds a TypedValue2 from a String and Level, labelled with ConstantSupplierT5.INSTANCE.get().
 */
package app.device;

public final class ProductValueReader extends TypedValue2 {
    public ProductValueReader(String str, Level level) {
        super(ConstantSupplierT5.INSTANCE.get(), str, level);
    }
}
