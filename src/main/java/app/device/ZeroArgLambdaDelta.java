/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaDelta extends SettingKey {
    public static final ZeroArgLambdaDelta INSTANCE = new ZeroArgLambdaDelta();

    public ZeroArgLambdaDelta() {
        super(0);
    }
}
