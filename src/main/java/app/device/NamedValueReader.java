/*
 * Builds a TypedValue2 from a String and Level, labelled with NamedValueNameSource.INSTANCE.get().
 */
package app.device;

public final class NamedValueReader extends TypedValue2 {
    public NamedValueReader(String str, Level level) {
        super(NamedValueNameSource.INSTANCE.get(), str, level);
    }
}
