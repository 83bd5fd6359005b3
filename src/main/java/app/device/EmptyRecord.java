package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class EmptyRecord extends BaseResult {
    public static final EmptyRecord INSTANCE = new EmptyRecord();

    public EmptyRecord() {
        super(0);
    }
}
