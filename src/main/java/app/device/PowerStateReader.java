/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class PowerStateReader extends BaseResult {
    public static final PowerStateReader INSTANCE = new PowerStateReader();

    public PowerStateReader() {
        super(0);
    }
}
