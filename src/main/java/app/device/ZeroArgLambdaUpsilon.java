package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaUpsilon extends BaseResult {
    public static final ZeroArgLambdaUpsilon INSTANCE = new ZeroArgLambdaUpsilon();

    public ZeroArgLambdaUpsilon() {
        super(0);
    }
}
