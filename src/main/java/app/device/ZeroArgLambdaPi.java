/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaPi extends SettingKey {
    public static final ZeroArgLambdaPi INSTANCE = new ZeroArgLambdaPi();

    public ZeroArgLambdaPi() {
        super(0);
    }
}
