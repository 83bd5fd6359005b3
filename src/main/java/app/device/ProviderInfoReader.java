/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class ProviderInfoReader extends BaseResult {
    public static final ProviderInfoReader INSTANCE = new ProviderInfoReader();

    public ProviderInfoReader() {
        super(0);
    }
}
