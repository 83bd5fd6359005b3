/*
 * Holds an Android UserManager in one final field, stored without a null check.
 */
package app.device;

import android.os.UserManager;

public final class UserManagerHolder {

    public final UserManager userManager;

    public UserManagerHolder(UserManager userManager) {
        this.userManager = userManager;
    }
}
