/*
 * Holds one snapshot of a driver device's state and serializes it as a single JSON object. The
 * snapshot covers login identity, driver status, battery, location permission and settings,
 * connectivity, and app and display state. Callers normally build it through the secondary
 * constructor, which takes grouped inputs and flattens them into the primary constructor's fields.
 * Each field carries its own `@SerialName` key, and the two nested enums limit the values allowed
 * for driver status and location permission.
 */
package `in`.porter.driverapp.shared.schedulers.heartbeat

import `in`.porter.driverapp.shared.locationSettings.data.models.LocationSettingsStatusRequest
import network.cellular.CellularGeneration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.BaseRequestParams
import app.data.RequestStamp

@Serializable
data class HeartbeatRequest(
    @SerialName("auth_token") val authToken: String,
    @SerialName("msisdn") val msisdn: String,
    @SerialName("version") val version: Int,
    @SerialName("version_name") val versionName: String,
    @SerialName("driver_status") private val driverStatus: DriverStatus,
    @SerialName("order_id") private val orderId: String,
    @SerialName("battery_pct") private val batteryPercentage: Int,
    @SerialName("battery_status") private val batteryStatus: Int,
    @SerialName("background_location_permission_available") private val backgroundLocationPermissionAvailable: Boolean,
    @SerialName("battery_saver_mode_on") private val batterySaverModeOn: Boolean,
    @SerialName("location_power_saver_mode") private val locationPowerSaverMode: String,
    @SerialName("location_permission_status") private val locationPermissionType: LocationPermissionType,
    @SerialName("connectivity_manager_present") private val isConnectivityManagerPresent: Boolean,
    @SerialName("network_info_present") private val isNetworkInfoPresent: Boolean,
    @SerialName("is_connected") private val isConnected: Boolean,
    @SerialName("network_type") private val networkType: String?,
    @SerialName("wifi_connected") private val isWifiConnected: Boolean,
    @SerialName("cellular_connected") private val isCellularConnected: Boolean,
    @SerialName("is_app_in_foreground") private val isAppInForeground: Boolean,
    @SerialName("gps_on") private val gpsOn: Boolean,
    @SerialName("location_error_name") private val locationErrorName: String?,
    @SerialName("location_error_message") private val locationErrorMessage: String?,
    @SerialName("is_overlay_permission_given") private val isOverlayPermissionGiven: Boolean,
    @SerialName("os_version") private val osVersion: String,
    @SerialName("device_id") private val deviceId: String,
    @SerialName("location_service_running") private val locationServiceRunning: Boolean,
    @SerialName("location_service_running_in_fg") private val locationServiceRunningInFg: Boolean,
    @SerialName("last_location_timestamp") private val lastLocationTimeStamp: Long?,
    @SerialName("app_version") private val appVersion: Int,
    @SerialName("manufacturer") private val manufacturer: String,
    @SerialName("is_bubble_shown") private val isBubbleShown: Boolean,
    @SerialName("is_developer_mode_on") private val isDeveloperModeOn: Boolean,
    @SerialName("is_last_location_mocked") private val isLastLocationMocked: Boolean?,
    @SerialName("display_state") private val displayState: String,
    @SerialName("network_generation") private val networkGeneration: String,
    @SerialName("network_provider") private val networkProvider: String?,
    @SerialName("data_roaming_enabled") private val isDataRoamingEnabled: Boolean,
    @SerialName("data_saver_status") private val dataSaverStatus: String,
    @SerialName("is_google_map_open") private val isGoogleMapOpen : Boolean,
    @SerialName("battery_permission_given") private val batteryPermissionGiven : String,
    @SerialName("geo_region_id") private val geoRegionId : String
) : RequestStamp() {
    // This constructor flattens grouped inputs into the wire fields through named arguments, so
    // its parameter order can differ from the primary constructor without harm. `params` supplies
    // the four identity fields. `connectivityDetails` supplies six fields, two of them from its
    // nested `networkCapabilityDetails`. When `locationSettingsDetails` is null, both
    // location-error fields become null. When it is present but its `exception` is null, only the
    // error name is null and the message is still copied. The parameter named `networkType` is the
    // `CellularGeneration`, and its `name` goes to `network_generation`. The `network_type` key
    // instead takes `connectivityDetails.networkType`.
    constructor(
        params: BaseRequestParams,
        driverStatus: DriverStatus,
        orderId: String,
        batteryPercentage: Int,
        batteryStatus: Int,
        backgroundLocationPermissionAvailable: Boolean,
        connectivityDetails: ConnectivityDetails,
        batterySaverModeOn: Boolean,
        locationPowerSaverMode: String,
        locationPermissionType: LocationPermissionType,
        isAppInForeground: Boolean,
        gpsOn: Boolean,
        locationSettingsDetails : LocationSettingsStatusRequest?,
        isOverlayPermissionGiven:Boolean,
        osVersion:String,
        deviceId:String,
        lastLocationTimeStamp : Long?,
        locationServiceRunning : Boolean,
        locationServiceRunningInFg : Boolean,
        appVersion:Int,
        manufacturer:String,
        isBubbleShown : Boolean,
        isDeveloperModeOn : Boolean,
        isLastLocationMocked : Boolean?,
        displayState: String,
        networkType: CellularGeneration,
        networkProvider: String?,
        dataSaverStatus: String,
        isDataRoamingEnabled: Boolean,
        isGoogleMapOpen : Boolean,
        batteryPermissionGiven : String,
        geoRegionId : String
    )
            : this(
        authToken = params.authToken,
        msisdn = params.msisdn,
        version = params.version,
        versionName = params.versionName,
        driverStatus = driverStatus,
        orderId = orderId,
        batteryPercentage = batteryPercentage,
        batteryStatus = batteryStatus,
        backgroundLocationPermissionAvailable = backgroundLocationPermissionAvailable,
        isConnectivityManagerPresent = connectivityDetails.isConnectivityManagerPresent,
        isNetworkInfoPresent = connectivityDetails.isNetworkInfoPresent,
        isConnected = connectivityDetails.isConnected,
        networkType = connectivityDetails.networkType,
        isWifiConnected = connectivityDetails.networkCapabilityDetails.isWifiConnected,
        isCellularConnected = connectivityDetails.networkCapabilityDetails.isCellularConnected,
        batterySaverModeOn = batterySaverModeOn,
        locationPowerSaverMode = locationPowerSaverMode,
        locationPermissionType = locationPermissionType,
        isAppInForeground = isAppInForeground,
        gpsOn = gpsOn,
        locationErrorName = locationSettingsDetails?.exception?.name,
        locationErrorMessage = locationSettingsDetails?.message,
        isOverlayPermissionGiven = isOverlayPermissionGiven,
        osVersion = osVersion,
        deviceId = deviceId,
        lastLocationTimeStamp = lastLocationTimeStamp,
        locationServiceRunning = locationServiceRunning,
        locationServiceRunningInFg = locationServiceRunningInFg,
        appVersion = appVersion,
        manufacturer = manufacturer,
        isBubbleShown = isBubbleShown,
        isDeveloperModeOn = isDeveloperModeOn,
        isLastLocationMocked = isLastLocationMocked,
        displayState = displayState,
        networkGeneration = networkType.name,
        networkProvider = networkProvider,
        isDataRoamingEnabled = isDataRoamingEnabled,
        dataSaverStatus = dataSaverStatus,
        isGoogleMapOpen = isGoogleMapOpen,
        batteryPermissionGiven = batteryPermissionGiven,
        geoRegionId = geoRegionId
    )


    // The constants have no `@SerialName`, so each constant's own name is its wire string. For
    // example, `in_order` encodes as "in_order".
    @Serializable
    enum class DriverStatus {
        // Any rename here, including a change to camel case, changes the value sent, so these
        // names must match what the receiver expects.
        logged_out,
        offline,
        online,
        accept_screen,
        in_order
    }

    // Unlike `DriverStatus`, these constants map to explicit lowercase strings, so the Kotlin
    // names can change while the JSON stays "fine", "coarse" or "none".
    @Serializable
    enum class LocationPermissionType {
        @SerialName("fine") Fine,
        @SerialName("coarse") Coarse,
        /**
         * The `location_permission_status` property is non-nullable, so a value must always be
         * supplied. `None` is sent as the string "none" rather than as a missing or null key.
         */
        @SerialName("none") None
    }

}
