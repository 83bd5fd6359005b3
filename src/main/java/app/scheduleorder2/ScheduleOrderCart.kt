/*
 * Persists schedule-order state in its own preferences file: the current order id, a tray-enabled
 * flag, the time the card was first shown, the serialized UI config and an incentive-details flag.
 * Every accessor switches to the IO dispatcher before it touches storage. setScheduleOrderConfigs
 * is the only public path to the private setters, fanning one server response out to four keys.
 * Write failures are logged and recorded, not rethrown, so callers of the setters never see them.
 */
package app.scheduleorder2

import app.common.RecordingExceptionHandler
import app.dispatchers.DispatcherProvider
import app.prefs5.UserPrefs
import app.prefs5.UserPrefsImpl
import com.soywiz.klock.DateTime
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.AppUIConfig
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider

class ScheduleOrderCart(mainApplication: MainApplication) {
    companion object : LoggerProvider {
        private const val SCHEDULE_ORDER_STORAGE_FILE_NAME = "com.zenrevan.android.schedule_order.cart"
        private const val PERSISTENT_SCHEDULE_ORDER_ID_CONST = "schedule_order_id"
        private const val PERSISTENT_SCHEDULE_ORDER_ENABLED = "schedule_order_enabled"
        private const val PERSISTENT_SCHEDULE_ORDER_CARD_SHOWN = "schedule_order_card_first_shown"
        private const val PERSISTENT_SCHEDULE_ORDER_APP_CONFIGS = "schedule_order_app_configs"
        private const val PERSISTENT_SCHEDULE_ORDER_DRIVER_INCENTIVE = "schedule_order_driver_incentive"
    }

    /**
     * All keys below share this one file, so each method reads or removes only its own key and
     * leaves the rest in place.
     */
    private val storage = UserPrefsImpl(mainApplication, SCHEDULE_ORDER_STORAGE_FILE_NAME)

    /**
     * An empty string is the default and stands for "no order". Any blank value, including
     * whitespace only, comes back as null, so after setScheduleOrderId("  ") this returns null.
     */
    suspend fun getScheduleOrderId(): String? = withContext(DispatcherProvider.ioDispatcher) {
        val scheduleOrderId = storage.readStringSuspend(PERSISTENT_SCHEDULE_ORDER_ID_CONST, "")
        when (scheduleOrderId.isBlank()) {
            true -> null
            false -> scheduleOrderId
        }
    }

    suspend fun getScheduleOrderEnabled(): Boolean = withContext(DispatcherProvider.ioDispatcher) {
        storage.readBooleanSuspend(PERSISTENT_SCHEDULE_ORDER_ENABLED, false)
    }

    /**
     * Returns 0 until setScheduleOrderFirstShown has written a timestamp. After that it returns
     * the stored value from DateTime.nowUnixLong().
     */
    suspend fun getScheduleOrderFirstShown(): Long = withContext(DispatcherProvider.ioDispatcher) {
        storage.readLongSuspend(PERSISTENT_SCHEDULE_ORDER_CARD_SHOWN, 0L)
    }

    /**
     * A missing key returns null without decoding. A stored string that fails to decode as
     * AppUIConfig is logged, recorded and also returned as null instead of thrown.
     */
    suspend fun getScheduleOrderAppConfigs(): AppUIConfig? = withContext(DispatcherProvider.ioDispatcher) {
        if (storage.hasKeySuspend(PERSISTENT_SCHEDULE_ORDER_APP_CONFIGS)) {
            try {
                val configsString = storage.readStringSuspend(PERSISTENT_SCHEDULE_ORDER_APP_CONFIGS, "")
                JsonHolder.json.decodeFromString(AppUIConfig.serializer(), configsString)
            } catch (exception: Exception) {
                logger.error(exception, message = { "get Schedule Order config failed" }, tag = "ScheduleOrderCart")
                RecordingExceptionHandler(exception)
                return@withContext null
            }
        } else null
    }

    /**
     * Removes only the order id. The enabled flag, first-shown time, UI config and incentive flag
     * all survive.
     */
    suspend fun clearCartStorage() = withContext(DispatcherProvider.ioDispatcher) {
        storage.removeSuspend(PERSISTENT_SCHEDULE_ORDER_ID_CONST)
        logger.debug(message = { "ScheduleOrderCart cleared" }, tag = "ScheduleOrderCart")
    }

    suspend fun setScheduleOrderId(id: String) = withContext(DispatcherProvider.ioDispatcher) {
        logger.info(message = { "Setting schedule Order crn: $id in ScheduleOrderCart" }, tag = "ScheduleOrderCart")
        try {
            storage.writeStringSuspend(PERSISTENT_SCHEDULE_ORDER_ID_CONST, id)
        } catch (exception: Exception) {
            logger.error(exception, message = { "Setting schedule Order crn failed" }, tag = "ScheduleOrderCart")
            RecordingExceptionHandler(exception)
        }
    }

    private suspend fun setScheduleOrderEnabled(scheduleOrderEnabled: Boolean) = withContext(DispatcherProvider.ioDispatcher) {
        logger.info(message = { "Setting schedule Order enabled $scheduleOrderEnabled" }, tag = "ScheduleOrderCart")
        try {
            storage.writeBooleanSuspend(PERSISTENT_SCHEDULE_ORDER_ENABLED, scheduleOrderEnabled)
        } catch (exception: Exception) {
            logger.error(exception, message = { "Setting schedule Order enabled failed $scheduleOrderEnabled" }, tag = "ScheduleOrderCart")
            RecordingExceptionHandler(exception)
        }
    }

    private suspend fun setPriveRixFirstShown() = withContext(DispatcherProvider.ioDispatcher) {
        // Written once: if the key already exists, the first timestamp is kept, so later configs
        // with the tray enabled never move it forward.
        if (storage.hasKeySuspend(PERSISTENT_SCHEDULE_ORDER_CARD_SHOWN)) return@withContext
        try {
            storage.writeLongSuspend(PERSISTENT_SCHEDULE_ORDER_CARD_SHOWN, DateTime.nowUnixLong())
        } catch (exception: Exception) {
            logger.error(exception, message = { "set Schedule Order Card First Shown failed" }, tag = "ScheduleOrderCart")
            RecordingExceptionHandler(exception)
        }
    }

    suspend fun setScheduleOrderConfigs(config: ScheduleOrderPartnerConfigResponse?) = withContext(DispatcherProvider.ioDispatcher) {
        // A null response removes only the UI config. The enabled and incentive flags keep
        // whatever was last written.
        if (config == null) {
            storage.removeSuspend(PERSISTENT_SCHEDULE_ORDER_APP_CONFIGS)
        } else {
            setDriverIncentiveDetailsFeatureEnabled(config.isFetchIncentiveDetailEnabled)
            // The field is nullable, and both null and false store false here.
            setScheduleOrderEnabled(config.isSoTrayEnabled == true)
            // The first-shown time is stamped only when the tray is enabled. With the tray off,
            // getScheduleOrderFirstShown keeps returning its stored value, or 0 if nothing was
            // stored.
            if (config.isSoTrayEnabled == true) setPriveRixFirstShown()
            // Written last, after the flags. It is encoded with the same serializer that
            // getScheduleOrderAppConfigs uses to decode.
            saveScheduleOrderAppConfigs(config.appUIConfig)
        }
    }

    private suspend fun setDriverIncentiveDetailsFeatureEnabled(enabled: Boolean) = withContext(DispatcherProvider.ioDispatcher) {
        logger.info(message = { "Setting schedule Order driver incentive details $enabled" }, tag = "ScheduleOrderCart")
        try {
            storage.writeBooleanSuspend(PERSISTENT_SCHEDULE_ORDER_DRIVER_INCENTIVE, enabled)
        } catch (exception: Exception) {
            logger.error(exception, message = { "Setting schedule Order driver incentive details enabled failed $enabled" }, tag = "ScheduleOrderCart")
            RecordingExceptionHandler(exception)
        }
    }

    private suspend fun saveScheduleOrderAppConfigs(configs: AppUIConfig) = withContext(DispatcherProvider.ioDispatcher) {
        try {
            // If encoding or writing throws, the previously stored config string is not removed.
            storage.writeStringSuspend(PERSISTENT_SCHEDULE_ORDER_APP_CONFIGS, JsonHolder.json.encodeToString(AppUIConfig.serializer(), configs))
        } catch (exception: Exception) {
            logger.error(exception, message = { "set Schedule Order config failed" }, tag = "ScheduleOrderCart")
            RecordingExceptionHandler(exception)
        }
    }
}
