package app.device;

/**
 * Shared singleton; LambdaBase is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaAlpha extends LambdaBase {
    public static final ZeroArgLambdaAlpha INSTANCE = new ZeroArgLambdaAlpha();

    public ZeroArgLambdaAlpha() {
        super(0);
    }
}
