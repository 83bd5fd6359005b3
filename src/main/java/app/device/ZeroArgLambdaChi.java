package app.device;

/**
 * Shared singleton; SettingKey is constructed with the fixed argument 0.
 */
public final class ZeroArgLambdaChi extends SettingKey {
    public static final ZeroArgLambdaChi INSTANCE = new ZeroArgLambdaChi();

    public ZeroArgLambdaChi() {
        super(0);
    }
}
