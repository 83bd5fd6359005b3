package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaGamma extends SettingKey {
    public static final ZeroArgLambdaGamma INSTANCE = new ZeroArgLambdaGamma();

    public ZeroArgLambdaGamma() {
        super(0);
    }
}
