/*
 * Decodes the driver app's configuration from JSON into one immutable AppConfigDetails value,
 * mapping snake_case keys to property names through SerialName. Each property has a default, so a
 * payload that omits keys, or an empty object, still yields a usable configuration. Several
 * defaults are shared values built once in the companion object and referenced from the
 * constructor's default expressions.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import app.apprunning.AppRunningTrackerMode
import app.flow.VehicleCategory
import driver.location2.getDefaultRequestConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.entities.TrainingConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.OrderAllocationConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import `in`.porter.kmputils.communication.mqtt.entities.CommunicationConfig
import `in`.porter.kmputils.payments.config.PaymentConfig

/**
 * Missing JSON keys take the defaults below, so AppConfigDetails() is a full configuration on its
 * own. For example, an absent "last_gps_allowed_timegap" gives Long.MAX_VALUE, and an absent
 * "heartbeat_repeat_interval_mins" gives 5. Most booleans default to false, but walletEnabled,
 * isVasConfigV2Enabled and enableEvmeLioReport default to true, so a payload must send false
 * explicitly to turn them off. Nullable fields such as rnrConfig or consentInfo also accept an
 * explicit JSON null. By kotlinx.serialization's default settings, values equal to their defaults
 * are left out when encoding.
 */
@Serializable
data class AppConfigDetails(
    @SerialName("id") val driverId: Int = 0,
    @SerialName("driver_name") val driverName: String = "",
    @SerialName("driver_mobile") val driverMobile: String = "",
    @SerialName("vehicle_type") val vehicleType: String = "",
    @SerialName("vehicle_number") val vehicleNumber: String = "",
    @SerialName("geo_region_id") val geoRegionId: Int = 0,
    @SerialName("city_name") val cityName: String = "",
    val rating: Double = 0.00,
    val lang: String? = null,
    @SerialName("enable_referral") val referralEnable: Boolean = false,
    @SerialName("referral_code") val referralCode: String? = null,
    @SerialName("customer_referral_enabled") val customerReferralEnabled: Boolean = false,
    @SerialName("customer_care") val customerCareNumber: String = "",
    @SerialName("last_gps_allowed_timegap") val lastGPSAllowedTimegap: Long = Long.MAX_VALUE,
    @SerialName("network_retries_enabled") val networkRetriesEnabled: Boolean = false,
    @SerialName("firestore_mode") val firestoreLocationMode: FirestoreLocationMode = FirestoreLocationMode.off,
    @SerialName("app_running_tracker_mode") val appRunningTrackerMode: AppRunningTrackerMode = AppRunningTrackerMode.off,

    @SerialName("vehicle_branding_required") val talbeRaRequired: Boolean = false,

    @SerialName("rnr_enabled") val showRNR: Boolean = false,
    @SerialName("rnr_config") val rnrConfig: RnrConfig? = null,

    @SerialName("wallet_enabled") val walletEnabled: Boolean = true,
    @SerialName("home_config") val homeConfig: HomeConfig = HomeConfig(),
    @SerialName("location_config") val locationConfig: LocationConfig = DEFAULT_LOCATION_CONFIG,
    @SerialName("training_config") val trainingConfig: TrainingConfig? = null,
    @SerialName("branding_config") val brandingConfig: TalbeRaConfig = TalbeRaConfig(),

    @SerialName("helper_config") val actAsHelperConfig: ActAsHelperConfigV2 = ActAsHelperConfigV2(),
    @SerialName("outstation_config") val dorteRa: OutstationOrderConfigV2 = OutstationOrderConfigV2(),
    @SerialName("labour_config") val labourVASConfig: LabourVASConfig = LabourVASConfig(),
    @SerialName("rental_config") val lanleTraConfig: LanleTraConfig = LanleTraConfig(),
    @SerialName("downgrade_config") val downgradeConfig: DowngradeConfig = DowngradeConfig(),
    @SerialName("use_driver_order_details") val useDriverOrderDetails: Boolean = false,
    @SerialName("http_client_config") val httpClientConfig: HttpClientConfig? = DEFAULT_HTTP_CLIENT_CONFIG,

    @SerialName("force_background_location_permission") val forceBackgroundLocationPermission: Boolean = false,

    @SerialName("support_config") val supportConfig: CustomerSupportConfig? = null,
    @SerialName("enable_sql_delight_location") val enableSqlDelightLocation: Boolean = false,
    @SerialName("enable_noticeboard") val enableNoticeboard: Boolean = false,

    @SerialName("communication_config") val communicationConfig: CommunicationConfig = CommunicationConfig(),
    @SerialName("block_go_online_if_developer_options_on") val blockGoOnlineIfDeveloperOptionsOn: Boolean = false,
    @SerialName("should_allow_location_upload_via_mqtt") val shouldAllowLocationUploadViaMqtt: Boolean = false,

    @SerialName("enable_prime_program") val enablePrime: Boolean = false,
    @SerialName("prime_program_display_mode") val primeMode: PrimeModeConfig = DEFAULT_PRIME_CONFIG,
    @SerialName("enable_onboarding_document_report") val enableEvmeLioReport: Boolean = true,
    @SerialName("vehicle_category") val vehicleCategory: VehicleCategory? = null,
    @SerialName("should_log_attribution_event") val shouldLogAttributionEvent: Boolean = false,
    @SerialName("use_pre_signedUrl") val usePreSignedUrl: Boolean = false,
    @SerialName("alsavio_payment_config") val alsavioPaymentConfig: PaymentConfig = PaymentConfig(),
    @SerialName("driver_shift_state") val driverShiftState: String = "",
    @SerialName("heartbeat_repeat_interval_mins") val heartbeatRepeatIntervalMinutes: Int = 5,
    @SerialName("driver_channel_id") val driverChannelId: String? = null,
    @SerialName("screens_showing_tax_training_info") val screensShowingTaxTrainingInfo: List<TaxTrainingInfoScreens> = emptyList(),
    @SerialName("force_ack_before_displaying_order") val forceAckBeforeDisplayingOrder: Boolean = false,

    @SerialName("support_icon_enabled") val supportIconEnabled: Boolean = false,

    @SerialName("enable_flash_cards") val enableFlashCards: Boolean = false,
    @SerialName("is_vas_config_v2_enabled") val isVasConfigV2Enabled: Boolean = true,

    //Overlay permission
    @SerialName("should_mandate_overlay_permission") val shouldMandateOverlayPermission: Boolean = false,

    @SerialName("show_pre_service_bubble") val showPreServiceBubble: Boolean = false,
    @SerialName("accept_trip_api_timeout_sec") val acceptTripAPITimeoutSec: Int = 10,
    @SerialName("p2c_calling_popups_config") val p2cCallingPopupsConfig: P2CCallingPopupsConfig = P2CCallingPopupsConfig.DEFAULT,
    @SerialName("consent_info") val consentInfo: ConsentInfo? = null,
    @SerialName("is_new_ledger_enabled") val isNewLedgerEnabled: Boolean = false,
    @SerialName("in_app_ticketing_enabled") val inAppTicketingEnabled: Boolean = false
) {
    // These values are read by the constructor's default expressions. Every instance decoded
    // without the matching key therefore holds the same object reference, which is harmless
    // because the fields are vals.
    companion object {
        /**
         * This is a public compile-time constant that gets inlined at use sites. The lang property
         * defaults to null rather than to this value, so decoding never fills lang with "en" by
         * itself.
         */
        const val DEFAULT_LOCALE = "en"
        /**
         * This is the default for the nullable httpClientConfig. An absent "http_client_config"
         * key yields KtorWithOkHttpClient, while an explicit JSON null yields null, so readers
         * must handle both cases.
         */
        val DEFAULT_HTTP_CLIENT_CONFIG: HttpClientConfig =
            HttpClientConfig.KtorWithOkHttpClient
        /**
         * This applies only when "prime_program_display_mode" is missing. It is decoded
         * independently of enablePrime, so a payload can set a display mode while enablePrime
         * stays false, or the reverse.
         */
        private val DEFAULT_PRIME_CONFIG: PrimeModeConfig = PrimeModeConfig.Disabled
        /**
         * Holds one request config per LocationMode constant, in declaration order, so a new enum
         * constant gets a default entry here automatically. With three modes, the list has three
         * configs from getDefaultRequestConfig().
         */
        private val DEFAULT_LOCATION_CONFIG: LocationConfig =
            LocationConfig(LocationMode.values().map { mode -> mode.getDefaultRequestConfig() })
        private val DEFAULT_ALLOCATION_CONFIG: OrderAllocationConfig = OrderAllocationConfig()
    }
}
