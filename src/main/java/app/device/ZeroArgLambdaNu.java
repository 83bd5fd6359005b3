package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaNu extends BaseResult {
    public static final ZeroArgLambdaNu INSTANCE = new ZeroArgLambdaNu();

    public ZeroArgLambdaNu() {
        super(0);
    }
}
