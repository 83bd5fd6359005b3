package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaRho extends BaseResult {
    public static final ZeroArgLambdaRho INSTANCE = new ZeroArgLambdaRho();

    public ZeroArgLambdaRho() {
        super(0);
    }
}
