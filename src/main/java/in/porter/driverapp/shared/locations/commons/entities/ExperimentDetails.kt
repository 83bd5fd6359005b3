/*
 * Carries experiment targeting lists and a LocationExperimentConfig, read from and written to
 * snake_case keys by kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.locations.commons.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.flow.VehicleCategory

/**
 * No property has a default, so decoding fails when any of the five keys is absent;
 * locationExperimentConfig is read from the experiment_config key.
 */
@Serializable
data class ExperimentDetails(
    @SerialName("msisdn_ending_with")
    val msisdnEndingWith: List<String>,
    @SerialName("geo_region_ids")
    val geoRegionIds: List<Int>,
    @SerialName("enabled_numbers")
    val enabledNumbers: List<String>,
    @SerialName("vehicle_categories")
    val vehicleCategories: List<VehicleCategory>,
    @SerialName("experiment_config")
    val locationExperimentConfig: LocationExperimentConfig
)
