/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class SystemPropReader extends BaseResult {
    public static final SystemPropReader INSTANCE = new SystemPropReader();

    public SystemPropReader() {
        super(0);
    }
}
