/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaBeta extends SettingKey {
    public static final ZeroArgLambdaBeta INSTANCE = new ZeroArgLambdaBeta();

    public ZeroArgLambdaBeta() {
        super(0);
    }
}
