/*
 * Shared Level singleton, constructed with the fixed arguments -2 and 0.
 */
package app.device;

public final class FailureStatus extends Level {
    public static final FailureStatus INSTANCE = new FailureStatus();

    public FailureStatus() {
        super(-2, 0);
    }
}
