package unlocker

/**
 * Lets the activity show over the lock screen; disallowOverLockScreen undoes it.
 */
interface ActivityUnlocker {
    fun allowOverLockScreen()
    fun disallowOverLockScreen()
}
