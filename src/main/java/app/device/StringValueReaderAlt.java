/*
 * Builds a TypedValue2 from a String and Level, labelled with ZeroArgLambdaXi.INSTANCE.get().
 */
package app.device;

public final class StringValueReaderAlt extends TypedValue2 {
    public StringValueReaderAlt(String str, Level level) {
        super(ZeroArgLambdaXi.INSTANCE.get(), str, level);
    }
}
