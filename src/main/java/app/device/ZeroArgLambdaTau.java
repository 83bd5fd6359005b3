package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaTau extends SettingKey {
    public static final ZeroArgLambdaTau INSTANCE = new ZeroArgLambdaTau();

    public ZeroArgLambdaTau() {
        super(0);
    }
}
