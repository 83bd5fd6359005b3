/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaSigma extends SettingKey {
    public static final ZeroArgLambdaSigma INSTANCE = new ZeroArgLambdaSigma();

    public ZeroArgLambdaSigma() {
        super(0);
    }
}
