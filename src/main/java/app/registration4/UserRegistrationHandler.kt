/*
 * Holds an optional scheduled executor and an unregister-in-progress flag for one SDK instance.
 * onAppClose stops that executor if it exists and is not already shut down. It catches any
 * Throwable, so closing never throws from here.
 */
package app.registration4

import sdk.SdkInstance
import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

internal class UserRegistrationHandler(
    private val context: Context, private val sdkInstance: SdkInstance
) {

    private val tag = "Core_UserRegistrationHandler"

    private var scheduler: ScheduledExecutorService? = null

    private var unRegisterInProgress = false

    internal val isUnRegisterInProgress: Boolean
        get() = unRegisterInProgress

    fun onAppClose() {
        try {
            scheduler?.let {
                if (it.isShutdown.not()) {
                    sdkInstance.logger.log { "$tag onAppBackground() : Shutting down scheduler." }
                    // shutdownNow interrupts running tasks and drops queued ones instead of
                    // letting them finish.
                    scheduler?.shutdownNow()
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag onAppBackground() : " }
        }
    }
}
