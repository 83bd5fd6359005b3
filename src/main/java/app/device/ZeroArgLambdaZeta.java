package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaZeta extends SettingKey {
    public static final ZeroArgLambdaZeta INSTANCE = new ZeroArgLambdaZeta();

    public ZeroArgLambdaZeta() {
        super(0);
    }
}
