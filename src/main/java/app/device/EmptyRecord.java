package app.device;

/**
 * Shared singleton; RecordBase is constructed with the fixed argument 0.
 */
public final class EmptyRecord extends RecordBase {
    public static final EmptyRecord INSTANCE = new EmptyRecord();

    public EmptyRecord() {
        super(0);
    }
}
