/*
 * Keeps at most one PowerManager wake lock that wakes the device and keeps the screen on.
 * Acquiring reuses the stored lock if one exists; otherwise it creates a lock that is not
 * reference-counted. A null duration takes the overload without a time limit. Releasing frees the
 * lock only while held, then drops it, so the next acquire builds a fresh one.
 */
package app.power

import android.content.Context
import android.os.PowerManager
import app.logging3.acquireLogged
import logger.android.logger
import org.joda.time.Duration

class WakeLockManagerImpl(context: Context) : WakeLockManager {
    private val tag = "WakeLockManagerImpl"
    /**
     * Null before the first acquire and after each release. Non-null means a lock object exists to
     * reuse, whether or not it is still held.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private val powerManager: PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * FULL_WAKE_LOCK keeps the screen and keyboard lit. ACQUIRE_CAUSES_WAKEUP turns the screen on
     * at acquire time.
     */
    private val wakeLockFlags: Int
        get() = PowerManager.FULL_WAKE_LOCK or
                PowerManager.ACQUIRE_CAUSES_WAKEUP

    override fun acquireWakeLock(duration: Duration?) {
        when {
            wakeLock != null -> {
                logger().info(message = { "Existing wakelock is being reused." +
                        " Duration: ${duration?.millis ?: "indefinite"} ms" }, tag = tag)
                when (duration){
                    null -> wakeLock?.acquireLogged(tag)
                    else -> wakeLock?.acquireLogged(duration.millis, tag)
                }
            }
            else -> {
                // The lock is not reference-counted, so a single release() frees it however many
                // times the reused lock was acquired.
                powerManager.newWakeLock(wakeLockFlags,
                    WakeLockManagerImpl::class.java.simpleName).let { newWakeLock ->
                    newWakeLock.setReferenceCounted(false)
                    when (duration) {
                        null -> newWakeLock.acquireLogged(tag)
                        else -> newWakeLock.acquireLogged(duration.millis, tag)
                    }
                    // Stored only after acquiring, so later calls take the reuse branch above.
                    wakeLock = newWakeLock
                }
            }
        }
    }

    override fun releaseWakeLock() {
        // Release runs only while the lock is held, for example not after a timed acquire has
        // expired.
        wakeLock?.takeIf { wl -> wl.isHeld }?.release()
        wakeLock = null
    }

    companion object
}
