/*
 * Keeps the driver app's persistent state in one SharedPreferences file, with a typed getter and
 * setter for each key: login and identity, language, online status, the current order,
 * notifications, GPS and heartbeat times, the app-running session, device flags and the downloaded
 * update. Most accessors are suspend functions that go through the private io helper. The
 * NonSuspended variants and the guide and update methods touch prefs on the caller's thread.
 * Setters for login, online status, order id and a full clear call the state manager's
 * maybeUpdateState after writing. apply() has already put the new values in memory by then, so the
 * state manager reads them.
 */
package app.prefs4

import analytics3.SessionAnalytics
import analytics3.UserAnalytics
import analytics5.AndroidUtils
import analytics5.JsonMapper
import android.content.SharedPreferences
import android.text.TextUtils
import app.driver.tracker.GpsIssueTracker
import app.driver.tracker.StateManager
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.OnboardeeDetails
import com.zenrevan.android.driverapp.model.notifications.OrderNotification
import dagger.Lazy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Typed wrapper over one SharedPreferences file. Writes use apply(), so they land in memory at
 * once and reach disk asynchronously; only removeKey commits synchronously. The suspend members
 * read and write on the IO dispatcher.
 */
class AppState(
  private val prefs: SharedPreferences,
  private val jsonMapper: Lazy<JsonMapper>,
  private val stateManagerProvider: Provider<out StateManager>,
  private val gpsIssueTrackerProvider: Provider<GpsIssueTracker>,
  private val analytics: UserAnalytics,
  private val sessionAnalytics: SessionAnalytics,
  coroutineContext: CoroutineContext
) {

  /** In-memory copies of the last order id and its time, kept by setOrderId. */
  private var driverId: String = ""
  private var lastTimestamp: Long = 0L

  /**
   * Set current order id
   */
  suspend fun setOrderId(orderId: String) {
    // Every write below nests another IO switch through putString or putLong; withContext onto the
    // same dispatcher adds no thread hop.
    withContext(Dispatchers.IO) {
      // An empty id clears the order. The session id, order_id and order_ts are then all blanked
      // together, so no stale order session remains.
      val sessionId = if (TextUtils.isEmpty(orderId)) "" else AndroidUtils.getUUID()
      // The order session id is written before order_id, so a reader that sees the new order id
      // also sees its session id.
      setOrderSessionId(sessionId)
      // putString with an empty id stores an empty string, not null, so getOrderId reads "" in
      // both the unset and the cleared case.
      putString("order_id", orderId)
      val orderTime = orderTimeMillis(orderId)
      // For example, a non-empty id set at 1,700,000,000,000 ms stores that value, and an empty id
      // stores 0.
      putLong("order_ts", orderTime)
      driverId = orderId
      lastTimestamp = orderTime
      // This call comes after every write so that the state manager sees the new order id, session
      // id and timestamp.
      stateManagerProvider.get().maybeUpdateState()
      // The user property gets the raw id, including an empty string when the order is cleared.
      analytics.addUserProperties(
        mapOf("order_id" to orderId)
      )
    }
  }

  /**
   * Set latest notification timestamp
   */
  suspend fun setLastNotificationTimestamp(
    type: Enum<*>,
    timestamp: Long
  ) {
    withContext(Dispatchers.IO) {
      // The stored time is capped at now plus two hours. With now = 1,000,000 ms, a timestamp of
      // now + 3 h is stored as 1,000,000 + 7,200,000 ms, while any earlier timestamp is kept as it
      // is.
      val timestampAdjustedForClockAnomaly =
        (System.currentTimeMillis() + Duration.standardHours(2L).millis)
          .coerceAtMost(timestamp)
      // The key holds the enum's toString(), so each constant of each enum type gets its own
      // entry; getLastNotificationTimestamp builds the same key.
      putLong("notif_ts_$type", timestampAdjustedForClockAnomaly)
    }
  }

  suspend fun restoreSharedPref(language: String?) {
    withContext(Dispatchers.IO) {
      // A null language leaves any stored language untouched instead of clearing it.
      language?.let { setLanguage(it) }
    }
  }

  /**
   * Runs block on the IO dispatcher, suspends the caller until it finishes and returns its result.
   * Every suspend accessor below uses it.
   */
  private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

  // An order id's time is when it was set; clearing the order stores 0.
  private fun orderTimeMillis(orderId: String): Long =
    if (TextUtils.isEmpty(orderId)) 0L else System.currentTimeMillis()

  private fun setOrderSessionId(orderSessionId: String) {
    prefs.edit().putString("order_session_id", orderSessionId).apply()
  }

  /**
   * Returns the annimon stream Optional, unlike getString, which returns java.util.Optional.
   * Callers of getMsisdnOpt, getAuthTokenOpt and getLanguage get the annimon type.
   */
  private fun optionalString(key: String): Optional<String> = Optional.ofNullable(prefs.getString(key, null))

  private fun optionalBoolean(key: String): java.util.Optional<Boolean> =
    // contains() tells a stored false apart from a missing key.
    if (prefs.contains(key)) java.util.Optional.of(prefs.getBoolean(key, false)) else java.util.Optional.empty()

  // -1 is the "never recorded" sentinel.
  private fun optionalDateTime(key: String): Optional<DateTime> {
    // The -1 default makes a missing key and a stored -1 look the same.
    val millis = prefs.getLong(key, -1)
    // A stored -1 therefore reads as empty, unlike in getLong. setTsUploadTimestamp with a
    // DateTime one millisecond before the epoch would read back as empty.
    return if (millis == -1L) Optional.empty() else Optional.of(DateTime(millis))
  }

  // Generic keys

  suspend fun putString(key: String, value: String?) = io { prefs.edit().putString(key, value).apply() }

  /**
   * Empty when the key is missing or was removed by putString with a null value.
   */
  suspend fun getString(key: String): java.util.Optional<String> = io { java.util.Optional.ofNullable(prefs.getString(key, null)) }

  /**
   * Same read as getString, but on the caller's thread, for callers that are not in a coroutine.
   */
  fun getStringForNonSuspended(key: String): java.util.Optional<String> = java.util.Optional.ofNullable(prefs.getString(key, null))

  suspend fun putBoolean(key: String, value: Boolean) = io { prefs.edit().putBoolean(key, value).apply() }

  /**
   * A stored false is returned as present, so callers must check isPresent before they read the
   * value.
   */
  suspend fun getBoolean(key: String): java.util.Optional<Boolean> = io { optionalBoolean(key) }

  fun getBooleanNonSuspended(key: String): java.util.Optional<Boolean> = optionalBoolean(key)

  suspend fun putLong(key: String, value: Long) = io { prefs.edit().putLong(key, value).apply() }

  suspend fun getLong(key: String): java.util.Optional<Long> = io {
    // contains() is checked first so that a stored -1 still reads as present.
    if (prefs.contains(key)) java.util.Optional.of(prefs.getLong(key, -1)) else java.util.Optional.empty()
  }

  suspend fun removeKey(key: String) {
    // commit() blocks the IO thread until the removal reaches disk; its success flag is discarded.
    io { prefs.edit().remove(key).commit() }
  }

  /**
   * Wipes every key, then lets the state tracker recompute the driver state.
   */
  suspend fun delete() {
    // Clears every key in this file, including login, auth token and session ids.
    io { prefs.edit().clear().apply() }
    // Called on the caller's context after the clear is in memory, so the state manager reads the
    // empty values.
    stateManagerProvider.get().maybeUpdateState()
  }

  // Login and identity

  suspend fun isLoggedIn(): Boolean = io { prefs.getBoolean("logged_in", false) }

  suspend fun setIsLoggedIn(loggedIn: Boolean) {
    io { prefs.edit().putBoolean("logged_in", loggedIn).apply() }
    // As in delete, the state update runs after the write has reached memory.
    stateManagerProvider.get().maybeUpdateState()
  }

  /**
   * A missing key and a stored null both read as "".
   */
  suspend fun getMsisdn(): String = io { prefs.getString("msisdn", "") ?: "" }

  /**
   * Same read as getMsisdn, done on the caller's thread.
   */
  val msisdnForNonSuspended: String
    get() = prefs.getString("msisdn", "") ?: ""

  suspend fun getMsisdnOpt(): Optional<String> = io { optionalString("msisdn") }

  suspend fun updateMsisdn(msisdn: String) = io { prefs.edit().putString("msisdn", msisdn).apply() }

  suspend fun getAuthToken(): String = io { prefs.getString("auth_token", "") ?: "" }

  /**
   * Same read as getAuthToken, done on the caller's thread.
   */
  val authTokenForNonSuspened: String
    get() = prefs.getString("auth_token", "") ?: ""

  suspend fun getAuthTokenOpt(): Optional<String> = io { optionalString("auth_token") }

  suspend fun setAuthToken(authToken: String) = io { prefs.edit().putString("auth_token", authToken).apply() }

  suspend fun getLoggedInMobile(): String? = io { prefs.getString("logged_in_mobile", null) }

  suspend fun setLoggedInMobile(mobile: String) = io { prefs.edit().putString("logged_in_mobile", mobile).apply() }

  /**
   * A missing key returns null without calling the mapper; otherwise the stored JSON is parsed
   * into OnboardeeDetails.
   */
  suspend fun getOnboardeeDetails(): OnboardeeDetails? =
    getString("onboardee_details").orElse(null)?.let { jsonMapper.get().fromString(it, OnboardeeDetails::class.java) }

  /**
   * Does the same lookup and parse as getOnboardeeDetails through the mapper's non-suspend call,
   * on the caller's thread.
   */
  val onboardeeDetails: OnboardeeDetails?
    get() = getStringForNonSuspended("onboardee_details").orElse(null)?.let { jsonMapper.get().fromStringNonSuspend(it, OnboardeeDetails::class.java) }

  // A null value removes the stored details.
  suspend fun setOnBoardeeDetails(onboardeeDetails: OnboardeeDetails?) {
    putString("onboardee_details", onboardeeDetails?.let { jsonMapper.get().serializeToString(it) })
  }

  suspend fun showMyVehiclesFromProfile(): Boolean = io { prefs.getBoolean("show_my_vehicles_from_profile", false) }

  suspend fun setShowMyVehiclesFromProfile(show: Boolean) =
    io { prefs.edit().putBoolean("show_my_vehicles_from_profile", show).apply() }

  /**
   * The app session id; the first call after a clear makes a new one and hands it to the session
   * analytics.
   */
  suspend fun getOrCreateSessionId(): String {
    // An empty stored value counts the same as a missing one and leads to a new id.
    val stored = io { prefs.getString("session_id", "") ?: "" }
    if (stored.isNotEmpty()) return stored
    val sessionId = AndroidUtils.getUUID()
    // The read above and this write are separate IO blocks.
    io { prefs.edit().putString("session_id", sessionId).apply() }
    // Analytics hears of the session id only when it is created, not on later reads.
    sessionAnalytics.addSessionProperties(mapOf("session_id" to sessionId))
    return sessionId
  }

  /**
   * Written only by setOrderId: a fresh UUID for each non-empty order id and "" when the order is
   * cleared.
   */
  suspend fun getOrderSessionId(): String = io { prefs.getString("order_session_id", "") ?: "" }

  // Language

  suspend fun getLanguage(): Optional<String> = io { optionalString("lang") }

  /**
   * Same read as getLanguage, on the caller's thread.
   */
  fun getLanguageNonSuspended(): Optional<String> = optionalString("lang")

  suspend fun setLanguage(language: String) = io { prefs.edit().putString("lang", language).apply() }

  suspend fun isLanguageSelected(): Boolean = io { prefs.getBoolean("is_language_selected", false) }

  suspend fun setIsLanguageSelected(selected: Boolean) =
    io { prefs.edit().putBoolean("is_language_selected", selected).apply() }

  // Online state and connectivity

  suspend fun isOnline(): Boolean = io { prefs.getBoolean("online_status", false) }

  /**
   * Same read as isOnline, on the caller's thread.
   */
  fun isOnlineNonSuspended(): Boolean = prefs.getBoolean("online_status", false)

  suspend fun setOnlineStatus(isOnline: Boolean) {
    io { prefs.edit().putBoolean("online_status", isOnline).apply() }
    stateManagerProvider.get().maybeUpdateState()
  }

  suspend fun isMqttConnected(): Boolean = io { prefs.getBoolean("is_mqtt_connected", false) }

  /**
   * Stored as a string; "" when it was never stored.
   */
  suspend fun getLastOnlineTimestamp(): String = io { prefs.getString("last_go_online_timestamp", "") ?: "" }

  suspend fun getLastMqttConnectedTimestamp(): String =
    io { prefs.getString("last_mqtt_connected_timestamp", "") ?: "" }

  // Order

  suspend fun getOrderId(): String = io { prefs.getString("order_id", "") ?: "" }

  /**
   * 0 when no sequence was stored.
   */
  suspend fun getOrderSeq(): Long = io { prefs.getLong("order_seq", 0) }

  suspend fun setOrderSeq(orderSeq: Long) = io { prefs.edit().putLong("order_seq", orderSeq).apply() }

  suspend fun getMideTiaId(): String? = io { prefs.getString("mide_tia_id", null) }

  /**
   * A null id removes the key, so getMideTiaId then returns null.
   */
  suspend fun setMideTiaId(mideTiaId: String?) = io { prefs.edit().putString("mide_tia_id", mideTiaId).apply() }

  suspend fun getMideTiaIdInAcceptState(): String? = io { prefs.getString("mide_tia_id_in_accept_state", null) }

  suspend fun setMideTiaIdInAcceptState(mideTiaId: String?) =
    io { prefs.edit().putString("mide_tia_id_in_accept_state", mideTiaId).apply() }

  suspend fun setOrderNotification(notification: OrderNotification) {
    // Its order is the one being allocated (GetCurrentState.ALLOCATION) until its details arrive.
    setOrderId(notification.orderId)
    // Stored after setOrderId returns, so the order id, session id and state update happen before
    // the notification JSON is saved.
    putString("order_notification", jsonMapper.get().serializeToString(notification))
  }

  suspend fun setMideTiaNotification(notification: Any) {
    // Any object is serialized as it is; there is no typed reader for it here.
    putString("mide_tia_notification", jsonMapper.get().serializeToString(notification))
  }

  suspend fun isOrderShowing(): Boolean = io { prefs.getBoolean("is_order_showing", false) }

  suspend fun setIsOrderShowing(isOrderShowing: Boolean) =
    io { prefs.edit().putBoolean("is_order_showing", isOrderShowing).apply() }

  suspend fun getNLorviRex(): Int = io { prefs.getInt("n_missed_orders", 0) }

  suspend fun incrementNLorviRex() = io {
    // Reads and writes in one IO block. For example, a count of 2 becomes 3 and a missing key
    // becomes 1.
    prefs.edit().putInt("n_missed_orders", prefs.getInt("n_missed_orders", 0) + 1).apply()
  }

  suspend fun resetLorviRex() = io {
    // The count and the missed-times string are reset in a single edit.
    prefs.edit().putInt("n_missed_orders", 0).putString("missed_orders_times", "").apply()
  }

  /**
   * A missing key reads as "", not null.
   */
  suspend fun getMissedOrderTimes(): String? = io { prefs.getString("missed_orders_times", "") }

  suspend fun appendMissedOrderTime(timestamp: Long) = io {
    var missedOrderTimes = prefs.getString("missed_orders_times", "") ?: ""
    // The separator is added only when earlier entries exist, so the first entry has no leading "
    // | ".
    if (!TextUtils.isEmpty(missedOrderTimes)) {
      missedOrderTimes += " | "
    }
    // This uses a 12-hour clock with English AM/PM in the device's default time zone. Two misses
    // give a string such as "09:15 AM | 02:40 PM".
    missedOrderTimes += SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(timestamp))
    prefs.edit().putString("missed_orders_times", missedOrderTimes).apply()
  }

  // Notifications

  suspend fun getLastNotificationTimestamp(type: Enum<*>): Long = io { prefs.getLong("notif_ts_$type", 0) }

  /**
   * 0 when no force command was recorded.
   */
  suspend fun getLastForceCommandTimestamp(): Long = io { prefs.getLong("last_force_command_timestamp", 0) }

  suspend fun setLastForceCommandTimestamp(timestamp: Long) =
    io { prefs.edit().putLong("last_force_command_timestamp", timestamp).apply() }

  suspend fun getUnReadCount(): Int = io { prefs.getInt("unread_count", 0) }

  suspend fun setUnReadCount(unreadCount: Int) = io { prefs.edit().putInt("unread_count", unreadCount).apply() }

  // The guides that are ready but not yet viewed (data.guide.GuideRecord keeps the count as it marks a guide ready).
  fun getUnviewedGuidesCount(): Int = prefs.getInt("unviewed_guides_count", 0)

  /**
   * Written on the caller's thread, with no dispatcher switch.
   */
  fun setUnviewedGuidesCount(unviewedGuidesCount: Int) = prefs.edit().putInt("unviewed_guides_count", unviewedGuidesCount).apply()

  // Location and GPS

  suspend fun getGpsIssue(): Boolean = io { prefs.getBoolean("gps_issue", false) }

  /**
   * Stores the flag and passes it on to the GPS issue tracker's stream.
   */
  suspend fun seGPSIssue(gpsIssue: Boolean) {
    io { prefs.edit().putBoolean("gps_issue", gpsIssue).apply() }
    // The tracker is told after the flag has been written.
    gpsIssueTrackerProvider.get().updateGpsIssueState(gpsIssue)
  }

  // An unset timestamp reads as epoch 0.
  suspend fun getLastGPSTime(): DateTime = io { DateTime(prefs.getLong("last_gps_timestamp", 0)) }

  /**
   * Stored as epoch millis; getLastGPSTime turns them back into a DateTime.
   */
  suspend fun setLastGPSTime(lastGpsTime: DateTime) =
    io { prefs.edit().putLong("last_gps_timestamp", lastGpsTime.millis).apply() }

  /**
   * -1 when the key was never stored.
   */
  suspend fun getBaseLocationTimestamp(): Long = io { prefs.getLong("base_location_timestamp", -1) }

  /**
   * -1 when the key was never stored.
   */
  suspend fun getBaseElapsedRealtimeNanos(): Long = io { prefs.getLong("elapsed_realtime_nanos", -1) }

  /**
   * Empty when the key is missing or holds the -1 sentinel.
   */
  suspend fun getTsUploadTimestamp(): Optional<DateTime> = io { optionalDateTime("ts_upload_timestamp") }

  suspend fun setTsUploadTimestamp(value: DateTime) =
    io { prefs.edit().putLong("ts_upload_timestamp", value.millis).apply() }

  /**
   * Empty when no heartbeat has been stored yet.
   */
  suspend fun getHeartbeatTimestamp(): Optional<DateTime> = io { optionalDateTime("heartbeat_timestamp") }

  suspend fun setHeartbeatTimestamp(heartbeatTimestamp: DateTime) =
    io { prefs.edit().putLong("heartbeat_timestamp", heartbeatTimestamp.millis).apply() }

  // App running session

  suspend fun isAppRunningTracking(): Boolean = io { prefs.getBoolean("app_running_tracking", false) }

  /**
   * Starts a session: flag, start and last timestamps go in one edit, so they always begin equal.
   */
  suspend fun setAppStartTs(ts: DateTime) = io {
    prefs.edit()
      .putBoolean("app_running_tracking", true)
      .putLong("app_start_ts", ts.millis)
      .putLong("app_last_ts", ts.millis)
      .apply()
  }

  /**
   * Moves only the last timestamp; the start time that setAppStartTs set stays fixed.
   */
  suspend fun setAppLastTs(appLastTs: DateTime) = io { prefs.edit().putLong("app_last_ts", appLastTs.millis).apply() }

  /**
   * Reads as epoch 0 when no session was ever started.
   */
  suspend fun getAppStartTs(): DateTime = io { DateTime(prefs.getLong("app_start_ts", 0)) }

  suspend fun getAppLastTs(): DateTime = io { DateTime(prefs.getLong("app_last_ts", 0)) }

  /**
   * Clears only the flag. The start and last timestamps stay stored until setAppStartTs replaces
   * them.
   */
  suspend fun resetAppRunningTracking() = io { prefs.edit().putBoolean("app_running_tracking", false).apply() }

  // Device

  suspend fun isRootAccess(): Boolean = io { prefs.getBoolean("root_access", false) }

  suspend fun setIsRootAccess(rootAccess: Boolean) = io { prefs.edit().putBoolean("root_access", rootAccess).apply() }

  suspend fun isEmulated(): Boolean = io { prefs.getBoolean("emulated", false) }

  suspend fun setIsEmulated(emulated: Boolean) = io { prefs.edit().putBoolean("emulated", emulated).apply() }

  // Floating bubble

  suspend fun isBubbleShowing(): Boolean = io { prefs.getBoolean("is_bubble_showing", false) }

  suspend fun setBubbleState(isShowing: Boolean) = io { prefs.edit().putBoolean("is_bubble_showing", isShowing).apply() }

  // The downloaded app update (AppUpdater's download callback stores it, AppUpdateChecker installs it); plain calls,
  // since both are Java

  fun getDownloadedApkPath(): String = prefs.getString("downloaded_apk_path", "") ?: ""

  /**
   * Written on the caller's thread, like the other update fields.
   */
  fun setDownloadedApkPath(path: String) = prefs.edit().putString("downloaded_apk_path", path).apply()

  // 0 means that no update was downloaded.
  fun getDownloadedApkVersion(): Int = prefs.getInt("downloaded_apk_version", 0)

  fun setDownloadedApkVersion(versionCode: Int) = prefs.edit().putInt("downloaded_apk_version", versionCode).apply()

  fun getUpdateAttempts(): Int = prefs.getInt("update_attempts", 0)

  /**
   * Any int is stored as given, including negatives; only decrementUpdateAttempts holds the floor
   * at zero.
   */
  fun setUpdateAttempts(attempts: Int) = prefs.edit().putInt("update_attempts", attempts).apply()

  // The counter stops at zero.
  fun decrementUpdateAttempts() {
    val attempts = getUpdateAttempts()
    // Read and write are separate calls. For example, 1 becomes 0, and 0 stays 0.
    if (attempts > 0) setUpdateAttempts(attempts - 1)
  }
}
