package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaKappa extends BaseResult {
    public static final ZeroArgLambdaKappa INSTANCE = new ZeroArgLambdaKappa();

    public ZeroArgLambdaKappa() {
        super(0);
    }
}
