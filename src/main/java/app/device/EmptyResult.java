package app.device;

/**
 * Shared BaseResult singleton, constructed with the fixed argument 0.
 */
public final class EmptyResult extends BaseResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    public EmptyResult() {
        super(0);
    }
}
