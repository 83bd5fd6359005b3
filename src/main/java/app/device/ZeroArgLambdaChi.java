package app.device;

/**
 * Shared singleton; BaseResult is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaChi extends BaseResult {
    public static final ZeroArgLambdaChi INSTANCE = new ZeroArgLambdaChi();

    public ZeroArgLambdaChi() {
        super(0);
    }
}
