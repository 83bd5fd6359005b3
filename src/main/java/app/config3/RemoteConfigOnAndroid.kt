/*
 * Keeps the app's current RemoteConfig in a state flow, first from defaults built from app config,
 * then from local storage, then from values fetched from Firebase Remote Config. A call to
 * refreshRemoteConfig sets a minimum fetch interval, starts a fetch-and-activate and registers a
 * real-time update listener once. A completed fetch and an activation triggered by that listener
 * both pass through handleRefreshResult. On success, handleRefreshResult launches
 * applyFetchedValues, which decodes each recognised key into a copy of the current config and
 * passes the result to updateRemoteConfig. updateRemoteConfig persists the config first and then
 * publishes it to the state flow and the replay flow.
 */
package app.config3

import com.soywiz.klock.minutes
import fenlelix.AppCoroutineScope
import reporting.ErrorReporter
import app.common.newMutableReplaySharedFlow
import app.common.setRecordExceptionEnabled
import app.dispatchers.DispatcherProvider
import app.errors.CoroutineErrorProcessor
import app.util6.parse
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import encounter.JsonHolder
import `in`.porter.driverapp.shared.analytics.mixpanel.MixPanelRemoteConfig
import `in`.porter.driverapp.shared.analytics.reattimeevent.RealtimeEventRemoteConfig
import `in`.porter.driverapp.shared.entities.appconfig.ABTestConfig
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItemsConfig
import `in`.porter.driverapp.shared.entities.appconfig.HttpClientConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.AnalyticEventsConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.AppIntegrityConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.BankDetailsRegexConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.CanCompressBitMapConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.ClearCache
import `in`.porter.driverapp.shared.entities.remoteconfig.Experimentation
import `in`.porter.driverapp.shared.entities.remoteconfig.FeatureFlags
import `in`.porter.driverapp.shared.entities.remoteconfig.AlvotiaSdkConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.KafkaEventConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.LastCancelledOrderLocationConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.LoggerConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.MaintenanceScreenConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.MqttRemoteConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.OrderAllocationConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.ThrottleConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.URLConfigs
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.driverapp.shared.payments.PaymentRemoteConfig
import `in`.porter.kmputils.commons.tracing.remoteconfig.ErrorsConfig
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import logger.android.LoggerProvider
import logger.android.logger

/**
 * Implements RemoteConfigRepo and delegates AppCoroutineScope to appLevelCoroutineScope, so the
 * bare launch in init runs in that injected scope rather than one owned by this class.
 */
class RemoteConfigOnAndroid(
    private val appConfigRepo: AppConfigProvider,
    private val appConfigLocalStorage: AppConfigLocalStorage,
    private val appLevelCoroutineScope: AppCoroutineScope,
    private val coroutineErrorProcessor: CoroutineErrorProcessor,
    private val application: MainApplication
) : RemoteConfigRepo, AppCoroutineScope by appLevelCoroutineScope {

    /**
     * Lazy, so the Firebase instance is first obtained on the first refreshRemoteConfig call;
     * loading from local storage never touches it.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    // The real-time update listener is added once for the lifetime of this instance.
    private val isUpdateListenerRegistered = AtomicBoolean(false)

    /**
     * Seeded with defaults, so remoteConfig and remoteConfigStream have a value before
     * loadRemoteConfig has read local storage. Every later replacement goes through
     * loadRemoteConfig or updateRemoteConfig.
     */
    private val remoteConfigState = MutableStateFlow(defaultRemoteConfig())
    /**
     * Receives each config that updateRemoteConfig saves, in addition to the state flow.
     */
    private val remoteConfigEvents = newMutableReplaySharedFlow<RemoteConfig>()

    /**
     * A non-suspending snapshot; it returns whatever the state flow holds at the moment of
     * reading, which may still be the defaults right after construction.
     */
    override val remoteConfig: RemoteConfig
        get() = remoteConfigState.value

    /**
     * Exposed as the StateFlow itself. New collectors get the latest config at once, and because
     * StateFlow skips values equal to the current one, re-applying an identical RemoteConfig copy
     * emits nothing.
     */
    override val remoteConfigStream: Flow<RemoteConfig>
        get() = remoteConfigState

    init {
        // Runs on the IO dispatcher so the storage read doesn't block the constructor; the
        // instance is usable immediately and serves defaults until this finishes.
        launch(DispatcherProvider.ioDispatcher) {
            loadRemoteConfig()
        }
    }

    /**
     * Both Firebase calls return Tasks that aren't awaited, so this suspend function returns as
     * soon as the work is started. Results arrive later through the completion listener.
     */
    override suspend fun refreshRemoteConfig() {
        firebaseRemoteConfig.setConfigSettingsAsync(buildFetchSettings())
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            onFetchComplete(it)
        }
        // The listener is registered after the fetch is started. Repeated refresh calls reach this
        // line each time but register only once because of the atomic flag.
        registerConfigUpdateListener()
    }

    private fun buildFetchSettings(): FirebaseRemoteConfigSettings {
        // 30 minutes converts to 1800.0 seconds as a Double, truncated to 1800L for the Firebase
        // builder.
        val refreshIntervalInSeconds = 30.minutes.seconds.toLong()
        return FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(refreshIntervalInSeconds).build()
    }

    /**
     * The completion listener fires on both success and failure, so handleRefreshResult decides
     * which path to take.
     */
    private fun onFetchComplete(result: Task<Boolean>) {
        handleRefreshResult(result)
    }

    private fun handleRefreshResult(result: Task<Boolean>) {
        // Only success of the Task is checked, not its Boolean value. A fetch that activated
        // nothing new still re-runs applyFetchedValues and saves the config again.
        if (result.isSuccessful) {
            // runCatching here only covers launch itself throwing. Exceptions thrown inside
            // applyFetchedValues after launch are not caught here; they go to whatever the
            // coroutine scope does with failures.
            runCatching {
                appLevelCoroutineScope.launch {
                    applyFetchedValues()
                }
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
            return
        }
        // A failed Task normally carries its exception; the null branch still logs a message so
        // failures are never silent.
        val exception = result.exception
        if (exception != null) {
            logger.error(exception, message = { "Config params update Failed" }, tag = "RemoteConfigOnAndroid")
        } else {
            logger.error(message = { "\"Config params update Failed\"" }, tag = "RemoteConfigOnAndroid")
        }
    }

    private fun registerConfigUpdateListener() {
        // compareAndSet flips false to true atomically, so concurrent refresh calls register at
        // most one listener. The flag is never reset, even after onError.
        if (!isUpdateListenerRegistered.compareAndSet(false, true)) return
        firebaseRemoteConfig.addOnConfigUpdateListener(
            object : ConfigUpdateListener {
                // A real-time update only makes new values available; activate() applies them, and
                // its result reuses the same handleRefreshResult path as a normal fetch.
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    this.logger().info(message = { "OnUpdate - Updated keys " + configUpdate.updatedKeys }, tag = "RemoteConfigOnAndroid")
                    // A failed activation is reported twice: once as an error by
                    // handleRefreshResult through the completion listener, and once as info
                    // through the failure listener.
                    firebaseRemoteConfig.activate().addOnCompleteListener {
                        onActivateComplete(it)
                    }.addOnFailureListener { onActivateFailure(this, it) }
                }

                // Only logs; there is no retry or re-registration here, and
                // isUpdateListenerRegistered stays true.
                override fun onError(error: FirebaseRemoteConfigException) {
                    this.logger().info(message = { "OnError - Config Update Failed " + error.message }, tag = "RemoteConfigOnAndroid")
                }
            }
        )
    }

    private fun onActivateComplete(result: Task<Boolean>) {
        handleRefreshResult(result)
    }

    /**
     * The listener is passed only to serve as the receiver for logger(), so the message is logged
     * the same way as the calls inside the listener object.
     */
    private fun onActivateFailure(
        listener: ConfigUpdateListener,
        error: Exception
    ) {
        listener.logger().info(message = { "OnError - Config Update Failed " + error.message }, tag = "RemoteConfigOnAndroid")
    }

    /**
     * Replaces whatever the state holds with the cached config, or with fresh defaults when
     * storage returns null. It neither saves nor emits to remoteConfigEvents.
     */
    private suspend fun loadRemoteConfig() {
        val cachedConfig = appConfigLocalStorage.getRemoteConfig()
        val resolvedConfig = cachedConfig ?: defaultRemoteConfig()

        remoteConfigState.value = resolvedConfig
    }

    // A missing value for some keys aborts the whole update without saving anything.
    private suspend fun applyFetchedValues() {
        // Starting from the current state means any key absent from Firebase keeps its present
        // value rather than falling back to a default.
        var config = remoteConfig
        // A single snapshot of all key-value pairs Firebase reports. Every check below reads from
        // this map, so values activated mid-run don't affect this pass.
        val all = firebaseRemoteConfig.getAll()
        logger.debug(message = { describeValues(all) }, tag = "RemoteConfigOnAndroid")

        // Most JSON keys below follow the same pattern: decode with the shared JsonHolder.json,
        // replace one field in the copy on success, and report and keep the earlier value on
        // failure. A bad value for one key therefore doesn't stop the others.
        if (all.containsKey("http_client_config")) {
            val decodedValue = all["http_client_config"]?.asString() ?: return
            // An unknown value from valueOf is reported, and the field keeps its previous value.
            runCatching {
                HttpClientConfig.valueOf(decodedValue)
            }.onSuccess {
                config = config.copy(httpClientConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("location_config")) {
            val decodedValue = all["location_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(LocationConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(locationConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("ab_test_config")) {
            val decodedValue = all["ab_test_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(ABTestConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(abTestConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("logger_config_v4")) {
            val decodedValue = all["logger_config_v4"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(LoggerConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(loggerConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("analytic_events_config")) {
            val decodedValue = all["analytic_events_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(AnalyticEventsConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(analyticEventsConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        // Unlike the keys above, a null here skips only this key through ?.let instead of
        // returning, and the value is decoded with the parse helper rather than decodeFromString.
        if (all.containsKey("url_config")) {
            all["url_config"]?.asString()?.let { decodedValue ->
                runCatching {
                    JsonHolder.json.parse(URLConfigs.serializer(), decodedValue)
                }.onSuccess {
                    config = config.copy(remoteUrlConfig = it)
                }.onFailure { error ->
                    ErrorReporter.onError(error)
                }
            }
        }

        if (all.containsKey("experimentation")) {
            all["experimentation"]?.asString()?.let { decodedValue ->
                runCatching {
                    JsonHolder.json.parse(Experimentation.serializer(), decodedValue)
                }.onSuccess {
                    config = config.copy(experimentation = it)
                }.onFailure { error ->
                    ErrorReporter.onError(error)
                }
            }
        }

        // This key again uses ?: return, so it aborts like the earlier keys, while decoding
        // through parse like url_config and experimentation.
        if (all.containsKey("drawer_items_config_V2")) {
            val decodedValue = all["drawer_items_config_V2"]?.asString() ?: return
            runCatching {
                JsonHolder.json.parse(DrawerItemsConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(drawerItemConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("bank_details_validation_regex")) {
            all["bank_details_validation_regex"]?.asString()?.let { decodedValue ->
                runCatching {
                    JsonHolder.json.decodeFromString(BankDetailsRegexConfig.serializer(), decodedValue)
                }.onSuccess {
                    config = config.copy(bankDetailsRegexConfig = it)
                }.onFailure { error ->
                    ErrorReporter.onError(error)
                }
            }
        }

        if (all.containsKey("feature_flag_enabler_config")) {
            all["feature_flag_enabler_config"]?.asString()?.let { decodedValue ->
                runCatching {
                    JsonHolder.json.decodeFromString(FeatureFlags.serializer(), decodedValue)
                }.onSuccess {
                    config = config.copy(featureEnablerConfig = it)
                }.onFailure { error ->
                    ErrorReporter.onError(error)
                }
            }
        }

        if (all.containsKey("app_integrity_config")) {
            val decodedValue = all["app_integrity_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(AppIntegrityConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(appIntegrityConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        // Kotlin's String.toBoolean is true only for "true" in any letter case. "True" gives true,
        // while "1", "yes" or an empty string give false. A present key therefore always
        // overwrites the flag; it never leaves it unchanged.
        if (all.containsKey("enable_background_location_permission_in_master_checker")) {
            all["enable_background_location_permission_in_master_checker"]?.asString()?.toBoolean()?.let {
                config = config.copy(enableBackgroundLocationCheckInFenviRex = it)
            }
        }

        if (all.containsKey("order_allocation_config")) {
            val decodedValue = all["order_allocation_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(OrderAllocationConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(orderAllocationConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("payment_config")) {
            val decodedValue = all["payment_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(PaymentRemoteConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(paymentConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("enable_heart_beat_driver_log")) {
            all["enable_heart_beat_driver_log"]?.asString()?.toBoolean()?.let {
                config = config.copy(enableHeartBeatDriverLog = it)
            }
        }

        if (all.containsKey("mqtt_remote_config")) {
            all["mqtt_remote_config"]?.asString()?.let { decodedValue ->
                runCatching {
                    JsonHolder.json.decodeFromString(MqttRemoteConfig.serializer(), decodedValue)
                }.onSuccess {
                    config = config.copy(mqttRemoteConfig = it)
                }.onFailure { error ->
                    ErrorReporter.onError(error)
                }
            }
        }

        if (all.containsKey("tracing_config_v6")) {
            all["tracing_config_v6"]?.asString()?.let { decodedValue ->
                runCatching {
                    JsonHolder.json.decodeFromString(TracingRemoteConfigAM.serializer(), decodedValue)
                }.onSuccess {
                    config = config.copy(tracingConfig = it)
                }.onFailure { error ->
                    ErrorReporter.onError(error)
                }
            }
        }

        // Decode failures for this key, and for real_time_event_remote_config below, go to
        // coroutineErrorProcessor instead of ErrorReporter.
        if (all.containsKey("mix_panel_remote_config")) {
            all["mix_panel_remote_config"]?.asString()?.let { decodedValue ->
                runCatching {
                    JsonHolder.json.decodeFromString(MixPanelRemoteConfig.serializer(), decodedValue)
                }.onSuccess {
                    config = config.copy(mixPanelRemoteConfig = it)
                }.onFailure { error ->
                    coroutineErrorProcessor.process(error)
                }
            }
        }

        if (all.containsKey("real_time_event_remote_config")) {
            all["real_time_event_remote_config"]?.asString()?.let { decodedValue ->
                runCatching {
                    JsonHolder.json.decodeFromString(RealtimeEventRemoteConfig.serializer(), decodedValue)
                }.onSuccess {
                    config = config.copy(realtimeEventRemoteConfig = it)
                }.onFailure { error ->
                    coroutineErrorProcessor.process(error)
                }
            }
        }

        // Read with asLong directly, outside any runCatching, and stored without the JSON decode
        // step used for the other keys.
        if (all.containsKey("strings_update_timestamp_staging")) {
            all["strings_update_timestamp_staging"]?.let { value ->
                config = config.copy(stringsUpdateTimestampStaging = value.asLong())
            }
        }

        if (all.containsKey("strings_update_timestamp_production")) {
            all["strings_update_timestamp_production"]?.let { value ->
                config = config.copy(stringsUpdateTimestampProduction = value.asLong())
            }
        }

        if (all.containsKey("throttle_config")) {
            all["throttle_config"]?.asString()?.let { decodedValue ->
                runCatching {
                    JsonHolder.json.decodeFromString(ThrottleConfig.serializer(), decodedValue)
                }.onSuccess {
                    config = config.copy(throttleConfig = it)
                }.onFailure { error ->
                    ErrorReporter.onError(error)
                }
            }
        }

        if (all.containsKey("can_log_attribution_event")) {
            all["can_log_attribution_event"]?.asString()?.toBoolean()?.let {
                config = config.copy(canLogAttributionEvent = it)
            }
        }

        if (all.containsKey("can_call_attribution_api")) {
            all["can_call_attribution_api"]?.asString()?.toBoolean()?.let {
                config = config.copy(canCallAttributionAPI = it)
            }
        }

        if (all.containsKey("maintenance_screen_config")) {
            val decodedValue = all["maintenance_screen_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(MaintenanceScreenConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(maintenanceScreenConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("should_check_vpn")) {
            all["should_check_vpn"]?.asString()?.toBoolean()?.let {
                config = config.copy(shouldCheckVPN = it)
            }
        }

        // If enableVersionCode isn't numeric, toInt throws inside this runCatching. The error is
        // reported, but the errorsConfig copy made just before has already been applied and
        // setRecordExceptionEnabled is not called.
        if (all.containsKey("errors_config")) {
            val decodedValue = all["errors_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(ErrorsConfig.serializer(), decodedValue)
            }.onSuccess { errorsConfig ->
                config = config.copy(errorsConfig = errorsConfig)
                // Exception recording is only allowed from the configured version code onwards.
                val versionCode = errorsConfig.enableVersionCode
                // A missing enableVersionCode allows recording. With enableVersionCode "500" and
                // versionCode 480 it is disabled; with 500 or higher it follows
                // enableRecordException.
                val canEnable = versionCode?.let { code ->
                    application.versionCode >= code.toInt()
                } ?: true
                // This takes effect as soon as the value is decoded, before updateRemoteConfig
                // runs. Exception recording is therefore changed even if a later ?: return ends
                // the pass without saving.
                setRecordExceptionEnabled(errorsConfig.enableRecordException && canEnable)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("can_compress_bitmap_config")) {
            val decodedValue = all["can_compress_bitmap_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(CanCompressBitMapConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(canCompressBitMapConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("clear_api_cache_model")) {
            val decodedValue = all["clear_api_cache_model"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(ClearCache.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(clearApiCache = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("alvotia_sdk_config")) {
            val decodedValue = all["alvotia_sdk_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(AlvotiaSdkConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(alvotiaSdkConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("can_show_tds_details")) {
            all["can_show_tds_details"]?.asString()?.toBoolean()?.let {
                config = config.copy(canShowTdsDetails = it)
            }
        }

        if (all.containsKey("event_config_field")) {
            val decodedValue = all["event_config_field"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(KafkaEventConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(kafkaEventConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        if (all.containsKey("can_use_kinesis_field")) {
            all["can_use_kinesis_field"]?.asString()?.toBoolean()?.let {
                config = config.copy(canUseKinesis = it)
            }
        }

        if (all.containsKey("can_use_kafka_client")) {
            all["can_use_kafka_client"]?.asString()?.toBoolean()?.let {
                config = config.copy(canEnableKafkaClient = it)
            }
        }

        if (all.containsKey("should_check_network")) {
            all["should_check_network"]?.asString()?.toBoolean()?.let {
                config = config.copy(shouldCheckNetwork = it)
            }
        }

        if (all.containsKey("camera_enhanced_lifecycle_enabled")) {
            all["camera_enhanced_lifecycle_enabled"]?.asString()?.toBoolean()?.let {
                config = config.copy(cameraEnhancedLifecycleEnabled = it)
            }
        }

        if (all.containsKey("otp_collect_ime_action_done")) {
            all["otp_collect_ime_action_done"]?.asString()?.toBoolean()?.let {
                config = config.copy(otpCollectImeActionDone = it)
            }
        }

        if (all.containsKey("hide_keyboard_on_submit")) {
            all["hide_keyboard_on_submit"]?.asString()?.toBoolean()?.let {
                config = config.copy(hideKeyboardOnSubmit = it)
            }
        }

        // This is the last key handled; the config built here is handed to updateRemoteConfig only
        // if no earlier key returned.
        if (all.containsKey("last_cancelled_order_config")) {
            val decodedValue = all["last_cancelled_order_config"]?.asString() ?: return
            runCatching {
                JsonHolder.json.decodeFromString(LastCancelledOrderLocationConfig.serializer(), decodedValue)
            }.onSuccess {
                config = config.copy(lastCancelledOrderLocationConfig = it)
            }.onFailure { error ->
                ErrorReporter.onError(error)
            }
        }

        // All accepted changes are written in one save and one publish, so observers never see a
        // partly applied set of keys.
        updateRemoteConfig(config)
    }

    /**
     * Storage is written before the state changes, and saveRemoteConfig suspends, so the new state
     * appears only after the save returns. If saving throws, the state and replay flow keep the
     * old config.
     */
    private suspend fun updateRemoteConfig(updatedConfig: RemoteConfig) {
        appConfigLocalStorage.saveRemoteConfig(updatedConfig)
        remoteConfigState.value = updatedConfig
        // tryEmit doesn't suspend, and its Boolean result is ignored.
        remoteConfigEvents.tryEmit(updatedConfig)
    }

    /**
     * Only httpClientConfig and locationConfig are supplied here. httpClientConfig falls back to
     * AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG when app config has none, and every other field
     * takes the RemoteConfig constructor's default values.
     */
    private fun defaultRemoteConfig(): RemoteConfig = RemoteConfig(
        httpClientConfig = appConfigRepo.appConfig.httpClientConfig
            ?: AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG,
        locationConfig = appConfigRepo.appConfig.locationConfig
    )

    /**
     * mapValues keeps the keys and turns each value into its string form. For one boolean key the
     * result reads "Remote Config values: {should_check_vpn=true}".
     */
    private fun describeValues(values: Map<String, FirebaseRemoteConfigValue>): String {
        val simplified = values.mapValues { (_, value) -> value.asString() }
        return "Remote Config values: $simplified"
    }

    companion object : LoggerProvider
}
