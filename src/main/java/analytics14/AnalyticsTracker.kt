/*
 * Declares the single contract through which app code reports analytics. It covers generic events,
 * such as screen events, button presses, gestures, shown views, task states, network metadata,
 * lifecycle changes and exceptions. It also covers order and registration milestones that carry
 * domain objects such as Order, Location and OrderDetails. No behavior lives here: each
 * implementation decides how a call becomes a stored or sent event, so callers depend only on
 * these signatures.
 */
package analytics14

import app.country3.Country2 as Country
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.kmputils.flux.base.interactorv2.LifecycleEvent
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import orderdetails2.OrderDetails
import order2.OrderState

public interface AnalyticsTracker {


    /**
     * Metadata may be null, so implementations must accept events that carry only a name and the
     * current screen.
     */
    public fun recordAnalyticsEvent(eventName: String, metadata: Map<String, String>?, currentScreen: String)

    public fun onCountrySelected(country: Country)

    /**
     * The current location is nullable in every trip call, so an event is still reported when no
     * position fix is available.
     */
    public fun recordArrivedAtPoint(
        order: Order,
        type: String,
        vicinityRadius: Double,
        currentLocation: Location?,
    )

    public fun recordStartTrip(order: Order, currentLocation: Location?)

    public fun recordEndTrip(order: Order, currentLocation: Location?)

    public fun recordEndJob(order: Order, currentLocation: Location?, rating: Double)

    /**
     * Three overloads let callers add a tag and then attributes as needed, without passing empty
     * placeholder values.
     */
    public fun recordButtonPress(name: String)

    public fun recordButtonPress(name: String, tag: String)

    public fun recordButtonPress(name: String, tag: String, attributes: Map<String, String>)

    public fun recordGesture(tag: String, action: String)

    /**
     * Attributes default to null, so callers can log a named event with only a tag.
     */
    public fun recordEvent(
        tag: String,
        name: String,
        attributes: Map<String, String>? = null
    )

    public fun recordDataEvent(tag: String, value: String)

    public fun recordViewShown(tag: String)

    public fun recordViewShown(tag: String, description: String)

    public fun recordTaskState(tag: String, success: Boolean, description: String)

    public fun recordViewRender(name: String, tag: String, attributes: Map<String, String>)

    public fun recordNetworkRequestMetadata(tag: String, requestMetadata: Map<String, String>)

    public fun recordInteractorLifecycleChange(tag: String, event: LifecycleEvent)

    public fun recordExceptionEvent(throwable: Throwable)

    /**
     * The action duration and touch type are optional, and implementations receive null when the
     * caller has neither.
     */
    public fun recordOrderDisplayTracking(
        event: OrderState,
        orderDetails: OrderDetails,
        orderActionDurationRun: TimeSpan?,
        touchType: TouchType?
    )

    public fun recordRegistrationFeePaymentSuccess()

    public fun recordRegistrationFeePaymentCancelled(reason: String)

    public fun recordRegistrationFeePaymentFailure(reason: String)

    public fun recordGoOfflineSuccessEventInMoEngage(
        eventName: String,
        attributes: Map<String, String>
    )

    public fun recordRegistrationSubmit(
        event: String,
        city: String,
        fenmeRex: String,
        vehicleType: String
    )
}
