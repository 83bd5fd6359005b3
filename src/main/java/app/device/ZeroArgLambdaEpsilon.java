package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaEpsilon extends SettingKey {
    public static final ZeroArgLambdaEpsilon INSTANCE = new ZeroArgLambdaEpsilon();

    public ZeroArgLambdaEpsilon() {
        super(0);
    }
}
