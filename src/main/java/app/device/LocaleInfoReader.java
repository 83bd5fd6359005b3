/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class LocaleInfoReader extends BaseResult {
    public static final LocaleInfoReader INSTANCE = new LocaleInfoReader();

    public LocaleInfoReader() {
        super(0);
    }
}
