package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaNu extends SettingKey {
    public static final ZeroArgLambdaNu INSTANCE = new ZeroArgLambdaNu();

    public ZeroArgLambdaNu() {
        super(0);
    }
}
