/*
 * Reports whether going online should be blocked: true only for a production release with the
 * config flag set and developer mode on.
 */
package app.jaltaren

import analytics3.AppConfigProvider
import app.security.DeviceSecurityChecks
import root.config.BuildConfigUtil

class DeveloperOptionChecker(
    private val appSecurityHelper: DeviceSecurityChecks,
    private val buildConfigUtil: BuildConfigUtil,
    private val appConfigRepo: AppConfigProvider
) {
    fun doDeveloperCheck(): Boolean {
        // Each gate returns false on failure, so non-production builds never block.
        if (!buildConfigUtil.isProductionRelease()) return false
        if (!appConfigRepo.appConfig.blockGoOnlineIfDeveloperOptionsOn) return false
        if (appSecurityHelper.isDeveloperModeOn()) return true
        return false
    }
}
