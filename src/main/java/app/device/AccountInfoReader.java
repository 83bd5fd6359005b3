/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class AccountInfoReader extends BaseResult {
    public static final AccountInfoReader INSTANCE = new AccountInfoReader();

    public AccountInfoReader() {
        super(0);
    }
}
