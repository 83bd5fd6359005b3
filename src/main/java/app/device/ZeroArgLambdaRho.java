package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaRho extends SettingKey {
    public static final ZeroArgLambdaRho INSTANCE = new ZeroArgLambdaRho();

    public ZeroArgLambdaRho() {
        super(0);
    }
}
