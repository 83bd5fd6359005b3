/*
 * Provides one shared INSTANCE of this ProtoBaseM1 subclass, built through its int constructor.
 */
package app.device;

public final class LocaleStateReader extends ProtoBaseM1 {
    public static final LocaleStateReader INSTANCE = new LocaleStateReader();

    public LocaleStateReader() {
        super(0);
    }
}
