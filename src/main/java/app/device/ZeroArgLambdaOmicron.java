/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaOmicron extends SettingKey {
    public static final ZeroArgLambdaOmicron INSTANCE = new ZeroArgLambdaOmicron();

    public ZeroArgLambdaOmicron() {
        super(0);
    }
}
