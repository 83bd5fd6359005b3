/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class AppInfoReader extends BaseResult {
    public static final AppInfoReader INSTANCE = new AppInfoReader();

    public AppInfoReader() {
        super(0);
    }
}
