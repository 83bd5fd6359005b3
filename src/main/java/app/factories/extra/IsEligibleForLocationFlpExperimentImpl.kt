/*
 * Decides whether the logged-in user joins the location FLP experiment by checking the
 * experiment's rules in a fixed order.
 */
package app.factories.extra

import analytics3.AppConfigProvider
import app.location.tracking.FlpExperimentEligibility
import app.prefs4.AppState
import `in`.porter.driverapp.shared.locations.commons.entities.ExperimentDetails

class IsEligibleForLocationFlpExperimentImpl(
    private val appState: AppState,
    private val appConfigRepo: AppConfigProvider
) : FlpExperimentEligibility {
    override suspend fun invoke(experimentDetails: ExperimentDetails): Boolean {
        return when {
            // A listed mobile number makes the user eligible before any region or vehicle check
            // runs.
            appState.getLoggedInMobile() in experimentDetails.enabledNumbers -> true
            // An empty region or vehicle list places no restriction on that field.
            experimentDetails.geoRegionIds.isNotEmpty() &&
                    appConfigRepo.getAppConfig().geoRegionId !in experimentDetails.geoRegionIds -> false
            experimentDetails.vehicleCategories.isNotEmpty() &&
                    appConfigRepo.getAppConfig().vehicleCategory !in experimentDetails.vehicleCategories -> false
            else -> when {
                // With no suffixes, anyone who passes the earlier checks is eligible; otherwise
                // the msisdn must end with one of them, so a suffix of 7 matches any msisdn ending
                // in 7.
                experimentDetails.msisdnEndingWith.isEmpty() -> true
                else -> experimentDetails.msisdnEndingWith.any { appState.getMsisdn().endsWith(it) }
            }
        }
    }
}
