package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaGamma extends BaseResult {
    public static final ZeroArgLambdaGamma INSTANCE = new ZeroArgLambdaGamma();

    public ZeroArgLambdaGamma() {
        super(0);
    }
}
