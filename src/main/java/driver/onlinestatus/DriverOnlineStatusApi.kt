/*
 * Contract for fetching a driver's go-online status by driver ID, as a suspending call.
 */
package driver.onlinestatus

import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.GoOnlineStatusAM

interface DriverOnlineStatusApi {
  suspend fun checkGoOnlineStatus(driverId: String): GoOnlineStatusAM
}
