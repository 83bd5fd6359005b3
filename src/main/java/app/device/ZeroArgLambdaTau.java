package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaTau extends BaseResult {
    public static final ZeroArgLambdaTau INSTANCE = new ZeroArgLambdaTau();

    public ZeroArgLambdaTau() {
        super(0);
    }
}
