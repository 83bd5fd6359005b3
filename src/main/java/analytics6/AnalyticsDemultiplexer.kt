/*
 * Fans out tracker calls to two AnalyticsTracker delegates, awsAnalytics and moEngageAnalytics, so
 * callers hold a single tracker. Each override picks its own destinations: session, device,
 * network, view and button calls go only to awsAnalytics, order and trip milestones go only to
 * moEngageAnalytics, and a few calls such as logout, country selection and recordAEvent reach
 * both. Typed AnalyticsEvent values are split by subtype rather than copied to both. It also
 * implements AnalyticsRecorder, whose two calls are adapted onto the tracker's own overloads, so
 * both interfaces end at the same delegates. It holds no mutable state, only the injected
 * constructor values.
 */
package analytics6

import analytics5.AnalyticsTracker
import analytics3.RemoteConfigRepo
import app.connectivity2.ConnectivityStatus
import common.AnalyticsRecorder
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTracking
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import com.zenrevan.android.driverapp.usecases.communication.Priority
import javax.inject.Provider
import android.view.View
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import orderdetails2.OrderDetails
import org.joda.time.Duration

/**
 * Both trackers share the AnalyticsTracker type, so whoever builds this class must pass them in
 * this order; swapping awsAnalytics and moEngageAnalytics would still compile but send each event
 * to the other backend.
 */
class AnalyticsDemultiplexer constructor(
    private val awsAnalytics: AnalyticsTracker,
    private val moEngageAnalytics: AnalyticsTracker,
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
) : AnalyticsTracker, AnalyticsRecorder {

    /** The older fragments' button presses and state changes (BaseFragment's recorder) are the tracker's own. */
    override fun recordButtonPress(view: View, tag: BaseFragment.FragmentTag) = recordButtonPress(view)

    /**
     * The FragmentState is converted by constant name with valueOf, so every FragmentState
     * constant needs an AnalyticsActivityState constant with the same name. A name with no match
     * throws IllegalArgumentException at this call rather than being dropped. The converted state
     * then goes through the tracker overload below, which reaches awsAnalytics only.
     */
    override fun recordFragmentStateChange(
        tag: BaseFragment.FragmentTag,
        state: AnalyticsRecorder.FragmentState,
        customAttributes: Optional<Map<String, String>>
    ) = recordFragmentStateChange(tag, AnalyticsTracker.AnalyticsActivityState.valueOf(state.name), customAttributes)

    /**
     * One of the calls forwarded to both delegates, awsAnalytics first and then moEngageAnalytics;
     * an exception thrown by the first would keep the second from being called.
     */
    override fun logout() {
        awsAnalytics.logout()
        moEngageAnalytics.logout()
    }

    /**
     * Only awsAnalytics is initialised here; this class never calls maybeInit on
     * moEngageAnalytics.
     */
    override fun maybeInit() {
        awsAnalytics.maybeInit()
    }

    override fun onCountrySelected() {
        awsAnalytics.onCountrySelected()
        moEngageAnalytics.onCountrySelected()
    }

    /**
     * Unlike logout, which reaches both delegates, login is reported to awsAnalytics only.
     */
    override fun onLogin() {
        awsAnalytics.onLogin()
    }

    override fun pauseSession() {
        awsAnalytics.pauseSession()
    }

    /**
     * The same tag, name and attributes Optional reach both delegates, awsAnalytics first.
     */
    override fun recordAEvent(tag: String, name: String, attributes: Optional<Map<String, String>>) {
        awsAnalytics.recordAEvent(tag, name, attributes)
        moEngageAnalytics.recordAEvent(tag, name, attributes)
    }

    override fun recordActivityResult(location: String?, requestCode: Int, resultCode: Int) {
        awsAnalytics.recordActivityResult(location, requestCode, resultCode)
    }

    override fun recordActivityStateChange(tag: String?, state: AnalyticsTracker.AnalyticsActivityState?) {
        awsAnalytics.recordActivityStateChange(tag, state)
    }

    /**
     * Reached both directly and through the AnalyticsRecorder overload above; only awsAnalytics
     * records it.
     */
    override fun recordFragmentStateChange(
        tag: BaseFragment.FragmentTag,
        state: AnalyticsTracker.AnalyticsActivityState,
        customAttributes: Optional<Map<String, String>>
    ) {
        awsAnalytics.recordFragmentStateChange(tag, state, customAttributes)
    }

    override fun recordAndroidTaskState(tag: String, success: Boolean, desc: String) {
        awsAnalytics.recordAndroidTaskState(tag, success, desc)
    }

    /**
     * Order milestones, meaning this call, recordEndJob, recordEndTrip and
     * recordOrderDisplayTracking, go only to moEngageAnalytics; this class never sends them to
     * awsAnalytics.
     */
    override fun recordArrivedAtPoint(
        order: Order,
        type: String,
        vicinityRadius: Double,
        currentLocation: Optional<Location>
    ) {
        moEngageAnalytics.recordArrivedAtPoint(order, type, vicinityRadius, currentLocation)
    }

    override fun recordBottomSheetStateChangeV2(
        tag: BaseBottomSheetPopup.BottomSheetTag,
        state: AnalyticsTracker.AnalyticsActivityState,
        customAttributes: Optional<Map<String, String>>
    ) {
        awsAnalytics.recordBottomSheetStateChangeV2(tag, state, customAttributes)
    }

    override fun recordButtonPress(name: String, tag: Optional<String>, attributes: Optional<Map<String, String>>) {
        awsAnalytics.recordButtonPress(name, tag, attributes)
    }

    /**
     * Also the target of the AnalyticsRecorder button press overload, whose FragmentTag is not
     * passed on.
     */
    override fun recordButtonPress(view: View?) {
        awsAnalytics.recordButtonPress(view)
    }

    override fun recordCacheInit(inited: Boolean, errorMessage: String?, errorStackTrace: String?) {
        awsAnalytics.recordCacheInit(inited, errorMessage, errorStackTrace)
    }

    override fun recordCheckFailure(check: String?, attributes: Map<String, String>) {
        awsAnalytics.recordCheckFailure(check, attributes)
    }

    override fun recordDataEvent(tag: String?, value: String?) {
        awsAnalytics.recordDataEvent(tag, value)
    }

    override fun recordDuplicateLocationUploaded(
        lastUploadResult: String?,
        lastUploadTimestamp: Long,
        singleListHasDuplicates: Boolean
    ) {
        awsAnalytics.recordDuplicateLocationUploaded(lastUploadResult, lastUploadTimestamp, singleListHasDuplicates)
    }

    override fun recordEndJob(order: Order, currentLocation: Optional<Location>, rating: Double) {
        moEngageAnalytics.recordEndJob(order, currentLocation, rating)
    }

    override fun recordEndTrip(order: Order, currentLocation: Optional<Location>) {
        moEngageAnalytics.recordEndTrip(order, currentLocation)
    }

    override fun recordGCMServicesIssue(location: String?, error: Int, hasResolution: Boolean) {
        awsAnalytics.recordGCMServicesIssue(location, error, hasResolution)
    }

    override fun recordHeartbeatUploadResult(success: Boolean, error: Optional<Throwable>?) {
        awsAnalytics.recordHeartbeatUploadResult(success, error)
    }

    override fun recordIntentReceived(receiver: Class<*>?, action: String?) {
        awsAnalytics.recordIntentReceived(receiver, action)
    }

    override fun recordInteractorLifecycleChange(tag: String, lifeCycleState: String) {
        awsAnalytics.recordInteractorLifecycleChange(tag, lifeCycleState)
    }

    /**
     * Both delegates get the same eventName and attributes map, but here moEngageAnalytics is
     * called before awsAnalytics, the reverse of the other fan-out methods.
     */
    override fun recordAnalyticsEvent(eventName: String, attributes: Map<String, String>) {
        moEngageAnalytics.recordAnalyticsEvent(eventName, attributes)
        awsAnalytics.recordAnalyticsEvent(eventName, attributes)
    }

    /**
     * Typed events are routed by subtype instead of being sent to both delegates. An AppEvent,
     * such as the uncaught exception event built in SharedAnalyticsImpl, goes only to
     * awsAnalytics. A DriverEvent, such as GoOfflineSuccessEvent, goes only to moEngageAnalytics.
     */
    override fun recordAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        when(analyticsEvent) {
            is AnalyticsEvent.AppEvent -> awsAnalytics.recordAnalyticsEvent(analyticsEvent)
            is AnalyticsEvent.DriverEvent -> moEngageAnalytics.recordAnalyticsEvent(analyticsEvent)
        }
    }

    override fun recordLocationDeleteFailed(message: String?, exception: String) {
        awsAnalytics.recordLocationDeleteFailed(message, exception)
    }

    override fun recordLocationUploadResult(
        success: Boolean,
        locations: Optional<String>?,
        error: Optional<Throwable>?
    ) {
        awsAnalytics.recordLocationUploadResult(success, locations, error)
    }

    override fun recordNetworkRequestMetadata(tag: String?, requestMetadata: Map<String, String>?) {
        awsAnalytics.recordNetworkRequestMetadata(tag, requestMetadata)
    }

    override fun recordNetworkStateChange(connectivityDetails: ConnectivityStatus?) {
        awsAnalytics.recordNetworkStateChange(connectivityDetails)
    }

    override fun recordOrderDisplayTracking(
        event: OrderDisplayTracking.Event,
        orderDetails: OrderDetails,
        orderActionDurationRun: Duration?,
        touchType: TouchType?
    ) {
        moEngageAnalytics.recordOrderDisplayTracking(
            event,
            orderDetails,
            orderActionDurationRun,
            touchType
        )
    }

    override fun recordOrderLayoutDraw(tag: String, orderDetails: OrderDetails) {
        awsAnalytics.recordOrderLayoutDraw(tag, orderDetails)
    }

    override fun recordOverlayClosedEvent(overlayName: String?) {
        awsAnalytics.recordOverlayClosedEvent(overlayName)
    }

    override fun recordOverlayOpenedEvent(overlayName: String?) {
        awsAnalytics.recordOverlayOpenedEvent(overlayName)
    }

    override fun recordPermissionResult(permission: String, requestCode: Int, granted: Boolean) {
        awsAnalytics.recordPermissionResult(permission, requestCode, granted)
    }

    override fun recordRingingStart(priority: Priority?, volumeGain: Float) {
        awsAnalytics.recordRingingStart(priority, volumeGain)
    }

    override fun recordRingingStop() {
        awsAnalytics.recordRingingStop()
    }

    override fun recordStartTrip(order: Order, currentLocation: Optional<Location>) {
        // Start trip events are not forwarded to any tracker.
    }

    override fun recordSuspension(reason: String?) {
        awsAnalytics.recordSuspension(reason)
    }

    override fun recordSuspensionRemoved() {
        awsAnalytics.recordSuspensionRemoved()
    }

    override fun recordUserGesture(tag: String?, action: String?) {
        awsAnalytics.recordUserGesture(tag, action)
    }

    override fun recordViewRender(name: String?, tagName: String, attributes: Optional<Map<String, String>>?) {
        awsAnalytics.recordViewRender(name, tagName, attributes)
    }

    override fun recordViewShown(tag: String?) {
        awsAnalytics.recordViewShown(tag)
    }

    override fun recordViewShown(tag: String?, description: String?) {
        awsAnalytics.recordViewShown(tag, description)
    }

    override fun recordZombieStatus(identifier: String?, status: String?) {
        awsAnalytics.recordZombieStatus(identifier, status)
    }

    override fun resumeSession() {
        awsAnalytics.resumeSession()
    }

    /**
     * Flushing reaches awsAnalytics only; this class never asks moEngageAnalytics to submit.
     */
    override fun submitEvents() {
        awsAnalytics.submitEvents()
    }

    /**
     * The string-only button press overloads go to awsAnalytics, as do the View and Optional forms
     * above, so every button press overload ends at that one delegate.
     */
    override fun recordButtonPress(name: String) {
        awsAnalytics.recordButtonPress(name)
    }

    override fun recordButtonPress(name: String, tag: String) {
        awsAnalytics.recordButtonPress(name, tag)
    }
}
