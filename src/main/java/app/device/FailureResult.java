/*
 * Shared ResultKind singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class FailureResult extends ResultKind {
    public static final FailureResult INSTANCE = new FailureResult();

    public FailureResult() {
        super(0);
    }
}
