/*
 * Builds a TypedValue2 from a Boolean and Level, labelled with
 * TrackedBooleanNameSource.INSTANCE.get().
 */
package app.device;

public final class TrackedBooleanReader extends TypedValue2 {
    public TrackedBooleanReader(Boolean bool, Level level) {
        super(TrackedBooleanNameSource.INSTANCE.get(), bool, level);
    }
}
