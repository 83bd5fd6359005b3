/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class OsInfoReader extends BaseResult {
    public static final OsInfoReader INSTANCE = new OsInfoReader();

    public OsInfoReader() {
        super(0);
    }
}
