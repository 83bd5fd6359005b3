package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaKappa extends SettingKey {
    public static final ZeroArgLambdaKappa INSTANCE = new ZeroArgLambdaKappa();

    public ZeroArgLambdaKappa() {
        super(0);
    }
}
