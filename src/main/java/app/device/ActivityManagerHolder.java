/*
 * Holds one Android ActivityManager in a public final field.
 */
package app.device;

import android.app.ActivityManager;

public final class ActivityManagerHolder {
    public final ActivityManager activityManager;

    public ActivityManagerHolder(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }
}
