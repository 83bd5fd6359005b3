/*
 * Turns the app's analytics calls into named events with string attribute maps and sends each one
 * first to the AWS analytics client and then to an event listener. Nearly every public method
 * builds a fresh HashMap, fills fixed keys such as tag, state or error_message, may merge caller
 * data, and hands the map to recordEvent, the shared exit point; recordAnalyticsEvent(String, Map)
 * makes the same two calls itself. The AWS client is initialised at construction only when the
 * init check passes, and again on every country selection. Session pause, event flushing and
 * post-login setup are passed straight to that client, while the order and trip methods throw
 * instead of recording.
 */
package analytics.aws;

import logger.android.Logger2;
import logger.android.LoggerFactory2;
import logger.android.LogMessages;

import analytics5.JsonMapper;
import analytics5.AnalyticsTracker;
import analytics5.AnalyticsTracker.AnalyticsActivityState;

import analytics6.AnalyticsEvent;

import awsanalytics.AnalyticsClientsManager;

import app.connectivity2.ConnectivityStatus;

import reporting.ErrorReporter;

import listeners.EventListener;

import android.view.View;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.data.exception.NotImplementedException;
import com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTracking;
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup.BottomSheetTag;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.usecases.communication.Priority;

import in.porter.driverapp.shared.location.Location;
import in.porter.driverapp.shared.root.loggedin.orderflow.entities.Order;
import in.porter.kmputils.haptics.touchdetection.entities.TouchType;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.Duration;

import orderdetails2.OrderDetails;

public class AnalyticsManagerAws implements AnalyticsTracker {

  /**
   * Ten seconds in milliseconds, so the value is 10000.
   */
  private static final long initDelayMillis = Duration.standardSeconds(10).getMillis();
  /**
   * Every log call in this class passes a null throwable or the caught exception, an empty map,
   * and the tag "AnalyticsManagerAws".
   */
  private final Logger2 logger = LoggerFactory2.logger(this);
  private final MainApplication application;
  private final AnalyticsClientsManager awsClient;
  private final EventListener eventListener;
  /**
   * The constructor does not set this field, so it must be assigned before
   * recordNetworkRequestMetadata or recordOrderLayoutDraw run. If it is null, those methods fail
   * inside their try blocks, log the error and record nothing.
   */
  JsonMapper serializer;

  /**
   * The init check is evaluated exactly once, here.
   */
  AnalyticsManagerAws(
      MainApplication application,
      AnalyticsInitCheck initCheck,
      AnalyticsClientsManager awsClient,
      EventListener eventListener) {
    this.application = application;
    this.awsClient = awsClient;
    this.eventListener = eventListener;
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("initializing analytics manager platfrom"), "AnalyticsManagerAws");
    // When the check is false the AWS client stays uninitialised until onCountrySelected calls
    // initAnalytics.
    if (initCheck.invoke()) {
      initAnalytics();
    }
  }

  /**
   * The result is always present: either the resource entry name of the view's id, or the fixed
   * fallback when the lookup throws. Because of that, recordButtonPress(View, ...) always records
   * an event.
   */
  private Optional<String> resolveViewName(View view) {
    try {
      // getResourceEntryName throws when the id maps to no resource, for example a view with no id
      // set.
      String shortName = application.getResources().getResourceEntryName(view.getId());
      logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Got name: " + shortName), "AnalyticsManagerAws");
      return Optional.of(shortName);
    } catch (Exception ex) {
      logger.error(ex, new HashMap<>(), LogMessages.INSTANCE.get("Failed to record click"), "AnalyticsManagerAws");
      // A view without a resolvable id is therefore recorded as button "resource_not_found"
      // instead of being skipped.
      return Optional.of("resource_not_found");
    }
  }

  private void initAnalytics() {
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Trying to init Mobile and Kinesis Analytics Clients"), "AnalyticsManagerAws");
    awsClient.init();
  }

  /**
   * putTag and putTagValue do the same thing; each overwrites any "tag" already in the map.
   */
  private static void putTag(Map<String, String> attrs, String tag) {
    attrs.put("tag", tag);
  }

  private void recordButtonPressWithTag(Optional<String> tag, Optional<Map<String, String>> additionalData, String it) {
    recordButtonPress(it, tag, additionalData);
  }

  private static void putTagValue(Map<String, String> attributes, String tag) {
    attributes.put("tag", tag);
  }

  /**
   * Stores the full stack trace text. getMessage may be null, and HashMap accepts a null value, so
   * error_message can hold null.
   */
  private static void putErrorInfo(Map<String, String> map, Throwable throwable) {
    map.put("error_stacktrace", ExceptionUtils.getStackTrace(throwable));
    map.put("error_message", throwable.getMessage());
  }

  private static void putState(Map<String, String> attributes, String state) {
    attributes.put("state", state);
  }

  private static void putErrorDetails(Map<String, String> attributes, Throwable throwable) {
    attributes.put("error_stacktrace", ExceptionUtils.getStackTrace(throwable));
    attributes.put("error_message", throwable.getMessage());
  }

  /**
   * Shared by activity and fragment state changes, so both arrive under the event name
   * "activity_state_change" and differ only in their tag.
   */
  private void recordActivityStateEvent(Optional<String> tag, AnalyticsActivityState state) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("state", state.toString());
    tag.ifPresent(it -> putTag(attributes, it));
    // Passing null for the numeric map is the pattern every event in this class follows; no event
    // sends metrics.
    recordEvent("activity_state_change", attributes, null);
  }

  @Override
  public void logout() {
    // Only logs; no AWS session or client state changes on logout.
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Logout called in AnalyticsManagerAWS"), "AnalyticsManagerAws");
  }

  @Override
  public void maybeInit() {
    // Post-login setup is left entirely to the client, which decides whether initialisation is
    // still needed.
    awsClient.maybeInitAfterDriverLogin();
  }

  @Override
  public void onCountrySelected() {
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Country changed initializing analytics manager"), "AnalyticsManagerAws");
    // Re-runs init on every country change, even when the constructor already ran it.
    initAnalytics();
  }

  @Override
  public void onLogin() {
    // do nothing here
  }

  @Override
  public void pauseSession() {
    awsClient.pauseSession();
  }

  /**
   * tag and state are written first and the optional data is merged after them. A data map
   * containing "state" therefore replaces the state argument, e.g. state "x" with data {state:
   * "y"} is recorded as "y".
   */
  @Override
  public void recordAEvent(String a_tag, String state, Optional<Map<String, String>> data) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("tag", a_tag);
    attributes.put("state", state);
    data.ifPresent(attributes::putAll);
    recordEvent("data_event", attributes, null);
  }

  @Override
  public void recordActivityResult(String a_tag, int requestCode, int resultCode) {
    Map<String, String> map = new HashMap<>();
    map.put("location", a_tag);
    map.put("request_code", Integer.toString(requestCode));
    map.put("result_code", Integer.toString(resultCode));
    recordEvent("activity_result", map, null);
  }

  @Override
  public void recordActivityStateChange(String tag, AnalyticsActivityState state) {
    recordActivityStateEvent(Optional.of(tag), state);
  }

  @Override
  public void recordFragmentStateChange(BaseFragment.FragmentTag tag, AnalyticsActivityState state, Optional<Map<String, String>> customAttributes) {
    // The tag is the enum constant's name, so a constant HOME is recorded as "HOME" in an
    // activity_state_change event.
    recordActivityStateEvent(Optional.of(tag.name()), state);
  }

  @Override
  public void recordAnalyticsEvent(AnalyticsEvent event) {
    if (event instanceof AnalyticsEvent.AppEvent) {
      AnalyticsEvent.AppEvent appEvent = (AnalyticsEvent.AppEvent) event;
      recordEvent(appEvent.getEventName(), appEvent.getAttributes(), null);
    } else {
      IllegalArgumentException exception = new IllegalArgumentException("Unexpected event = " + event);
      ErrorReporter.onError(exception);
      logger.error(exception, new HashMap<>(), LogMessages.INSTANCE.get("recordAnalyticsEvent: "), "AnalyticsManagerAws");
    }
  }

  @Override
  public void recordAndroidTaskState(String state, boolean success, String message) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("tag", state);
    attributes.put("success", String.valueOf(success));
    attributes.put("desc", message);
    recordEvent("android_task_state", attributes, null);
  }

  @Override
  public void recordArrivedAtPoint(Order order, String pointName, double speed, Optional<Location> prevLocation) {
    // Every call throws NotImplementedException, so callers must not send arrival tracking through
    // this tracker; the same holds for the other methods that throw it.
    throw new NotImplementedException();
  }

  @Override
  public void recordBottomSheetStateChangeV2(BottomSheetTag tag, AnalyticsActivityState state, Optional<Map<String, String>> additionalData) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("tag", tag.toString());
    attributes.put("state", state.toString());
    additionalData.executeIfPresent(attributes::putAll);
    recordEvent("bottomsheet_state_change", attributes, null);
  }

  @Override
  public void recordButtonPress(View view) {
    recordButtonPress(view, Optional.empty(), Optional.empty());
  }

  public void recordButtonPress(View view, Optional<String> tag, Optional<Map<String, String>> extras) {
    // The view name becomes the button string, and the call continues in the String-based
    // overload.
    resolveViewName(view).ifPresent(it -> recordButtonPressWithTag(tag, extras, it));
  }

  @Override
  public void recordButtonPress(String button, Optional<String> tag, Optional<Map<String, String>> additionalData) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("button", button);
    additionalData.ifPresent(attributes::putAll);
    tag.ifPresent(it -> putTagValue(attributes, it));
    recordEvent("button_press", attributes, null);
  }

  @Override
  public void recordCacheInit(boolean success, String errorMsg, String stackTrace) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("inited", String.valueOf(success));
    attributes.put("error_message", errorMsg);
    attributes.put("error_stacktrace", stackTrace);
    recordEvent("cache_init", attributes, null);
  }

  @Override
  public void recordCheckFailure(String tag, @NotNull Map<String, String> data) {
    data.put("check", tag);
    recordEvent("check_failure", data, null);
  }

  @Override
  public void recordDataEvent(String a_tag, String a_state) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("tag", a_tag);
    attributes.put("state", a_state);
    recordEvent("data_event", attributes, null);
  }

  @Override
  public void recordDuplicateLocationUploaded(String returnString, long errorCode, boolean codeResolutionAvailable) {
    Map<String, String> map = new HashMap<>();
    map.put("reason", returnString);
    map.put("error_code", Long.toString(errorCode));
    map.put("has_resolution", Boolean.toString(codeResolutionAvailable));
    recordEvent("duplicate_location_uploaded", map, null);
  }

  @Override
  public void recordEndJob(Order order, Optional<Location> prevLocation, double maxSpeedInKmph) {
    throw new NotImplementedException();
  }

  @Override
  public void recordEndTrip(Order order, Optional<Location> prevLocation) {
    throw new NotImplementedException();
  }

  /**
   * AWS is called before the listener, and both receive the same map instance. If the AWS call
   * throws, the listener is not notified.
   */
  public void recordEvent(String name, Map<String, String> attributes, Map<String, Double> obj) {
    awsClient.recordEvent(name, attributes, obj);
    eventListener.invoke(name, attributes, obj);
  }

  @Override
  public void recordGCMServicesIssue(String errorString, int errorCode, boolean codeResolutionAvailable) {
    Map<String, String> map = new HashMap<>();
    map.put("location", errorString);
    map.put("error_code", Integer.toString(errorCode));
    map.put("has_resolution", Boolean.toString(codeResolutionAvailable));
    recordEvent("gcm_services_issue", map, null);
  }

  @Override
  public void recordHeartbeatUploadResult(boolean success, Optional<Throwable> error) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("success", String.valueOf(success));
    error.executeIfPresent(it -> putErrorInfo(attributes, it));
    recordEvent("heartbeat_upload_result", attributes, null);
  }

  @Override
  public void recordIntentReceived(Class<?> receiver, String intent) {
    Map<String, String> map = new HashMap<>();
    map.put("receiver", receiver.getSimpleName());
    map.put("action", intent);
    recordEvent("intent_received", map, null);
  }

  @Override
  public void recordInteractorLifecycleChange(String interactorTag, String event) {
    Map<String, String> map = new HashMap<>();
    map.put("tag", interactorTag);
    map.put("state", event);
    recordEvent("interactor_state_change", map, null);
  }

  @Override
  public void recordLocationDeleteFailed(String reason, String locationString) {
    Map<String, String> map = new HashMap<>();
    map.put("location", locationString);
    map.put("reason", reason);
    recordEvent("delete_location_failed", map, null);
  }

  @Override
  public void recordLocationUploadResult(boolean success, Optional<String> statusChange, Optional<Throwable> error) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("success", String.valueOf(success));
    statusChange.executeIfPresent(it -> putState(attributes, it));
    error.executeIfPresent(it -> putErrorDetails(attributes, it));
    recordEvent("location_upload_result", attributes, null);
  }

  @Override
  public void recordNetworkRequestMetadata(String tag, Map<String, String> retrofitCallMetadata) {
    try {
      Map<String, String> map = new HashMap<>();
      map.put("tag", tag);
      map.put("desc", serializer.serializeToStringNonSuspend(retrofitCallMetadata));
      recordEvent("network_request_metadata", map, null);
    } catch (Exception ex) {
      logger.error(ex, new HashMap<>(), LogMessages.INSTANCE.get(ex.getMessage()), "AnalyticsManagerAws");
    }
  }

  @Override
  public void recordNetworkStateChange(ConnectivityStatus status) {
    Map<String, String> map = new HashMap<>();
    map.put("connectivity_manager_present", String.valueOf(status.isConnectivityManagerPresent()));
    map.put("network_info_present", String.valueOf(status.isNetworkInfoPresent()));
    map.put("is_network_connected", String.valueOf(status.isConnected()));
    // A missing network type is stored as a null value rather than being left out.
    map.put("network_type", status.getNetworkType().orElse(null));
    // Stores the toString form of the capability details, so their format follows that object's
    // toString.
    map.put("desc", status.getNetworkCapabilityDetails().toString());
    recordEvent("network_state_change", map, null);
  }

  @Override
  public void recordOrderDisplayTracking(OrderDisplayTracking.Event Event, OrderDetails order, Duration elapsedTime, TouchType touchType) {
    throw new NotImplementedException();
  }

  @Override
  public void recordOrderLayoutDraw(String tag, OrderDetails order) {
    Map<String, String> map = new HashMap<>();
    try {
      String s = serializer.serializeToStringNonSuspend(order);
      map.put("tag", tag);
      map.put("order_details", s);
      recordEvent("order_layout_draw", map, null);
    } catch (Exception ex) {
      logger.error(ex, new HashMap<>(), LogMessages.INSTANCE.get("Failed to serialize order details"), "AnalyticsManagerAws");
    }
  }

  @Override
  public void recordOverlayClosedEvent(String tag) {
    Map<String, String> map = new HashMap<>();
    map.put("tag", tag);
    map.put("state", "closed");
    recordEvent("screen_overlay", map, null);
  }

  @Override
  public void recordOverlayOpenedEvent(String tag) {
    Map<String, String> map = new HashMap<>();
    map.put("tag", tag);
    map.put("state", "opened");
    recordEvent("screen_overlay", map, null);
  }

  @Override
  public void recordPermissionResult(String a_tag, int requestCode, boolean success) {
    Map<String, String> map = new HashMap<>();
    map.put("a_tag", a_tag);
    map.put("request_code", Integer.toString(requestCode));
    map.put("granted", Boolean.toString(success));
    recordEvent("permission_result", map, null);
  }

  @Override
  public void recordRingingStart(Priority p, float amplitude) {
    Map<String, String> map = new HashMap<>();
    map.put("tag", p.name());
    map.put("state", String.valueOf(amplitude));
    recordEvent("responsible_ringing", map, null);
  }

  @Override
  public void recordRingingStop() {
    // null is passed as the attribute map, so the AWS client and the listener both receive null
    // rather than an empty map.
    recordEvent("ringing_stop", null, null);
  }

  @Override
  public void recordStartTrip(Order order, Optional<Location> previousLocation) {
    throw new NotImplementedException();
  }

  @Override
  public void recordSuspension(String reason) {
    Map<String, String> map = new HashMap<>();
    map.put("tag", "suspension");
    map.put("source", reason);
    recordEvent("screen_overlay", map, null);
  }

  @Override
  public void recordSuspensionRemoved() {
    Map<String, String> map = new HashMap<>();
    map.put("tag", "suspension_removed");
    recordEvent("screen_overlay", map, null);
  }

  @Override
  public void recordUserGesture(String gesture, String tag) {
    Map<String, String> map = new HashMap<>();
    map.put("tag", gesture);
    map.put("action", tag);
    recordEvent("gesture", map, null);
  }

  @Override
  public void recordViewRender(String className, String state, Optional<Map<String, String>> data) {
    Map<String, String> attributes = new HashMap<>();
    attributes.put("source", className);
    attributes.put("tag", state);
    data.ifPresent(attributes::putAll);
    recordEvent("view_render", attributes, null);
  }

  @Override
  public void recordViewShown(String tag) {
    Map<String, String> map = new HashMap<>();
    map.put("tag", tag);
    recordEvent("view_shown", map, null);
  }

  @Override
  public void recordViewShown(String tag, String desc) {
    Map<String, String> map = new HashMap<>();
    map.put("tag", tag);
    map.put("desc", desc);
    recordEvent("view_shown", map, null);
  }

  @Override
  public void recordZombieStatus(String tag, String s) {
    Map<String, String> map = new HashMap<>();
    map.put("state", s);
    map.put("zombie_identifier", tag);
    recordEvent("zombie_state", map, null);
  }

  @Override
  public void resumeSession() {
    // do nothing
  }

  @Override
  public void submitEvents() {
    awsClient.submitAllEvents();
  }

  @Override
  public void recordAnalyticsEvent(String event, Map<String, String> map) {
    awsClient.recordEvent(event, map, null);
    eventListener.invoke(event, map, null);
  }

  @Override
  public void recordButtonPress(String button) {
    recordButtonPress(button, Optional.empty(), Optional.empty());
  }

  @Override
  public void recordButtonPress(String button, String tag) {
    // A plain tag string is wrapped as a present Optional, and the call then follows the same path
    // as the three-argument overload.
    recordButtonPress(button, Optional.of(tag), Optional.empty());
  }
}
