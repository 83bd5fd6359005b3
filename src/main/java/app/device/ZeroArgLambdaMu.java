/*
 * Shared SettingKey singleton, constructed with the fixed argument 0.
 */
package app.device;

public final class ZeroArgLambdaMu extends SettingKey {
    public static final ZeroArgLambdaMu INSTANCE = new ZeroArgLambdaMu();

    public ZeroArgLambdaMu() {
        super(0);
    }
}
