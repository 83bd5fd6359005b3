/*
 * Holds the app's remote settings as one immutable, serializable value that kotlinx.serialization
 * builds from a snake_case keyed payload, matching each key to a property through its SerialName.
 * Each nested section is its own serializable type, so one decode of this class also decodes every
 * section it contains. Only the HTTP client and location sections lack defaults, so any payload
 * must carry both. All other fields fall back to a constructed default when their key is absent.
 * Callers can change single settings through the data class copy function without touching the
 * rest.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import `in`.porter.driverapp.shared.analytics.mixpanel.MixPanelRemoteConfig
import `in`.porter.driverapp.shared.analytics.reattimeevent.RealtimeEventRemoteConfig
import `in`.porter.driverapp.shared.entities.appconfig.ABTestConfig
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItemsConfig
import `in`.porter.driverapp.shared.entities.appconfig.HttpClientConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.driverapp.shared.payments.PaymentRemoteConfig
import `in`.porter.kmputils.commons.tracing.remoteconfig.ErrorsConfig
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys and property names often differ, so look up a setting by its SerialName:
 * enableBackgroundLocationCheckInFenviRex reads
 * enable_background_location_permission_in_master_checker, kafkaEventConfig reads
 * event_config_field, and experimentation, which has no annotation, reads the key experimentation.
 * Several keys carry suffixes such as logger_config_v4, tracing_config_v6 and
 * drawer_items_config_V2, and the match is exact and case sensitive, so a payload sending
 * drawer_items_config_v2 leaves DrawerItemsConfig.DEFAULT in place. Missing http_client_config or
 * location_config makes decoding fail, while abTestConfig and clearApiCache become null rather
 * than a default object. Most flags start false, but canUseKinesis and shouldCheckNetwork start
 * true, and both string update timestamps start at 0.
 */
@Serializable
data class RemoteConfig(

    @SerialName("http_client_config")
    val httpClientConfig: HttpClientConfig,
    @SerialName("location_config")
    val locationConfig: LocationConfig,
    @SerialName("ab_test_config")
    val abTestConfig: ABTestConfig? = null,
    @SerialName("logger_config_v4")
    val loggerConfig: LoggerConfig = LoggerConfig(),
    @SerialName("url_config")
    val remoteUrlConfig: URLConfigs = URLConfigs.DEFAULT,
    @SerialName("analytic_events_config")
    val analyticEventsConfig: AnalyticEventsConfig = AnalyticEventsConfig(),
    val experimentation: Experimentation = Experimentation(),
    @SerialName("drawer_items_config_V2")
    val drawerItemConfig: DrawerItemsConfig = DrawerItemsConfig.DEFAULT,
    @SerialName("feature_flag_enabler_config")
    val featureEnablerConfig: FeatureFlags = FeatureFlags(),
    @SerialName("app_integrity_config")
    val appIntegrityConfig: AppIntegrityConfig = AppIntegrityConfig(),

    @SerialName("force_background_location_permission")
    val forceBackgroundLocationPermission: Boolean = false,
    @SerialName("enable_background_location_permission_in_master_checker")
    val enableBackgroundLocationCheckInFenviRex: Boolean = false,

    @SerialName("bank_details_validation_regex")
    val bankDetailsRegexConfig: BankDetailsRegexConfig = BankDetailsRegexConfig(),

    @SerialName("order_allocation_config")
    val orderAllocationConfig: OrderAllocationConfig = OrderAllocationConfig(),
    @SerialName("payment_config")
    val paymentConfig: PaymentRemoteConfig = PaymentRemoteConfig(),
    @SerialName("training_videos_config")
    val trainingVideosConfig: TrainingVideosConfig = TrainingVideosConfig.DEFAULT,
    @SerialName("moengage_config")
    val moEngageConfig: MoEngageConfig = MoEngageConfig(),
    @SerialName("enable_heart_beat_driver_log")
    val enableHeartBeatDriverLog: Boolean = false,
    @SerialName("should_download_trainings_videos_eagerly")
    val shouldDownloadTrainingsVideosEagerly: Boolean = false,

    @SerialName("mqtt_remote_config")
    val mqttRemoteConfig: MqttRemoteConfig = MqttRemoteConfig(),

    @SerialName("mix_panel_remote_config")
    val mixPanelRemoteConfig: MixPanelRemoteConfig = MixPanelRemoteConfig(),

    @SerialName("real_time_event_remote_config")
    val realtimeEventRemoteConfig: RealtimeEventRemoteConfig = RealtimeEventRemoteConfig(),

    @SerialName("tracing_config_v6")
    val tracingConfig: TracingRemoteConfigAM = TracingRemoteConfigAM(),

    @SerialName("strings_update_timestamp_staging")
    val stringsUpdateTimestampStaging: Long = 0,
    @SerialName("strings_update_timestamp_production")
    val stringsUpdateTimestampProduction: Long = 0,
    @SerialName("throttle_config")
    val throttleConfig: ThrottleConfig = ThrottleConfig(),
    @SerialName("can_log_attribution_event")
    val canLogAttributionEvent: Boolean = false,
    @SerialName("can_call_attribution_api")
    val canCallAttributionAPI: Boolean = false,

    @SerialName("maintenance_screen_config")
    val maintenanceScreenConfig: MaintenanceScreenConfig = MaintenanceScreenConfig(),

    @SerialName("should_check_vpn")
    val shouldCheckVPN: Boolean = false,

    @SerialName("errors_config")
    val errorsConfig: ErrorsConfig = ErrorsConfig(),

    @SerialName("can_compress_bitmap_config")
    val canCompressBitMapConfig: CanCompressBitMapConfig = CanCompressBitMapConfig(),

    @SerialName("clear_api_cache_model")
    val clearApiCache: ClearCache? = null,

    @SerialName("cache_config")
    val cachingConfiguration: CachingConfig = CachingConfig(),


    @SerialName("can_show_tds_details")
    val canShowTdsDetails: Boolean = false,

    @SerialName("event_config_field")
    val kafkaEventConfig: KafkaEventConfig = KafkaEventConfig(),

    @SerialName("can_use_kinesis_field")
    val canUseKinesis: Boolean = true,

    @SerialName("can_use_kafka_client")
    val canEnableKafkaClient: Boolean = false,

    @SerialName("alvotia_sdk_config")
    val alvotiaSdkConfig: AlvotiaSdkConfig = AlvotiaSdkConfig(),

    @SerialName("should_check_network")
    val shouldCheckNetwork: Boolean = true,

    @SerialName("camera_enhanced_lifecycle_enabled")
    val cameraEnhancedLifecycleEnabled: Boolean = false,

    @SerialName("otp_collect_ime_action_done")
    val otpCollectImeActionDone: Boolean = false,

    @SerialName("hide_keyboard_on_submit")
    val hideKeyboardOnSubmit: Boolean = false,

    @SerialName("last_cancelled_order_config")
    val lastCancelledOrderLocationConfig: LastCancelledOrderLocationConfig = LastCancelledOrderLocationConfig()
)
