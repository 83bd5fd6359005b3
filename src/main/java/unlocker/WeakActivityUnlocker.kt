package unlocker

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds the activity weakly; does nothing once it is gone.
 */
class WeakActivityUnlocker(private val activity: WeakReference<Activity>) : ActivityUnlocker {
    override fun allowOverLockScreen() {
        activity.get()?.let { ActivityUnlockerImpl(it).allowOverLockScreen() }
    }

    override fun disallowOverLockScreen() {
        activity.get()?.let { ActivityUnlockerImpl(it).disallowOverLockScreen() }
    }
}
