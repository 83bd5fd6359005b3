package app.device;

/**
 * Shared ResultKind singleton, constructed with the fixed argument 0.
 */
public final class EmptyResult extends ResultKind {
    public static final EmptyResult INSTANCE = new EmptyResult();

    public EmptyResult() {
        super(0);
    }
}
