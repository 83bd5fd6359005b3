/*
 * Holds a decoded login session whose snake_case JSON keys map onto Kotlin properties, with a
 * nested onboardee record and optional app configuration.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp.data

import `in`.porter.driverapp.shared.entities.RoleApiItem
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must be present when decoding; an absent
 * show_my_vehicles_from_profile becomes false, but an explicit null stays null.
 */
@Serializable
data class LoginSession(
    val msisdn: String? = null,
    val verified: Boolean,
    @SerialName("resources")
    val roleApiItemList: List<RoleApiItem>,
    val onboardee: Onboardee,
    @SerialName("use_v2_onboarding")
    val isV2Onboarding: Boolean,
    @SerialName("show_my_vehicles_from_profile")
    val showMyVehiclesFromProfile: Boolean? = false,
    @SerialName("app_config")
    val appConfigDetails: AppConfigDetails? = null,
    @SerialName("cc_number")
    val ccNumber: String? = null
)
