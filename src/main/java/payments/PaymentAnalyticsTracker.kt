/*
 * Turns each payment-flow milestone into analytics events. Most methods build an attribute map and
 * send it through Analytics as an event named muneemjee_payment_mobile, with "PaymentAnalytics" as
 * the second argument. Some also send a second event through the inherited recordEvent, typed by a
 * PaymentAnalyticsEvent object and carrying the flow attribute. The SDK-result and API-result
 * events are sent only for Checkout and Tap. setValues stores the order id and booking type that
 * later events carry, so it should be called first; otherwise order_id is sent as "" and
 * order_type as the text "null".
 */
package payments

import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import resources.BookingType
import resources.PaymentGateway
import analytics.Analytics
import analytics.AnalyticsEvent

/** Generates and records analytics events related to payment. */
class PaymentAnalyticsTracker(
    private val analytics: Analytics,
    eventRecorder: EventRecorder2
) : EventTracker(eventRecorder), PaymentAnalyticsRecorder {

    /**
     * Stays null until setValues runs; every read substitutes "", so the attribute maps hold no
     * null value.
     */
    private var orderId: String? = null
    /**
     * Read only through a string template, so before setValues the order_type attribute is the
     * four-letter text "null", not a missing value.
     */
    private var paymentUseCase: BookingType? = null
    /**
     * Added as the "flow" attribute to every event sent through recordEvent, so each of them
     * carries "Payments".
     */
    private var flowName = "Payments"


    /**
     * Builds a new two-element set on each call; Checkout and Tap return true, and every other
     * gateway returns false.
     */
    private fun isSupportedVendor(vendor: PaymentGateway) = vendor in setOf(PaymentGateway.Checkout, PaymentGateway.Tap)

    /**
     * Adds flow to the given map and records it as a PaymentAPIResultReceived click event. For
     * example, {payment_status=fail, tag=Tap} is recorded as {payment_status=fail, tag=Tap,
     * flow=Payments}.
     */
    private fun recordApiResultEvent(vendor: PaymentGateway, attributes: Map<String, Any>) {
        // not recording the event for unsupported vendors
        if (!isSupportedVendor(vendor))
            return

        // plus returns a new map and the right-hand entry wins, so a caller's own "flow" key would
        // be replaced by flowName.
        val eventProps = attributes.plus(mapOf("flow" to flowName))

        recordEvent(
            GestureEvent.ClickEvent(eventProps, PaymentAnalyticsEvent.PaymentAPIResultReceived)
        )
    }

    /**
     * Same shape as recordApiResultEvent but tagged PaymentSdkResultReceived. It is called by the
     * cancelled, failure and success vendor-result methods, not by recordVendorRecoverableError.
     */
    private fun recordSdkResultEvent(vendor: PaymentGateway, attributes: Map<String, Any>) {
        // not recording the event for unsupported vendors
        if (!isSupportedVendor(vendor))
            return

        val eventProps = attributes.plus(mapOf("flow" to flowName))

        recordEvent(
            GestureEvent.ClickEvent(eventProps, PaymentAnalyticsEvent.PaymentSdkResultReceived)
        )
    }

    /**
     * The tag is always PaymentGateway.Dortarix, a space, then labelName, with no vendor parameter.
     * State is fixed to vendor_screen_shown, the same as recordVendorEvent.
     */
    override fun recordClickEvent(labelName: String, eventData: String) {
        val attributes = mapOf(
            ("tag" to "${PaymentGateway.Dortarix} $labelName"),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase"),
            "state" to "vendor_screen_shown",
            "source" to eventData
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")
    }

    /**
     * Carries no tag, and it is sent only through Analytics.
     */
    override fun recordMuneemjeeInvokedEvent() {
        val attributes = mapOf(
            "state" to "muneemjee_initiated",
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase")
            )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")
    }

    /**
     * Sends the payment_result failure through Analytics, then the API-result event.
     * failure_reason goes only into the first event; the second carries just the status and tag.
     */
    override fun recordPaymentResultFailure(vendor: PaymentGateway, reason: String) {
        val attributes = mapOf(
            ("tag" to  vendor.toString()),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase"),
            ("state" to "payment_result"),
            ("is_success" to "fail"),
            ("failure_reason" to reason)
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")

        // For a gateway other than Checkout or Tap this returns early, but the Analytics event
        // above has already been sent.
        recordApiResultEvent(
            vendor = vendor,
            attributes = mapOf(
                "payment_status" to "fail",
                "tag" to vendor.toString()
            )
        )
    }

    /**
     * Same two-step path as recordPaymentResultFailure, with is_success and payment_status set to
     * success and no reason.
     */
    override fun recordPaymentResultSuccess(vendor: PaymentGateway) {
        val attributes = mapOf(
            ("tag" to  vendor.toString()),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase"),
            ("state" to "payment_result"),
            ("is_success" to "success")
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")

        recordApiResultEvent(
            vendor = vendor,
            attributes = mapOf(
                "payment_status" to "success",
                "tag" to vendor.toString()
            )
        )
    }

    /**
     * vendor may be null, and the template then writes the text "null" as the tag. SDK-init events
     * carry no order_id or order_type.
     */
    override fun recordSdkInitFailure(vendor: PaymentGateway?, reason: String) {
        val attributes = mapOf(
            ("tag" to "$vendor"),
            ("state" to "payment_sdk_init"),
            ("is_success" to "fail"),
            ("failure_reason" to reason)
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")
    }

    /**
     * Non-null counterpart of recordSdkInitFailure, with the same payment_sdk_init state and no
     * failure_reason.
     */
    override fun recordSdkInitSuccess(vendor: PaymentGateway) {
        val attributes = mapOf(
            ("tag" to  vendor.toString()),
            ("state" to "payment_sdk_init"),
            ("is_success" to "success")
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")
    }

    /**
     * Uses the vendor_screen_shown state like recordVendorScreenVisibility, adds eventData as
     * source, and sends no second event.
     */
    override fun recordVendorEvent(vendor: PaymentGateway, eventData: String) {
        val attributes = mapOf(
            ("tag" to  vendor.toString()),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase"),
            "state" to "vendor_screen_shown",
            "source" to eventData
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")
    }

    /**
     * Sends only the recordEvent click event, not an Analytics event, and has no vendor check.
     * amount is passed through as given.
     */
    override fun recordVendorPayButtonClicked(vendor: PaymentGateway, amount: String) {
        val eventProps = mapOf(
            "payment_amount" to amount,
            "tag" to vendor.toString()
        )

        recordEvent(
            GestureEvent.ClickEvent(eventProps.plus(mapOf("flow" to flowName)), PaymentAnalyticsEvent.VendorScreenPayNowClicked)
        )
    }

    /**
     * Uses the vendor_result state with is_success set to soft_failure. Unlike the other
     * vendor_result methods, it sends no SDK-result event.
     */
    override fun recordVendorRecoverableError(vendor: PaymentGateway, error: String) {
        val attributes = mapOf(
            ("tag" to  vendor.toString()),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase"),
            ("state" to "vendor_result"),
            ("is_success" to "soft_failure"),
            ("failure_reason" to error)
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")
    }

    /**
     * The value user_cancelled is used for is_success in the Analytics event and for
     * payment_status in the SDK-result event.
     */
    override fun recordVendorResultCancelled(vendor: PaymentGateway) {
        val attributes = mapOf(
            ("tag" to  vendor.toString()),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase"),
            ("state" to "vendor_result"),
            ("is_success" to "user_cancelled")
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")

        recordSdkResultEvent(
            vendor = vendor,
            attributes = mapOf(
                "payment_status" to "user_cancelled",
                "tag" to vendor.toString()
            )
        )
    }

    /**
     * Analytics event with the reason, then the SDK-result event with payment_status fail; only
     * Checkout and Tap get the second one.
     */
    override fun recordVendorResultFailure(vendor: PaymentGateway, reason: String) {
        val attributes = mapOf(
            ("tag" to  vendor.toString()),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase"),
            ("state" to "vendor_result"),
            ("is_success" to "fail"),
            ("failure_reason" to reason)
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")

        recordSdkResultEvent(
            vendor = vendor,
            attributes = mapOf(
                "payment_status" to "fail",
                "tag" to vendor.toString()
            )
        )
    }

    /**
     * Mirrors recordVendorResultFailure with success and no failure_reason.
     */
    override fun recordVendorResultSuccess(vendor: PaymentGateway) {
        val attributes = mapOf(
            ("tag" to  vendor.toString()),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase"),
            ("state" to "vendor_result"),
            ("is_success" to "success")
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")

        recordSdkResultEvent(
            vendor = vendor,
            attributes = mapOf(
                "payment_status" to "success",
                "tag" to vendor.toString()
            )
        )
    }

    /**
     * Sends two events. The Analytics one carries order fields; the ViewShownEvent carries only
     * tag and flow, and no vendor check is applied to it.
     */
    override fun recordVendorScreenVisibility(vendor: PaymentGateway) {

        val attributes = mapOf(
            ("tag" to vendor.toString()),
            ("state" to "vendor_screen_shown"),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase")
            )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")

        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                        "tag" to vendor.toString(),
                        "flow" to flowName,
                    ),
                eventIdentifiers = PaymentAnalyticsEvent.PaymentVendorScreenViewed
            )
        )
    }

    /**
     * The vendor_screen_detach state marks the SDK interface leaving the UI; sent only through
     * Analytics.
     */
    override fun recordVendorSdkClosedEvent(vendor: PaymentGateway) {
        val attributes = mapOf(
            ("tag" to vendor.toString()),
            ("state" to "vendor_screen_detach"),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase")
        )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")
    }

    /**
     * The state here is vendor_sdk_init, which differs from the payment_sdk_init state used by the
     * SDK-init result events.
     */
    override fun recordVendorSdkInvokedEvent(vendor: PaymentGateway) {
        val attributes = mapOf(
            ("tag" to  vendor.toString()),
            ("state" to "vendor_sdk_init"),
            ("order_id" to  (orderId ?: "")),
            ("order_type" to "$paymentUseCase")
            )

        val event = AnalyticsEvent(
            "muneemjee_payment_mobile",
            attributes,
            null
        )
        analytics.recordEvent(event, "PaymentAnalytics")
    }

    /**
     * Overwrites both fields on each call. Events recorded afterwards use the new order, and there
     * is no call that clears them back to null.
     */
    override fun setValues(paymentOrderId: String, paymentUseCase: BookingType) {
        orderId = paymentOrderId
        this.paymentUseCase = paymentUseCase
    }

    companion object
}
