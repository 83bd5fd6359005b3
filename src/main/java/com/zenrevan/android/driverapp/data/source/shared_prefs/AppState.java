/*
 * Wraps one SharedPreferences instance as a typed store of driver-app state: most getters read a
 * fixed key with a default, and most setters write it through their own editor with apply(). Some
 * values are kept as JSON (received orders, app config, available periods, arbitrary objects via
 * getObject) and pass through jsonMapper, while times and durations are stored as longs and
 * rebuilt as joda DateTime or Duration. setOrderId, setLoggedIn, setOnlineStatus and clear call
 * c() on stateChangeListenerProvider after writing. The injected fields are not assigned here, so
 * they must be set before the methods that use them are called.
 */
package com.zenrevan.android.driverapp.data.source.shared_prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.gson.Gson;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.model.notifications.Notification;
import com.zenrevan.android.driverapp.ui.earnings.AvailablePeriods;
import com.zenrevan.android.driverapp.util.Category;
import com.zenrevan.android.driverapp.util.ReceivedOrders;
import com.zenrevan.android.driverapp.util.app_config.AppConfigDetails;
import com.zenrevan.android.driverapp.util.PageResolver;
import com.zenrevan.android.driverapp.util.JsonMapper;
import com.zenrevan.android.driverapp.util.Log2;
import com.zenrevan.android.driverapp.util.CurrencyFormatter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import k.c.h0.d_2;

import l.a.a;

import h.h.a.a.h.b.c_2;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class AppState {

  /**
   * Log tag for the Log.e calls and loggerProvider errors in this class, evaluating to
   * "ZenreVanLog.AppState".
   */
  private static final String TAG = "ZenreVanLog." + AppState.class.getSimpleName();
  /**
   * 12-hour clock with an AM/PM marker in English, formatted in the default time zone;
   * appendMissedOrderTime uses it, so a timestamp at 14:05 local time is stored as "02:05 PM".
   */
  private static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

  /**
   * Fallback for uploader_foreground_start_mins: getUploaderForegroundStart narrows its b() value
   * to int when the key was never written.
   */
  public static final Duration defaultForegroundStartDuration = Duration.b(6);
  /**
   * Fallback for uploader_foreground_end_mins, used the same way by getUploaderForegroundEnd.
   */
  public static final Duration defaultForegroundEndDuration = Duration.b(18);

  /**
   * Not assigned anywhere in this class; the JSON methods (saveLastSeq, getOrderLastSeq, the
   * config and periods methods, getObject's parser) dereference it, so it must be set before they
   * run.
   */
  JsonMapper jsonMapper;
  /**
   * Also assigned from outside; setOrderId, setLoggedIn, setOnlineStatus and clear call c() on the
   * object it returns after their writes.
   */
  a<c_2> stateChangeListenerProvider;
  /**
   * Supplies the default for getHomeEnableMessage; it is dereferenced on every call, even when the
   * key is stored, because the default argument is evaluated before getString runs.
   */
  PageResolver resourceProvider;
  /**
   * Used only by getObject to report JSON failures; the other parse failures go to
   * android.util.Log.
   */
  a<Log2> loggerProvider;

  private final SharedPreferences prefs;

  public AppState(SharedPreferences prefs) {
    this.prefs = prefs;
    // Each construction stores a freshly generated id as session_id; no other named method here
    // writes that key, so after clear() getSessionId returns "" until a new AppState is
    // constructed or the key is set through setString.
    saveSessionId(CurrencyFormatter.generateId());

    new Gson();
    d_2.m();
  }


  /**
   * Only setOrderId calls this, before it writes order_id.
   */
  private void saveOrderSessionId(String orderSessionId) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("order_session_id", orderSessionId);
    editor.apply();
  }

  private void saveSessionId(String sessionId) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("session_id", sessionId);
    editor.apply();
  }

  public long getGuideVersion() {
    return prefs.getLong("guide_version", 0);
  }

  /**
   * -1 is the getLong default, so an absent key and a stored -1 both select Optional.d(); any
   * other value becomes a DateTime at that epoch millisecond and is passed to Optional.b.
   */
  public Optional<DateTime> getHeartbeatTimestamp() {
    long millis = prefs.getLong("heartbeat_timestamp", -1);
    return millis == -1 ? Optional.d() : Optional.b(new DateTime(millis));
  }

  public Optional<String> getHomeAddress() {
    return Optional.c(prefs.getString("home_address", null));
  }

  public String getHomeEnableMessage() {
    return prefs.getString("home_enable_message", resourceProvider.getString(R.string.home_enable_message_default));
  }

  public Optional<String> getLang() {
    return Optional.c(prefs.getString("lang", null));
  }

  public long getLastForceCommandTimestamp() {
    return prefs.getLong("last_force_command_timestamp", 0);
  }

  /**
   * With no stored value this returns a Duration of Long.MAX_VALUE milliseconds, an effectively
   * unbounded gap.
   */
  public Duration getLastGpsAllowedTimegap() {
    return new Duration(prefs.getLong("last_gps_allowed_timegap", Long.MAX_VALUE));
  }

  /**
   * An unset timestamp reads as DateTime(0), the epoch, rather than as absent; the same holds for
   * getLastGpsTimestamp, getAppLastTs and getAppStartTs.
   */
  public DateTime getLastGpsSmsTimestamp() {
    return new DateTime(prefs.getLong("last_gps_sms_timestamp", 0));
  }

  public DateTime getLastGpsTimestamp() {
    return new DateTime(prefs.getLong("last_gps_timestamp", 0));
  }

  public long getMaintenanceAt() {
    return prefs.getLong("maintenance_at", 0);
  }

  /**
   * Returns the " | "-joined list built by appendMissedOrderTime, or "" after resetLorviRex or
   * when never written.
   */
  public String getLorviRexTimes() {
    return prefs.getString("missed_orders_times", "");
  }

  /**
   * Shares the msisdn key with getMsisdnOptional: this form maps an absent key to "", while the
   * other passes null to Optional.c.
   */
  public String getMsisdn() {
    return prefs.getString("msisdn", "");
  }

  public Optional<String> getMsisdnOptional() {
    return Optional.c(prefs.getString("msisdn", null));
  }

  public int getNLorviRex() {
    return prefs.getInt("n_missed_orders", 0);
  }

  public String getOrderId() {
    return prefs.getString("order_id", "");
  }

  public long getOrderSeq() {
    return prefs.getLong("order_seq", 0);
  }

  public String getOrderSessionId() {
    return prefs.getString("order_session_id", "");
  }

  public String getSessionId() {
    return prefs.getString("session_id", "");
  }

  public long getShiftEndTs() {
    return prefs.getLong("shift_end_ts", 0);
  }

  public long getShiftStatsTs() {
    return prefs.getLong("shift_stats_ts", 0);
  }

  public Optional<DateTime> getTsUploadTimestamp() {
    long millis = prefs.getLong("ts_upload_timestamp", -1);
    // Same -1 marker as getHeartbeatTimestamp.
    return millis == -1 ? Optional.d() : Optional.b(new DateTime(millis));
  }

  public int getUnreadCount() {
    return prefs.getInt("unread_count", 0);
  }

  public int getUnviewedGuidesCount() {
    return prefs.getInt("unviewed_guides_count", 0);
  }

  public int getUpdateAttempts() {
    return prefs.getInt("update_attempts", 0);
  }

  /**
   * The minute count comes from uploader_foreground_end_mins when set, else from
   * defaultForegroundEndDuration.b() narrowed to int; it is then applied to a new DateTime via o()
   * and c(), so the result is rebuilt from the current clock on each call.
   */
  public DateTime getUploaderForegroundEnd() {
    int defaultVal = (int) defaultForegroundEndDuration.b();
    int minute = prefs.getInt("uploader_foreground_end_mins", defaultVal);
    return new DateTime().o().c(minute);
  }

  /**
   * Same derivation as getUploaderForegroundEnd, with the start key and
   * defaultForegroundStartDuration.
   */
  public DateTime getUploaderForegroundStart() {
    int defaultVal = (int) defaultForegroundStartDuration.b();
    int minute = prefs.getInt("uploader_foreground_start_mins", defaultVal);
    return new DateTime().o().c(minute);
  }

  public boolean isTalbeRaEnabled() {
    return prefs.getBoolean("vehicle_branding_enable", false);
  }

  /**
   * Loads the stored ReceivedOrders, lets maybeAddLastSeq decide whether this order's sequence
   * changes it, and rewrites the JSON only when it returns true. Any IOException, including a
   * JsonProcessingException from toJson since that type extends IOException, is logged with the
   * raw stored string and leaves the stored value as it was.
   */
  public void saveLastSeq(String orderId, long lastSeq) {
    try {
      ReceivedOrders receivedOrders = loadReceivedOrders();
      if (receivedOrders.maybeAddLastSeq(orderId, lastSeq)) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("received_orders_json", jsonMapper.toJson(receivedOrders));
        editor.apply();
      }
    } catch (IOException e) {
      Log.e(TAG,
          "Failed to parse receivedOrdersStr: " + prefs.getString("received_orders_json", ""), e);
    }
  }

  private ReceivedOrders loadReceivedOrders() throws IOException {
    // An absent key supplies "{}" to the parser, so the first saveLastSeq works on ReceivedOrders
    // built from an empty JSON object instead of an empty string.
    return jsonMapper.fromJson(prefs.getString("received_orders_json", "{}"), ReceivedOrders.class);
  }

  public void setDriverId(int driverId) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("driver_id", driverId);
    editor.apply();
  }

  public String getVehicleNumber() {
    return prefs.getString("vehicle_number", "");
  }

  public void setLastGpsAllowedTimegap(Duration lastGpsAllowedTimegap) {
    SharedPreferences.Editor editor = prefs.edit();
    // The Duration's s() value is stored as a long; getLastGpsAllowedTimegap passes it back to new
    // Duration(long).
    editor.putLong("last_gps_allowed_timegap", lastGpsAllowedTimegap.s());
    editor.apply();
  }

  public String getVehicleType() {
    return prefs.getString("vehicle_type", "");
  }

  public void setLastGpsTimestamp(DateTime lastGpsTimestamp) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("last_gps_timestamp", lastGpsTimestamp.s());
    editor.apply();
  }

  public int getVersion() {
    return prefs.getInt("version", 0);
  }

  public void setLastGpsSmsTimestamp(DateTime lastGpsSmsTimestamp) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("last_gps_sms_timestamp", lastGpsSmsTimestamp.s());
    editor.apply();
  }

  public String getVersionName() {
    return prefs.getString("version_name", "");
  }

  public String getAuthToken() {
    return prefs.getString("auth_token", "");
  }

  /**
   * Reads the count (0 when absent) and stores it plus one, so the first call leaves 1.
   */
  public void incrementNLorviRex() {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("n_missed_orders", prefs.getInt("n_missed_orders", 0) + 1);
    editor.apply();
  }

  public Optional<String> getAuthTokenOptional() {
    return Optional.c(prefs.getString("auth_token", null));
  }

  public boolean isAppRunningTracking() {
    return prefs.getBoolean("app_running_tracking", false);
  }

  public void setOrderSeq(long orderSeq) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("order_seq", orderSeq);
    editor.apply();
  }

  public boolean isEmulated() {
    return prefs.getBoolean("emulated", false);
  }

  public void setShiftEndTs(long shiftEndTs) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("shift_end_ts", shiftEndTs);
    editor.apply();
  }

  public boolean isFcmEnabled() {
    return prefs.getBoolean("fcm_enabled", false);
  }

  public void setDriverName(String driverName) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("driver_name", driverName);
    editor.apply();
  }

  public boolean isFirebaseStateEnabled() {
    return prefs.getBoolean("firebase_state_enabled", false);
  }

  public long getBootDownAtV2() {
    return prefs.getLong("boot_down_at_v2", 0);
  }

  public boolean isFirebaseStateUseEnabled() {
    return prefs.getBoolean("firebase_state_use_enabled", false);
  }

  public Optional<String> getCustomerCare() {
    return Optional.c(prefs.getString("customer_care", null));
  }

  public boolean isHomeEnabled() {
    return prefs.getBoolean("home_enabled", false);
  }

  public String getDownloadedApkPath() {
    return prefs.getString("downloaded_apk_path", "");
  }

  /**
   * Returns a boxed Boolean built from the primitive getBoolean, so it is never null and an absent
   * key means false; isOnlineStatus works the same way.
   */
  public Boolean isLoggedIn() {
    return prefs.getBoolean("logged_in", false);
  }

  public void setLang(String lang) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("lang", lang);
    editor.apply();
  }

  public boolean isNetworkRetries() {
    return prefs.getBoolean("network_retries", false);
  }

  public void setMsisdn(String msisdn) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("msisdn", msisdn);
    editor.apply();
  }

  public boolean isOkhttpRetriesEnabled() {
    return prefs.getBoolean("okhttp_retries_enabled", false);
  }

  public String getDriverEmail() {
    return prefs.getString("driver_email", "");
  }

  public Boolean isOnlineStatus() {
    return prefs.getBoolean("online_status", false);
  }

  public int getDriverId() {
    return prefs.getInt("driver_id", 0);
  }

  public boolean isOrderShowing() {
    return prefs.getBoolean("is_order_showing", false);
  }

  public Optional<String> getDriverMobileOptional() {
    return Optional.c(prefs.getString("driver_mobile", null));
  }

  public boolean isRootAccess() {
    return prefs.getBoolean("root_access", false);
  }

  public Optional<String> getDriverNameOptional() {
    return Optional.c(prefs.getString("driver_name", null));
  }

  public boolean isTransientOffline() {
    return prefs.getBoolean("is_transient_offline", false);
  }

  public boolean isWalletEnabled() {
    return prefs.getBoolean("wallet_enabled", false);
  }

  /**
   * Clears only the flag; app_start_ts and app_last_ts keep the values from the last
   * startAppRunningTracking.
   */
  public void stopAppRunningTracking() {
    prefs.edit()
        .putBoolean("app_running_tracking", false)
        .apply();
  }

  public long getGpsFastUpdateGap() {
    // Default is Duration.c(30).s() when gps_fast_update_gap was never set;
    // getGpsFastUpdateGapDuration uses the same default and wraps it in a Duration.
    long defaultT = Duration.c(30).s();
    return prefs.getLong("gps_fast_update_gap", defaultT);
  }

  /**
   * Clears the count and the times string in one apply, so both reset together.
   */
  public void resetLorviRex() {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("n_missed_orders", 0);
    editor.putString("missed_orders_times", "");
    editor.apply();
  }

  public Duration getGpsFastUpdateGapDuration() {
    long defaultT = Duration.c(30).s();
    return new Duration(prefs.getLong("gps_fast_update_gap", defaultT));
  }

  /**
   * Unlike the other flags here, this defaults to true when never set.
   */
  public boolean isShowEarnings() {
    return prefs.getBoolean("show_earnings", true);
  }

  public boolean isGpsIssue() {
    return prefs.getBoolean("gps_issue", false);
  }

  public boolean isShowHelp() {
    return prefs.getBoolean("show_help", false);
  }

  /**
   * Both this and getGpsTimegapToSms default to Long.MAX_VALUE; this one wraps the value as a
   * millisecond Duration.
   */
  public Duration getGpsTimegapToSmsDuration() {
    return new Duration(prefs.getLong("gps_timegap_to_sms", Long.MAX_VALUE));
  }

  public boolean isShowHome() {
    return prefs.getBoolean("show_home", false);
  }

  public long getGpsTimegapToSms() {
    return prefs.getLong("gps_timegap_to_sms", Long.MAX_VALUE);
  }

  /**
   * Among the named methods only setOnlineStatus calls this, which keeps is_transient_offline
   * false whenever online_status is true.
   */
  private void setTransientOffline(boolean transientOffline) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("is_transient_offline", transientOffline);
    editor.apply();
  }

  public void setAuthToken(String authToken) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("auth_token", authToken);
    editor.apply();
  }

  public void setCustomerCare(String customerCare) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("customer_care", customerCare);
    editor.apply();
  }

  public void setFirebaseToken(String firebaseToken) {
    prefs.edit()
        .putString("firebase_token", firebaseToken)
        .apply();
  }

  public void setShowEarnings(boolean showEarnings) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("show_earnings", showEarnings);
    editor.apply();
  }

  public void setHomeEnableMessage(String msg) {
    prefs.edit()
        .putString("home_enable_message", msg)
        .apply();
  }

  public void setOrderId(String orderId) {
    // A non-empty orderId gets a newly generated order session id, while null or "" clears
    // order_session_id to ""; that key is written before order_id, each with its own apply, and
    // c() runs only after both.
    saveOrderSessionId(!TextUtils.isEmpty(orderId) ? CurrencyFormatter.generateId() : "");

    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("order_id", orderId);
    editor.apply();
    stateChangeListenerProvider.get().c();
  }

  public void setVehicleType(String vehicleType) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("vehicle_type", vehicleType);
    editor.apply();
  }

  public void setVersionName(String versionName) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("version_name", versionName);
    editor.apply();
  }

  public void setRootAccess(boolean rootAccess) {
    prefs.edit()
        .putBoolean("root_access", rootAccess)
        .apply();
  }

  public void setShowHelp(boolean showHelp) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("show_help", showHelp);
    editor.apply();
  }

  /**
   * Returns the last sequence ReceivedOrders holds for orderId; a parse failure is logged and
   * yields 0.
   */
  public long getOrderLastSeq(String orderId) {
    try {
      return loadReceivedOrders().getOrderLastSeq(orderId);
    } catch (IOException e) {
      Log.e(TAG,
          "Failed to parse receivedOrdersStr: " + prefs.getString("received_orders_json", ""), e);
      return 0;
    }
  }

  public void setUnreadCount(int unreadCount) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("unread_count", unreadCount);
    editor.apply();
  }

  public void setUnviewedGuidesCount(int unviewedGuidesCount) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("unviewed_guides_count", unviewedGuidesCount);
    editor.apply();
  }

  public void setUpdateAttempts(int update) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("update_attempts", update);
    editor.apply();
  }

  public void setDownloadedApkPath(String path) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("downloaded_apk_path", path);
    editor.apply();
  }

  public void setDriverMobile(String driverMobile) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("driver_mobile", driverMobile);
    editor.apply();
  }

  public void setShiftStatsTs(long shiftStatsTs) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("shift_stats_ts", shiftStatsTs);
    editor.apply();
  }

  public int getDownloadedApkVersion() {
    return prefs.getInt("downloaded_apk_version", 0);
  }

  /**
   * Returns null when no category is stored, including after setDriverCategory(null); otherwise
   * the stored string goes to Category.valueOf, so it must match what setDriverCategory wrote via
   * toString().
   */
  public Category getDriverCategory() {
    String categoryStr = prefs.getString("driver_category", null);
    if (null == categoryStr) {
      return null;
    }
    return Category.valueOf(categoryStr);
  }

  public double getDriverRating() {
    // Stored as a float, so the double passed to setDriverRating loses precision: 4.7 reads back
    // as 4.699999809265137.
    return prefs.getFloat("driver_rating", 0);
  }

  public String getFirebaseToken() {
    return prefs.getString("firebase_token", "");
  }

  public void setLastForceCommandTimestamp(long lastForceCommandTimestamp) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("last_force_command_timestamp", lastForceCommandTimestamp);
    editor.apply();
  }

  public void setDestroyed(boolean destroy) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("is_destroyed", destroy);
    editor.apply();
  }

  public void setHomeAddress(String homeAddress) {
    prefs.edit()
        .putString("home_address", homeAddress)
        .apply();
  }

  public void setShowHome(boolean showHome) {
    prefs.edit()
        .putBoolean("show_home", showHome)
        .apply();
  }

  public void setVehicleNumber(String vehicleNumber) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("vehicle_number", vehicleNumber);
    editor.apply();
  }

  public void setTalbeRaEnabled(boolean isTalbeRaEnabled) {
    prefs.edit()
        .putBoolean("vehicle_branding_enable", isTalbeRaEnabled)
        .apply();
  }

  /**
   * Writes the flag, then calls c() on the stateChangeListenerProvider result; passing a null
   * Boolean fails on unboxing in putBoolean.
   */
  public void setLoggedIn(Boolean loggedIn) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("logged_in", loggedIn);
    editor.apply();
    stateChangeListenerProvider.get().c();
  }

  public void setGpsTimegapToSms(Duration gpsTimegapToSms) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("gps_timegap_to_sms", gpsTimegapToSms.s());
    editor.apply();
  }

  public void setFcmEnabled(boolean fcmEnabled) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("fcm_enabled", fcmEnabled);
    editor.apply();
  }

  public void setBootDownAtV2(long bootDownAtV2) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("boot_down_at_v2", bootDownAtV2);
    editor.apply();
  }

  public void setGuideVersion(long guideVersion) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("guide_version", guideVersion);
    editor.apply();
  }

  public void setVersion(int version) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("version", version);
    editor.apply();
  }

  public void setNetworkRetries(boolean networkRetires) {
    prefs.edit()
        .putBoolean("network_retries", networkRetires)
        .apply();
  }

  public void setOkhttpRetriesEnabled(boolean okhttpRetriesEnabled) {
    prefs.edit()
        .putBoolean("okhttp_retries_enabled", okhttpRetriesEnabled)
        .apply();
  }

  public void setUploaderForegroundEndMins(int mins) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("uploader_foreground_end_mins", mins);
    editor.apply();
  }

  public void setMaintenanceAt(long maintenanceAt) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("maintenance_at", maintenanceAt);
    editor.apply();
  }

  /**
   * -1 when unset, unlike the 0 default of most long getters here; getBaseLocationTimestamp uses
   * the same marker.
   */
  public long getElapsedRealtimeNanos() {
    return prefs.getLong("elapsed_realtime_nanos", -1);
  }

  public long getBaseLocationTimestamp() {
    return prefs.getLong("base_location_timestamp", -1);
  }

  public void setWalletEnabled(boolean walletEnabled) {
    prefs.edit()
        .putBoolean("wallet_enabled", walletEnabled)
        .apply();
  }

  /**
   * Removes every key, including session_id and all JSON state, then calls c(); getters afterwards
   * return their defaults, such as "" for getSessionId.
   */
  public void clear() {
    SharedPreferences.Editor editor = prefs.edit();
    editor.clear();
    editor.apply();
    stateChangeListenerProvider.get().c();
  }


  /**
   * Unlike getObject, a JSON failure is thrown to the caller as IOException; the stored string
   * defaults to "" when the key is absent.
   */
  public Optional<AppConfigDetails> getAppConfigDetails() throws IOException {
    String appConfigDetailsStr = prefs.getString("app_config_details", "");
    return Optional.c(jsonMapper.fromJson(appConfigDetailsStr, AppConfigDetails.class));
  }

  public DateTime getAppLastTs() {
    return new DateTime(prefs.getLong("app_last_ts", 0));
  }

  public DateTime getAppStartTs() {
    return new DateTime(prefs.getLong("app_start_ts", 0));
  }

  /**
   * Reads the JSON written by setAvailablePeriods and propagates any IOException from the parser.
   */
  public AvailablePeriods getAvailablePeriods() throws IOException {
    String availablePeriods = prefs.getString("available_periods", "");
    return jsonMapper.fromJson(availablePeriods, AvailablePeriods.class);
  }

  /**
   * online_status is applied first, then is_transient_offline is set to !onlineStatus &&
   * isTransientOffline, then c() runs. For example (false, true) stores offline with the transient
   * flag true, while (true, true) or (false, false) store it false.
   */
  public void setOnlineStatus(boolean onlineStatus, boolean isTransientOffline) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("online_status", onlineStatus);
    editor.apply();
    setTransientOffline(!onlineStatus && isTransientOffline);
    stateChangeListenerProvider.get().c();
  }

  public void setFirebaseStateEnabled(boolean firebaseStateEnabled) {
    prefs.edit()
        .putBoolean("firebase_state_enabled", firebaseStateEnabled)
        .apply();
  }

  public void setFirebaseStateUseEnabled(boolean firebaseStateUseEnabled) {
    prefs.edit()
        .putBoolean("firebase_state_use_enabled", firebaseStateUseEnabled)
        .apply();
  }

  public void setHomeEnabled(boolean homeEnabled) {
    prefs.edit()
        .putBoolean("home_enabled", homeEnabled)
        .apply();
  }

  public void setUploaderForegroundStartMins(int mins) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("uploader_foreground_start_mins", mins);
    editor.apply();
  }

  public void setHeartbeatTimestamp(DateTime heartbeatTimestamp) {
    prefs.edit()
        .putLong("heartbeat_timestamp", heartbeatTimestamp.s())
        .apply();
  }

  /**
   * Passes the string for any key, or null for an absent key, to Optional.c; getObject builds on
   * it.
   */
  public Optional<String> getStringOptional(String key) {
    return Optional.c(prefs.getString(key, null));
  }

  public void removeKey(String key) {
    // Unlike the other writers, this uses commit(), which writes to disk synchronously and blocks
    // the caller, instead of apply(), which updates memory at once and writes in the background.
    prefs.edit().remove(key).commit();
  }

  public void setTsUploadTimestamp(DateTime value) {
    prefs.edit()
        .putLong("ts_upload_timestamp", value.s())
        .apply();
  }

  public void setOrderShowing(boolean isOrderShowing) {
    prefs.edit()
        .putBoolean("is_order_showing", isOrderShowing)
        .apply();
  }

  public void setBaseLocationTimestamp(long v) {
    prefs.edit()
        .putLong("base_location_timestamp", v)
        .apply();
  }

  public void startAppRunningTracking(DateTime ts) {
    // One editor sets the flag and both timestamps together, so app_start_ts and app_last_ts begin
    // equal; setAppLastTs later moves only the last one.
    prefs.edit().putBoolean("app_running_tracking", true)
        .putLong("app_start_ts", ts.s())
        .putLong("app_last_ts", ts.s())
        .apply();
  }

  public Optional<Long> getLongOptional(String key) {
    // contains() is checked first because -1 is also a storable value; if the key holds a non-long
    // value, getLong throws ClassCastException.
    if (prefs.contains(key)) {
      return Optional.b(prefs.getLong(key, -1));
    } else {
      return Optional.d();
    }
  }

  /**
   * Appends the formatted time, adding " | " only when the list is non-empty. With "09:15 AM"
   * stored, a timestamp at 14:05 local time gives "09:15 AM | 02:05 PM"; the count in
   * n_missed_orders is not touched here.
   */
  public void appendMissedOrderTime(long timestamp) {
    SharedPreferences.Editor editor = prefs.edit();
    String lorviRexTimes = prefs.getString("missed_orders_times", "");
    if (!TextUtils.isEmpty(lorviRexTimes)) {
      lorviRexTimes += " | ";
    }
    lorviRexTimes = lorviRexTimes + timeFormat.format(new Date(timestamp));
    editor.putString("missed_orders_times", lorviRexTimes);
    editor.apply();
  }

  public void setElapsedRealtimeNanos(long elapsedRealtimeNanos) {
    prefs.edit()
        .putLong("elapsed_realtime_nanos", elapsedRealtimeNanos)
        .apply();
  }

  public void setEmulated(boolean emulated) {
    prefs.edit()
        .putBoolean("emulated", emulated)
        .apply();
  }

  public void setLong(String key, long value) {
    prefs.edit()
        .putLong(key, value)
        .apply();
  }

  public void setGpsIssue(boolean gpsIssue) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("gps_issue", gpsIssue);
    editor.apply();
  }

  public void setDownloadedApkVersion(int versionCode) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("downloaded_apk_version", versionCode);
    editor.apply();
  }

  /**
   * Stops at zero so the count never goes negative; for 3 the stored value becomes 2, and at 0 it
   * returns before writing.
   */
  public void decrementUpdateAttempts() {
    SharedPreferences.Editor editor = prefs.edit();
    int update = getUpdateAttempts();
    if (update == 0) {
      return;
    }

    editor.putInt("update_attempts", --update);
    editor.apply();
  }

  public long getNotifTimestamp(Notification.Type notifType) {
    // The key is "notif_ts_" plus the type's toString(), giving each notification type its own
    // timestamp, 0 when unset.
    return prefs.getLong("notif_ts_" + notifType.toString(), 0);
  }

  public void setNotifTimestamp(Notification.Type notifType, long timestamp) {
    SharedPreferences.Editor editor = prefs.edit();
    // Caps the stored value at the current wall-clock millis plus the Duration.b(2) offset, so a
    // timestamp past that limit is stored as the limit itself.
    long maxTimestamp = System.currentTimeMillis() + Duration.b(2).s();
    editor.putLong("notif_ts_" + notifType.toString(), Math.min(maxTimestamp, timestamp));
    editor.apply();
  }

  public void setGpsFastUpdateGap(Duration gpsFastUpdateGap) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("gps_fast_update_gap", gpsFastUpdateGap.s());
    editor.apply();
  }

  public void setDriverRating(double driverRating) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putFloat("driver_rating", (float) driverRating);
    editor.apply();
  }

  public void setDriverCategory(Category category) {
    SharedPreferences.Editor editor = prefs.edit();
    // A null category stores a null string, which SharedPreferences treats as removing
    // driver_category, so getDriverCategory returns null again.
    editor.putString("driver_category", category == null ? null : category.toString());
    editor.apply();
  }

  public void setAvailablePeriods(AvailablePeriods availablePeriods) throws JsonProcessingException {
    SharedPreferences.Editor editor = prefs.edit();
    // toJson runs before anything is applied, so a JsonProcessingException leaves the previous
    // periods in place.
    editor.putString("available_periods", jsonMapper.toJson(availablePeriods));
    editor.apply();
  }

  public void setAppConfigDetails(AppConfigDetails appConfigDetails) throws JsonProcessingException {
    // Same order as setAvailablePeriods: the JSON is built first, so a serialization failure
    // writes nothing.
    String appConfigDetailsStr = jsonMapper.toJson(appConfigDetails);
    prefs.edit()
        .putString("app_config_details", appConfigDetailsStr)
        .apply();
  }

  public void setAppLastTs(DateTime appLastTs) {
    prefs.edit()
        .putLong("app_last_ts", appLastTs.s())
        .apply();
  }

  public Optional<Boolean> getBooleanOptional(String key) {
    // Same contains() guard as getLongOptional, so a stored false is told apart from an absent
    // key.
    if (prefs.contains(key)) {
      return Optional.b(prefs.getBoolean(key, false));
    } else {
      return Optional.d();
    }
  }

  public void setBoolean(String key, boolean value) {
    prefs.edit().putBoolean(key, value)
        .apply();
  }

  public void setString(String key, String value) {
    prefs.edit().putString(key, value)
        .apply();
  }

  /**
   * Reads the key through getStringOptional and, in the lambda given to a(), parses the JSON as
   * clazz; an IOException is logged through loggerProvider with the type name and raw JSON and
   * yields Optional.d() rather than an exception.
   */
  public <T> Optional<T> getObject(String key, Class<T> clazz) {
    return getStringOptional(key)
        .a(json -> {
          try {
            return Optional.b(jsonMapper.fromJson(json, clazz));
          } catch (IOException e) {
            loggerProvider.get().error(TAG, "Failed to obtain value of type " + clazz.getSimpleName() + " from json = " + json, e);
            return Optional.d();
          }
        });
  }
}
