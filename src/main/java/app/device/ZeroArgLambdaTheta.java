/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaTheta extends SettingKey {
    public static final ZeroArgLambdaTheta INSTANCE = new ZeroArgLambdaTheta();

    public ZeroArgLambdaTheta() {
        super(0);
    }
}
