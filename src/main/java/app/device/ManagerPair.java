/*
 * Pairs an ActivityManager and a StatFs; createDeviceInfo passes null for either when its lookup
 * fails.
 */
package app.device;

import android.app.ActivityManager;
import android.os.StatFs;

public final class ManagerPair {

    public final ActivityManager activityManager;

    public final StatFs statFs;

    public ManagerPair(ActivityManager activityManager, StatFs statFs) {
        this.activityManager = activityManager;
        this.statFs = statFs;
    }
}
