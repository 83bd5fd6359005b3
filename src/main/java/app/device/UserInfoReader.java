/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class UserInfoReader extends ConstantSupplierBase {
    public static final UserInfoReader INSTANCE = new UserInfoReader();

    public UserInfoReader() {
        super(0);
    }
}
