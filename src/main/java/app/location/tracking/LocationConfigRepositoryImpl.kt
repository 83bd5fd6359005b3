package app.location.tracking

import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfigItem
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import driver.location2.getDefaultRequestConfig
import locationconfig.LocationConfigProvider

class LocationConfigRepositoryImpl(
    private val locationConfig: LocationConfigProvider,
    private val isEligibleForLocationFlpExperiment: FlpExperimentEligibility
) : LocationConfigSource {

    /**
     * The mode's default applies only when no item matches. Experiment values replace the item
     * only when experiment details exist and eligibility is true.
     */
    override suspend fun getCurrentValue(locationMode: LocationMode): LocationConfigItem {
        // find the config item for this mode, else return the default config
        val configItem = locationConfig.locationConfig.items
            .find { it.locationMode == locationMode } ?: return locationMode.getDefaultRequestConfig()

        // if there is no experiment details configured for this mode, return configItem
        val experimentDetails = configItem.experimentDetails ?: return configItem

        // if not eligible for the experiment, return configItem
        if (!isEligibleForLocationFlpExperiment(experimentDetails)) return configItem

        // update locationConfigItem with values from experiment config
        val experimentLocationConfig = experimentDetails.locationExperimentConfig
        // The configured item is passed as the base for the experiment values.
        return experimentLocationConfig.toLocationConfigItem(configItem)
    }

}
