/*
 * Shared BaseReaderAlt singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class IdleResult extends BaseReaderAlt {
    public static final IdleResult INSTANCE = new IdleResult();

    public IdleResult() {
        super(0);
    }
}
