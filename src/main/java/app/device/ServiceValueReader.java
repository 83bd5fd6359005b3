/*
 * Builds a TypedValue2 from a String and Level, labelled with ServiceNameSource.INSTANCE.get().
 */
package app.device;

public final class ServiceValueReader extends TypedValue2 {
    public ServiceValueReader(String str, Level level) {
        super(ServiceNameSource.INSTANCE.get(), str, level);
    }
}
