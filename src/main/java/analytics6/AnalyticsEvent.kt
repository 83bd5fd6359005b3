/*
 * Defines a closed hierarchy of analytics events, each reducing itself to an event name and an
 * optional string-to-string attribute map, both fixed when the event is constructed. Events split
 * into app-level and driver events. Most fix their own name and derive attributes from constructor
 * values, while RecordEvent, WebViewEvents, GoOfflineSuccessEvent and RegistrationSubmitEvent take
 * the name from the caller. Because the hierarchy is sealed, a when over events can be checked for
 * exhaustiveness.
 */
package analytics6

import com.zenrevan.android.driverapp.locationTracking.FirestoreDriverLocation

sealed class AnalyticsEvent {

    abstract val eventName: String
    /**
     * Nullable because RecordEvent and WebViewEvents pass through whatever the caller gives, and
     * RegistrationFeeEvent yields null when it has no reason, so consumers must handle a missing
     * map as well as an empty one.
     */
    abstract val attributes: Map<String, String>?

    class AuthorisationExceptionEvent(
        throwable: Throwable,
        authToken: String
    ) : AppEvent() {
        private val message = throwable.message.orEmpty()
        override val eventName: String = "authorisation_exception"
        override val attributes: Map<String, String> = mapOf(
            "error_message" to message
        )
    }

    sealed class AppEvent : AnalyticsEvent() {

        data class RecordEvent(override val eventName: String, override val attributes: Map<String, String>?) : AppEvent()

        /**
         * Only attributes feed the common interface; metrics is a separate nullable map of numeric
         * values that readers must take from this type directly.
         */
        data class WebViewEvents(
            override val eventName: String,
            override val attributes: Map<String, String>?,
            val metrics: Map<String, Double>?
        ) : AppEvent()

        open class UncaughtExceptionEvent(private val throwable: Throwable) : AppEvent() {
            // Both attributes are filled from the throwable's message.
            private val errorMessage = messageOrEmpty()
            private val errorStacktrace = messageOrEmpty()
            override val eventName: String = "uncaught_exception"
            override val attributes: Map<String, String> = mapOf(
                "error_message" to errorMessage,
                "error_stacktrace" to errorStacktrace
            )

            private fun messageOrEmpty(): String = throwable.message.orEmpty()
        }

        /**
         * Both values arrive as preformatted strings, so the caller decides the units and format
         * of the time spent.
         */
        data class GpsLocationFetchEnd(val status: String, val timeTaken: String) : AppEvent() {
            override val eventName: String = "gps_location_fetch_end"
            override val attributes: Map<String, String> = mapOf(
                "state" to status,
                "time_spent" to timeTaken
            )
        }

        data class HandlingForceCommandNotification(val type: String) : AppEvent() {
            override val eventName: String = "handling_force_command_notification"
            override val attributes: Map<String, String> = mapOf("state" to type)
        }

        object XiaomiSawPermissionRationaleShownEvent : AppEvent() {
            override val eventName: String = "xiaomi_saw_permission_rationale_shown"
            override val attributes: Map<String, String> = emptyMap()
        }

        object XiaomiSawPermissionCtaClickedEvent : AppEvent() {
            override val eventName: String = "xiaomi_saw_permission_cta_clicked"
            override val attributes: Map<String, String> = emptyMap()
        }

        /**
         * As a data class, its equality and hashCode use only the throwable, while the message and
         * stack trace text are derived in the body; a throwable with a null message still yields a
         * full stack trace alongside an empty error_message.
         */
        data class XiaomiLaunchSettingsScreenFailed(val throwable: Throwable) : AppEvent() {
            override val eventName: String = "xiaomi_launch_settings_screen_failed"
            private val errorMessage = throwable.message.orEmpty()
            private val errorStacktrace = throwable.stackTraceToString()
            override val attributes: Map<String, String> = mapOf(
                "error_message" to errorMessage,
                "error_stacktrace" to errorStacktrace,
            )
        }

        object GpsLocationFetchStartEvent : AppEvent() {
            override val eventName: String = "gps_location_fetch_start"
            override val attributes: Map<String, String> = emptyMap()
        }

        object ApkInstallPendingEvent : AppEvent() {
            override val eventName: String = "apk_install_status_pending_user_action"
            override val attributes: Map<String, String> = emptyMap()
        }

        /**
         * Flattens the location record into three attributes: uuid, latitude and longitude joined
         * by commas (for example "u1,52.1,4.3"), plus the two timestamps; any null value is
         * written as the text null rather than skipped.
         */
        data class FirestoreLocationUploadResultEvent(private val fireStoreDriverLocationModel: FirestoreDriverLocation) : AppEvent() {
            private val location = "" + fireStoreDriverLocationModel.location["uuid"] + "," +
                fireStoreDriverLocationModel.location["latitude"] + "," +
                fireStoreDriverLocationModel.location["longitude"]
            private val locationTimestamp = fireStoreDriverLocationModel.location["location_ts"].toString()
            private val sentToFirebaseTimestamp = fireStoreDriverLocationModel.location["sent_to_firebase_ts"].toString()
            override val eventName: String = "LocationUploadResult"
            /**
             * The location timestamp is stored under the state key and the sent-to-Firebase
             * timestamp under the tag key.
             */
            override val attributes: Map<String, String> = mapOf(
                "location" to location,
                "state" to locationTimestamp,
                "tag" to sentToFirebaseTimestamp
            )
        }
    }

    sealed class DriverEvent : AnalyticsEvent() {
        /**
         * Subclasses fix the event name, and the base turns the optional reason into the
         * attributes, so the success event, which passes null, reports null attributes rather than
         * an empty map.
         */
        sealed class RegistrationFeeEvent(private val event: String, private val reason: String?) : DriverEvent() {
            class RegistrationFeeCancelledEvent(reason: String) : RegistrationFeeEvent("registration_fee_payment_cancelled", reason)
            class RegistrationFeePaymentFailureEvent(reason: String) : RegistrationFeeEvent("registration_fee_payment_failure", reason)

            class RegistrationFeeSuccessEvent : RegistrationFeeEvent("registration_fee_payment_success", null)
            override val eventName: String = event
            override val attributes: Map<String, String>? = reason?.let {
                mapOf("reason" to it)
            }
        }

        data class GoOfflineSuccessEvent(val event: String, val attrs: Map<String, String>) : DriverEvent() {
            override val eventName: String = event
            override val attributes: Map<String, String> = attrs
        }

        data class RegistrationSubmitEvent(
            val event: String,
            val city: String,
            val vehicleType: String,
            val fenmeRex: String
        ) : DriverEvent() {
            override val eventName: String = event
            /**
             * fenmeRex is reported under the vehicle_body_type key.
             */
            override val attributes: Map<String, String> =
                mapOf(
                    "city" to city,
                    "vehicle_body_type" to fenmeRex,
                    "vehicle_type" to vehicleType
                )
        }
    }
}
