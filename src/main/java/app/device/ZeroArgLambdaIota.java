/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaIota extends SettingKey {
    public static final ZeroArgLambdaIota INSTANCE = new ZeroArgLambdaIota();

    public ZeroArgLambdaIota() {
        super(0);
    }
}
