package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaEpsilon extends BaseResult {
    public static final ZeroArgLambdaEpsilon INSTANCE = new ZeroArgLambdaEpsilon();

    public ZeroArgLambdaEpsilon() {
        super(0);
    }
}
