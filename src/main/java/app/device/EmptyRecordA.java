/*
 * Shared RecordVariant singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class EmptyRecordA extends RecordVariant {
    public static final EmptyRecordA INSTANCE = new EmptyRecordA();

    public EmptyRecordA() {
        super(0);
    }
}
