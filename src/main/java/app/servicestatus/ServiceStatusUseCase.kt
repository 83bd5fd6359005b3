/*
 * Reports whether a given service class is running and whether it is in the foreground. It does
 * this by scanning ActivityManager's running services on Dispatchers.Default. Callers invoke the
 * class like a suspend function, passing the service's Class.
 */
package app.servicestatus

import android.app.ActivityManager
import android.content.Context
import android.content.Context.ACTIVITY_SERVICE
import app.flow.ServiceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceStatusUseCase(private val context: Context) {

    private fun queryServiceStatus(serviceClass: Class<*>): ServiceStatus {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as? ActivityManager
        return if (activityManager == null) {
            // A missing ActivityManager is reported the same way as a service that is not running.
            ServiceStatus(false, false)
        } else {
            // Foreground flag of the first running service whose class matches, or null if none matches
            val serviceFlags =
                activityManager.getRunningServices(Integer.MAX_VALUE)
                    .map { it.service.className to it.foreground }
                    .firstOrNull { (className, _) -> serviceClass.name == className }
                    ?.second
            // Integer.MAX_VALUE puts no cap on the list size. The match compares the fully
            // qualified class name, and only the first match is used.
            if (serviceFlags == null) {
                ServiceStatus(false, false)
            } else {
                // The second argument carries the matched service's foreground flag, so a matching
                // foreground service gives ServiceStatus(true, true).
                ServiceStatus(true, serviceFlags)
            }
        }
    }

    /**
     * Moves the system query onto Dispatchers.Default so that a caller on the main thread does not
     * run the scan itself.
     */
    suspend operator fun invoke(serviceClass: Class<*>): ServiceStatus = withContext(Dispatchers.Default) {
        queryServiceStatus(serviceClass)
    }
}
