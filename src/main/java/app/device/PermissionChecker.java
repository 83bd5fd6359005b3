/*
 * Checks runtime permissions against the stored Android Context.
 */
package app.device;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * ContextCompat returns 0, PackageManager.PERMISSION_GRANTED, only when the permission is
     * held; any other result gives false.
     */
    public static final boolean hasPermission(PermissionChecker permissionchecker, String str) {
        return ContextCompat.checkSelfPermission(permissionchecker.context, str) == 0;
    }
}
