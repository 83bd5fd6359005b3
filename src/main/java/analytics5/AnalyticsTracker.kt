/*
 * Declares the contract for recording app analytics: taps and gestures, screen and lifecycle
 * transitions, order trip milestones, location and heartbeat upload results, device and permission
 * outcomes, and generic named events, plus session and account controls. Each method here only
 * fixes the argument shapes an implementer must accept. Attributes travel as string-to-string
 * maps, often wrapped in annimon Optional, and one lifecycle enum is shared by the activity,
 * bottom sheet and fragment state methods.
 */
package analytics5

import analytics6.AnalyticsEvent
import app.connectivity2.ConnectivityStatus
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTracking
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import com.zenrevan.android.driverapp.usecases.communication.Priority
import android.view.View
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import orderdetails2.OrderDetails
import org.joda.time.Duration

interface AnalyticsTracker {

    /**
     * Lifecycle states named after Android activity and fragment callbacks, plus Visible, which
     * has no single matching callback; recordActivityStateChange, recordBottomSheetStateChangeV2
     * and recordFragmentStateChange all take it.
     */
    enum class AnalyticsActivityState {
        Create,
        CreateView,
        Start,
        Resume,
        Visible,
        Pause,
        Stop,
        Restart,
        DestroyView,
        Destroy
    }

    /**
     * There are four overloads: name alone, name and tag, name with optional tag and attributes,
     * and a possibly null View.
     */
    fun recordButtonPress(name: String)

    fun recordButtonPress(name: String, tag: Optional<String>, attributes: Optional<Map<String, String>>)

    fun recordButtonPress(view: View?)

    fun recordButtonPress(name: String, tag: String)

    /**
     * Both name and the attributes wrapper are nullable, so an implementer can receive a null
     * Optional as well as an empty one.
     */
    fun recordViewRender(name: String?, tagName: String, attributes: Optional<Map<String, String>>?)

    fun recordViewShown(tag: String?, description: String?)

    fun recordViewShown(tag: String?)

    fun recordUserGesture(tag: String?, action: String?)

    fun recordNetworkStateChange(connectivityDetails: ConnectivityStatus?)

    fun recordStartTrip(order: Order, currentLocation: Optional<Location>)

    fun recordEndTrip(order: Order, currentLocation: Optional<Location>)

    fun recordEndJob(order: Order, currentLocation: Optional<Location>, rating: Double)

    /**
     * The Optional wrappers are themselves nullable, so absent locations or error may arrive
     * either as null or as Optional.empty().
     */
    fun recordLocationUploadResult(success: Boolean, locations: Optional<String>?, error: Optional<Throwable>?)

    fun recordActivityStateChange(activityName: String?, activityState: AnalyticsActivityState?)

    fun recordAndroidTaskState(tag: String, success: Boolean, desc: String)

    fun recordBottomSheetStateChangeV2(tag: BaseBottomSheetPopup.BottomSheetTag, state: AnalyticsActivityState, customAttributes: Optional<Map<String, String>>)

    fun recordFragmentStateChange(tag: BaseFragment.FragmentTag, state: AnalyticsActivityState, customAttributes: Optional<Map<String, String>>)

    fun recordDataEvent(tag: String?, value: String?)

    fun recordAEvent(tag: String, name: String, attributes: Optional<Map<String, String>>)

    fun recordActivityResult(location: String?, requestCode: Int, resultCode: Int)

    fun recordPermissionResult(permission: String, requestCode: Int, granted: Boolean)

    fun recordSuspension(reason: String?)

    fun recordSuspensionRemoved()

    fun recordInteractorLifecycleChange(tag: String, lifeCycleState: String)

    fun recordIntentReceived(receiver: Class<*>?, action: String?)

    /**
     * The error wrapper is nullable here too, so null and empty must both be handled.
     */
    fun recordHeartbeatUploadResult(success: Boolean, error: Optional<Throwable>?)

    fun recordCacheInit(inited: Boolean, errorMessage: String?, errorStackTrace: String?)

    fun recordRingingStart(priority: Priority?, volumeGain: Float)

    fun recordRingingStop()

    fun recordOverlayOpenedEvent(overlayName: String?)

    fun recordOverlayClosedEvent(overlayName: String?)

    /**
     * lastUploadTimestamp is a raw Long, and the signature does not fix its unit.
     */
    fun recordDuplicateLocationUploaded(lastUploadResult: String?, lastUploadTimestamp: Long, singleListHasDuplicates: Boolean)

    fun recordLocationDeleteFailed(message: String?, exception: String)

    fun recordGCMServicesIssue(location: String?, error: Int, hasResolution: Boolean)

    fun recordCheckFailure(check: String?, attributes: Map<String, String>)

    fun recordZombieStatus(identifier: String?, status: String?)

    fun recordOrderLayoutDraw(tag: String, orderDetails: OrderDetails)

    fun recordArrivedAtPoint(order: Order, type: String, vicinityRadius: Double, currentLocation: Optional<Location>)

    /**
     * orderActionDurationRun and touchType may both be null.
     */
    fun recordOrderDisplayTracking(event: OrderDisplayTracking.Event, orderDetails: OrderDetails, orderActionDurationRun: Duration?, touchType: TouchType?)

    fun recordNetworkRequestMetadata(tag: String?, requestMetadata: Map<String, String>?)

    /**
     * There are two overloads: a typed AnalyticsEvent, or a bare event name with a non-null
     * attribute map.
     */
    fun recordAnalyticsEvent(analyticsEvent: AnalyticsEvent)

    fun recordAnalyticsEvent(eventName: String, attributes: Map<String, String>)

    /**
     * The interface imposes no order on these session and account calls; any required sequence is
     * left to the implementation.
     */
    fun pauseSession()

    fun resumeSession()

    fun maybeInit()

    fun submitEvents()

    fun onLogin()

    fun logout()

    fun onCountrySelected()
}
