/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaXi extends SettingKey {
    public static final ZeroArgLambdaXi INSTANCE = new ZeroArgLambdaXi();

    public ZeroArgLambdaXi() {
        super(0);
    }
}
