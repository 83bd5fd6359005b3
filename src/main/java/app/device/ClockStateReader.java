/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class ClockStateReader extends BaseResult {
    public static final ClockStateReader INSTANCE = new ClockStateReader();

    public ClockStateReader() {
        super(0);
    }
}
