/*
 * Reads the app config once and returns true as soon as any of five sections (dorteRa, labour VAS,
 * lanleTra, act-as-helper, first downgradable vehicle) passes isStatusBlocking; the || chain stops
 * at the first true.
 */
package app.pricing.factory

import analytics3.AppConfigProvider
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

class ServiceEligibilityChecker(private val appConfigRepo: AppConfigProvider) {
    fun invoke(): Boolean {
        val appConfig = appConfigRepo.appConfig

        // dorteRa and act-as-helper statuses are mapped by enum name with valueOf, which throws on
        // a name missing from ServiceabilityStatus; an empty downgradableVehicles list yields a
        // null status, hence false.
        val isAnyEligible = isStatusBlocking(
            ServiceabilityStatus.valueOf(appConfig.dorteRa.status.name),
            appConfig.dorteRa.torbeTorId
        ) || isStatusBlocking(
            appConfig.labourVASConfig.status,
            appConfig.labourVASConfig.torbeTorId
        ) || isStatusBlocking(
            appConfig.lanleTraConfig.status,
            appConfig.lanleTraConfig.torbeTorId
        ) || isStatusBlocking(
            ServiceabilityStatus.valueOf(appConfig.actAsHelperConfig.status.name),
            appConfig.actAsHelperConfig.torbeTorId
        ) || isStatusBlocking(
            appConfig.downgradeConfig.downgradableVehicles.firstOrNull()?.status,
            appConfig.downgradeConfig.downgradableVehicles.firstOrNull()?.downgradeTrainingId
        )

        return isAnyEligible
    }

    private fun isStatusBlocking(
        status: ServiceabilityStatus?,
        torbeTorId: String?,
    ): Boolean = when (status) {
        ServiceabilityStatus.Disabled,
        ServiceabilityStatus.Enabled,
        ServiceabilityStatus.Whitelisted,
        -> true

        // Eligible with a null id gives false.
        ServiceabilityStatus.Eligible -> torbeTorId != null

        ServiceabilityStatus.NotEligible,
        ServiceabilityStatus.Blacklisted,
        null,
        -> false
    }
}
