package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaUpsilon extends SettingKey {
    public static final ZeroArgLambdaUpsilon INSTANCE = new ZeroArgLambdaUpsilon();

    public ZeroArgLambdaUpsilon() {
        super(0);
    }
}
