/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaEta extends SettingKey {
    public static final ZeroArgLambdaEta INSTANCE = new ZeroArgLambdaEta();

    public ZeroArgLambdaEta() {
        super(0);
    }
}
