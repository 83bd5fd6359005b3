/*
 * Shows or hides a maintenance dialog on an activity, based on remote config and the current
 * country. observerMaintenanceConfig turns both streams into a show flag and hands each flag to
 * mayBeRender, which lazily creates the shared dialog on the main dispatcher. Dismissing also
 * clears the activity reference, so any later observerMaintenanceConfig call returns at once.
 */
package com.zenrevan.android.driverapp.ui.base

import analytics3.RemoteConfigRepo
import country.CountryRepo
import app.dispatchers.defaultDispatcher
import app.dispatchers.ioDispatcher
import app.dispatchers.mainDispatcher
import app.country3.Country2 as Country
import `in`.porter.driverapp.shared.entities.remoteconfig.ScreenConfigForMaintenance
import `in`.porter.driverapp.shared.entities.remoteconfig.ServerRegion
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import logger.android.logger
import app.platform.MaintenanceScreenDialog

class MaintenanceScreenHelper(
    private val weakRefActivity: WeakReference<BaseActivity>,
    private val coroutineScope: CoroutineScope
) : CoroutineScope by coroutineScope {
    private var maintenanceDialog: MaintenanceScreenDialog? = null

    private suspend fun mayBeRender(activity: BaseActivity, show: Boolean, screenConfig: ScreenConfigForMaintenance) {
        withContext(mainDispatcher) {
            if (maintenanceDialog == null) {
                // Created once and then reused; the block's main-dispatcher scope is passed to the
                // dialog.
                maintenanceDialog = MaintenanceScreenDialog(activity, this)
            }
            maintenanceDialog?.let {
                if (show) {
                    // Repeated true flags do not show the dialog again while it is visible.
                    if (!it.isShowing) it.showMaintenanceScreen(screenConfig)
                } else {
                    mayBeDismissMaintenanceScreen()
                }
            }
        }
    }

    fun mayBeDismissMaintenanceScreen() {
        maintenanceDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // Nulling the dialog means the next true flag builds a fresh one.
        maintenanceDialog = null
        weakRefActivity.clear()
    }

    fun observerMaintenanceConfig(remoteConfigRepo: RemoteConfigRepo, countryRepo: CountryRepo) {
        val activity = weakRefActivity.get() ?: return
        launch(ioDispatcher) {
            // combine emits only after both streams have emitted, then again on each change of
            // either; collectLatest cancels the render still running for an older flag.
            combine(remoteConfigRepo.remoteConfigStream.mapLatest { remoteConfig -> remoteConfig.maintenanceScreenConfig }, countryRepo.countryStream) { config, country ->
                config.isUnderMaintenance && matchesRegion(config.serverRegion, country)
            }.collectLatest { show ->
                launch(defaultDispatcher) {
                    logger().info(message = { "Show Maintenance Screen Observer: $show" }, tag = "MaintenanceScreenHelper")
                }
                // Screen content is read from the repo's current config, not from the combined
                // value.
                mayBeRender(activity, show, remoteConfigRepo.remoteConfig.maintenanceScreenConfig.screenConfig)
            }
        }
    }

    // Domestic regions apply only to India, every other region only outside it
    private fun matchesRegion(regionType: ServerRegion, country: Country): Boolean =
        (regionType == ServerRegion.Domestic) == (country == Country.India)
}
