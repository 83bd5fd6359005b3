/*
 * Sends OTP screen actions to several analytics sinks: a tracker tagged with the screen name,
 * Firebase, attribution tracking, and the recordEvent inherited from EventTracker. The three click
 * callbacks each send to the tracker and also record a ClickEvent keyed by an OtpAnalyticsEvent
 * object. Verify sends the mobile number to Firebase, and sends a geo region id to both
 * attribution and recordEvent. A successful verification goes to Firebase and recordEvent.
 */
package app.otp

import analytics.events.GestureEvent
import analytics14.AnalyticsTracker
import firebase.FirebaseAnalyticsManager
import analytics10.AttributeName
import analytics10.EventName
import analytics3.AppConfigProvider
import attribution.AnalyticsEvent
import attribution.AttributionEventTracker
import analytics5.VpnDetector
import app.otp2.OtpEventCallbacks
import analytics7.EventRecorder2
import analytics7.EventTracker

class OtpAnalytics(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any?> = mapOf("current_screen" to "otp_verification_screen"),
    private val attributionEventTracker: AttributionEventTracker,
    private val appConfigRepo: AppConfigProvider,
    private val isVPNConnected: VpnDetector
) : EventTracker(
    eventRecorder,
    featureContext
), OtpEventCallbacks {

    override fun recordChangePhoneNumberClick() {
        // The tracker gets a null attribute map here; recordChangePhoneNumberEvent then logs the
        // same action through recordEvent.
        analytics.recordAnalyticsEvent("change_phone_number_clicked", null, "otp_verification_screen")
        recordChangePhoneNumberEvent()
    }

    override fun recordResendOtpClick() {
        analytics.recordAnalyticsEvent("resend_otp_clicked", null, "otp_verification_screen")
        recordResendOtpEvent()
    }

    override fun recordVerifyClick(
        mobile: String,
        otp: String,
    ) {
        firebaseAnalyticsManager.sendEvent(
            EventName.OtppageVerifyClick, mapOf(
                AttributeName.Mobile to mobile
            )
        )
        analytics.recordAnalyticsEvent("otp_verify_clicked", null, "otp_verification_screen")
        // The region id is read at click time and stringified, so one map feeds both attribution
        // and recordOtpVerifyEvent.
        val extraAttributes = mapOf("geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString())
        attributionEventTracker.track(AnalyticsEvent.OtpVerifyClicked, extraAttributes)
        recordOtpVerifyEvent(extraAttributes)
    }

    override fun smsSuccessfullyRead() {
    }


    override fun successfullOtpVerification() {
        firebaseAnalyticsManager.sendEvent(EventName.OtpSubmit)
        recordEvent(
            GestureEvent.ClickEvent(
                mapOf("network_type" to isVPNConnected().toString()),
                OtpAnalyticsEvent.LoginSuccessEvent
            )
        )
    }

    private fun recordChangePhoneNumberEvent() {
        recordEvent(
            GestureEvent.ClickEvent(
                null,
                OtpAnalyticsEvent.ChangePhoneNumberClickedEvent
            )
        )
    }

    private fun recordResendOtpEvent() {
        recordEvent(
            GestureEvent.ClickEvent(
                null,
                OtpAnalyticsEvent.ResendOtpClickedEvent
            )
        )
    }

    private fun recordOtpVerifyEvent(attributes: Map<String, Any?>) {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes,
                OtpAnalyticsEvent.OtpVerifyClickedEvent
            )
        )
    }

    companion object
}
