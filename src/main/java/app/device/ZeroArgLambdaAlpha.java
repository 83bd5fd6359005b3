package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaAlpha extends BaseResult {
    public static final ZeroArgLambdaAlpha INSTANCE = new ZeroArgLambdaAlpha();

    public ZeroArgLambdaAlpha() {
        super(0);
    }
}
