package unlocker

import android.app.Activity
import android.view.WindowManager

private const val UNLOCK_FLAGS = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD

/**
 * Sets and clears the window flags that show the activity over the lock screen.
 */
class ActivityUnlockerImpl(private val activity: Activity) : ActivityUnlocker {
    override fun allowOverLockScreen() {
        activity.window?.addFlags(UNLOCK_FLAGS)
    }

    override fun disallowOverLockScreen() {
        activity.window?.clearFlags(UNLOCK_FLAGS)
    }
}
