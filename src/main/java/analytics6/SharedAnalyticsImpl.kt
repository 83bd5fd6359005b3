/*
 * Adapts the SharedAnalytics interface onto an AnalyticsTracker by converting arguments into the
 * tracker's shapes. Nullable values become Optional.ofNullable, non-null maps are copied into
 * mutable maps inside Optional.of, a TimeSpan becomes a Duration, and an OrderState goes through
 * toAP. Structured metadata is flattened into one attribute by the injected MetadataFormatter.
 * Several calls build typed AnalyticsEvent values instead of plain names, which leaves the choice
 * of backend to the tracker's subtype routing. It holds no mutable state.
 */
package analytics6

import analytics5.AnalyticsTracker
import analytics14.MetadataFormatter
import analytics14.SharedAnalytics
import app.country3.Country2 as Country
import app.extensions.toDuration
import com.annimon.stream.Optional
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.kmputils.flux.base.interactorv2.LifecycleEvent
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import order2.OrderState
import ordertracking.toAP
import orderdetails2.OrderDetails

internal class SharedAnalyticsImpl(
    private val analyticsManager: AnalyticsTracker,
    private val metaDataBuilder: MetadataFormatter
) : SharedAnalytics {
    /**
     * The country argument is not passed on, because the tracker's onCountrySelected takes no
     * parameter.
     */
    override fun onCountrySelected(country: Country) {
        analyticsManager.onCountrySelected()
    }

    /**
     * Builds a fresh map on each call, in which current_screen is always set and metadata is added
     * only when present, as one formatted string. For example, a two-entry metadata map with
     * currentScreen home yields two keys: current_screen mapped to home and metadata mapped to the
     * formatter's output. Null metadata yields only current_screen.
     */
    override fun recordAnalyticsEvent(
        eventName: String,
        metadata: Map<String, String>?,
        currentScreen: String
    ) {
        val attributes = mutableMapOf<String, String>().apply {
            put("current_screen", currentScreen)
            if (metadata != null) {
                // metaDataBuilder is called directly, so MetadataFormatter must be a function type
                // or declare an operator invoke.
                put("metadata", metaDataBuilder(metadata))
            }
        }
        analyticsManager.recordAnalyticsEvent(eventName, attributes)
    }

    override fun recordArrivedAtPoint(
        order: Order,
        type: String,
        vicinityRadius: Double,
        currentLocation: Location?
    ) {
        analyticsManager.recordArrivedAtPoint(order, type, vicinityRadius, Optional.ofNullable(currentLocation))
    }

    override fun recordButtonPress(name: String, tag: String, attributes: Map<String, String>) {
        // Optional.of throws on null, but tag and attributes are non-null types here; the map is
        // copied into a new mutable map before it is handed on.
        analyticsManager.recordButtonPress(name, Optional.of(tag), Optional.of(attributes.toMutableMap()))
    }

    override fun recordDataEvent(tag: String, value: String) {
        analyticsManager.recordDataEvent(tag, value)
    }

    override fun recordEndJob(order: Order, currentLocation: Location?, rating: Double) {
        analyticsManager.recordEndJob(order, Optional.ofNullable(currentLocation), rating)
    }

    override fun recordEndTrip(order: Order, currentLocation: Location?) {
        analyticsManager.recordEndTrip(order, Optional.ofNullable(currentLocation))
    }

    /**
     * A null attributes map becomes an empty Optional, not an empty map.
     */
    override fun recordEvent(tag: String, name: String, attributes: Map<String, String>?) {
        analyticsManager.recordAEvent(
            tag = tag,
            name = name,
            attributes = Optional.ofNullable(attributes)
        )
    }

    override fun recordExceptionEvent(throwable: Throwable) {
        // Wrapped as an AppEvent, so when the tracker is the demultiplexer it reaches only
        // awsAnalytics.
        analyticsManager.recordAnalyticsEvent(AnalyticsEvent.AppEvent.UncaughtExceptionEvent(throwable = throwable))
    }

    override fun recordGesture(tag: String, action: String) {
        analyticsManager.recordUserGesture(tag, action)
    }

    override fun recordGoOfflineSuccessEventInMoEngage(
        eventName: String,
        attributes: Map<String, String>
    ) {
        // Although it takes a free-form name and map, this builds a DriverEvent, which the
        // demultiplexer sends only to moEngageAnalytics.
        analyticsManager.recordAnalyticsEvent(AnalyticsEvent.DriverEvent.GoOfflineSuccessEvent(eventName, attributes))
    }

    override fun recordInteractorLifecycleChange(tag: String, event: LifecycleEvent) {
        // Active is forwarded as the string Active, and Resigned as InActive.
        when (event) {
            LifecycleEvent.Active -> analyticsManager.recordInteractorLifecycleChange(tag, "Active")
            LifecycleEvent.Resigned -> analyticsManager.recordInteractorLifecycleChange(tag, "InActive")
        }
    }

    override fun recordNetworkRequestMetadata(tag: String, requestMetadata: Map<String, String>) {
        analyticsManager.recordNetworkRequestMetadata(tag, requestMetadata)
    }

    override fun recordOrderDisplayTracking(
        event: OrderState,
        orderDetails: OrderDetails,
        orderActionDurationRun: TimeSpan?,
        touchType: TouchType?
    ) {
        // toDuration runs only when a TimeSpan is present, so a null duration stays null; toAP
        // turns the OrderState into the tracker's event type.
        analyticsManager.recordOrderDisplayTracking(
            event.toAP(), orderDetails, orderActionDurationRun?.toDuration(), touchType
        )
    }

    override fun recordRegistrationFeePaymentCancelled(reason: String) {
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.DriverEvent.RegistrationFeeEvent.RegistrationFeeCancelledEvent(reason)
        )
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.DriverEvent.RegistrationFeeEvent.RegistrationFeeCancelledEvent(reason)
        )
    }

    override fun recordRegistrationFeePaymentFailure(reason: String) {
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.DriverEvent.RegistrationFeeEvent.RegistrationFeePaymentFailureEvent(reason)
        )
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.DriverEvent.RegistrationFeeEvent.RegistrationFeePaymentFailureEvent(reason)
        )
    }

    override fun recordRegistrationFeePaymentSuccess() {
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.DriverEvent.RegistrationFeeEvent.RegistrationFeeSuccessEvent()
        )
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.DriverEvent.RegistrationFeeEvent.RegistrationFeeSuccessEvent()
        )
    }

    override fun recordRegistrationSubmit(
        event: String,
        city: String,
        fenmeRex: String,
        vehicleType: String
    ) {
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.DriverEvent.RegistrationSubmitEvent(
                event, city, vehicleType, fenmeRex
            )
        )
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.DriverEvent.RegistrationSubmitEvent(
                event, city, vehicleType, fenmeRex
            )
        )
    }

    /**
     * Forwarded like the other trip calls, but the demultiplexer's recordStartTrip passes it to
     * neither delegate.
     */
    override fun recordStartTrip(order: Order, currentLocation: Location?) {
        analyticsManager.recordStartTrip(order, Optional.ofNullable(currentLocation))
    }

    override fun recordTaskState(tag: String, success: Boolean, description: String) {
        analyticsManager.recordAndroidTaskState(tag, success, description)
    }

    /**
     * The attributes are copied into a mutable map and wrapped with Optional.of, so the tracker
     * receives a present Optional here, never null or empty.
     */
    override fun recordViewRender(name: String, tag: String, attributes: Map<String, String>) {
        analyticsManager.recordViewRender(
            name = name,
            tagName = tag,
            attributes = Optional.of(attributes.toMutableMap())
        )
    }

    override fun recordViewShown(tag: String, description: String) {
        analyticsManager.recordViewShown(tag, description)
    }

    override fun recordButtonPress(name: String, tag: String) {
        analyticsManager.recordButtonPress(name, tag)
    }

    override fun recordViewShown(tag: String) {
        analyticsManager.recordViewShown(tag)
    }

    override fun recordButtonPress(name: String) {
        analyticsManager.recordButtonPress(name)
    }
}
