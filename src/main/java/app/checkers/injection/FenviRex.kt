/*
 * Reduces the device readiness checks to a single yes-or-no answer, and separately decides whether
 * developer mode should block the user. doChecks subscribes to seven checker flows and emits one
 * Boolean that is true only when all of them report true. The auto-time and overlay checks always
 * force their dialog, while the other five follow the strict flag. doDeveloperCheck gives true
 * only on a production release whose config enables the block and whose device has developer mode
 * on.
 */
package app.checkers.injection

import analytics3.AppConfigProvider
import app.security.DeviceSecurityChecks
import com.zenrevan.android.driverapp.util.checkers.AirplaneChecker
import com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker
import com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker
import com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker
import com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker
import com.zenrevan.android.driverapp.util.checkers.SlowNetworkChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import root.config.BuildConfigUtil

class FenviRex(
  private val airplaneChecker: AirplaneChecker,
  private val autoTimeChecker: AutoTimeChecker,
  private val overlayPermissionChecker: OverlayPermissionChecker,
  private val locationAccuracyChecker: LocationAccuracyChecker,
  private val internetConnectionChecker: InternetConnectionChecker,
  private val slowNetworkChecker: SlowNetworkChecker,
  private val postNotificationChecker: PostNotificationChecker,
  private val appSecurityHelper: DeviceSecurityChecks,
  private val buildConfigUtil: BuildConfigUtil,
  private val appConfigRepo: AppConfigProvider
) {
  fun doChecks(strict: Boolean): Flow<Boolean> = flow {
    // combine waits until every checker has emitted once. first() then takes that single combined
    // result, which this flow emits, and cancels the upstream flows.
    emit(combine(
        autoTimeChecker.doCheck(forceDialog = true),
        overlayPermissionChecker.doCheck(forceDialog = true),
        airplaneChecker.doCheck(strict),
        locationAccuracyChecker.doCheck(strict),
        internetConnectionChecker.doCheck(strict),
        slowNetworkChecker.doCheck(strict),
        postNotificationChecker.doCheck(strict)
    ) { checks ->
      var allChecksPassed = true
      // The loop stops at the first false. For example, [true, false, true, …] gives false without
      // reading the remaining values.
      for (isPassed in checks) {
        if (isPassed.not()) {
          allChecksPassed = false
          break
        }
      }
      allChecksPassed
    }.first())
  }

  fun doDeveloperCheck() =
    when {
      // Non-production builds return false here before the remote config or device state is read.
      buildConfigUtil.isProductionRelease().not() -> false
      appConfigRepo.appConfig.blockGoOnlineIfDeveloperOptionsOn.not() -> false
      else -> appSecurityHelper.isDeveloperModeOn()
    }
}
