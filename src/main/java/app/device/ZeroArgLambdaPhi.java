package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaPhi extends SettingKey {
    public static final ZeroArgLambdaPhi INSTANCE = new ZeroArgLambdaPhi();

    public ZeroArgLambdaPhi() {
        super(0);
    }
}
