package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaZeta extends BaseResult {
    public static final ZeroArgLambdaZeta INSTANCE = new ZeroArgLambdaZeta();

    public ZeroArgLambdaZeta() {
        super(0);
    }
}
