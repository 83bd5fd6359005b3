/*
 * Builds a TypedValue2 from a Boolean and Level, labelled with ConnectivityInfoReader's shared
 * String.
 */
package app.device;

public final class BooleanValueReader extends TypedValue2 {
    public BooleanValueReader(Boolean bool, Level level) {
        super(ConnectivityInfoReader.INSTANCE.get(), bool, level);
    }
}
