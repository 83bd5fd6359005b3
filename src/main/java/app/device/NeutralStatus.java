/*
 * Shared Level singleton, constructed with the fixed arguments 0 and 0.
 */
package app.device;

public final class NeutralStatus extends Level {
    public static final NeutralStatus INSTANCE = new NeutralStatus();

    public NeutralStatus() {
        super(0, 0);
    }
}
