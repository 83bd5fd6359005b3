package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaPhi extends BaseResult {
    public static final ZeroArgLambdaPhi INSTANCE = new ZeroArgLambdaPhi();

    public ZeroArgLambdaPhi() {
        super(0);
    }
}
