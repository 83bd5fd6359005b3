/*
 * Defines a family of analytics events, each an unchanging value that a sender reads through
 * getEventName and getAttributes. Concrete events build their name and a string-to-string
 * attribute map once, in the constructor, from the inputs they receive, and neither changes
 * afterwards. Events sit under two abstract subclasses of the root, and AuthorisationFailedEvent,
 * though nested directly in the root, also extends the standard branch. Many events with inputs
 * override equals and hashCode over those inputs only. The four parameterless events expose a
 * shared static INSTANCE and compare by identity.
 */
package com.zenrevan.android.driverapp.util.analytics;

import com.zenrevan.android.driverapp.locationTracking.FirestoreDriverLocation;
import com.zenrevan.android.driverapp.mvp.document.domain.Document;
import com.zenrevan.android.driverapp.mvp.document.domain.DocumentImage;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import media.FileSource;

/**
 * Base class for analytics events.
 */
public abstract class AnalyticsEvent {

    /**
     * Used as a base class for events that need to be sent to MoEngage analytics.
     */
    public abstract static class MoEngageEvent extends AnalyticsEvent {

        /**
         * Used as a base class for Registration Fee Payment related events.
         * @property eventName used as a key to identify this event in MoEngage.
         */
        public abstract static class RegistrationFeePaymentEvent extends MoEngageEvent {

            /**
             * Holds the name passed up by the subclass constructor; eventType gets the same value
             * and is what getEventName returns, so the two always match.
             */
            public final String eventName;
            public final String eventType;
            public final Map<String, String> attributes;
            public final String reason;

            public RegistrationFeePaymentEvent(String eventName, String reason) {
                this.eventName = eventName;
                this.reason = reason;
                this.eventType = eventName;
                // A null reason, which the success event passes, leaves attributes null rather
                // than empty, so getAttributes returns null for success. A failure or cancellation
                // puts its reason under the single key reason, e.g. reason "timeout" gives
                // {reason=timeout}.
                this.attributes = reason != null ? MapsKt.mapOf(TuplesKt.to("reason", reason)) : null;
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            /**
             * Returns eventType, which the constructor set from eventName, so the fixed literal of
             * each subclass is what gets reported.
             */
            @Override
            public String getEventName() {
                return eventType;
            }

            /**
             * Indicates registration fee payment success
             */

            public static final class SuccessEvent extends RegistrationFeePaymentEvent {
                /**
                 * Passes no reason, so this event reports the success name with null attributes.
                 */
                public SuccessEvent() {
                    super("registration_fee_payment_success", null);
                }
            }

            /**
             * Indicates registration fee payment failure
             * @param reason why the payment failed.
             */

            public static final class PaymentFailedEvent extends RegistrationFeePaymentEvent {
                /**
                 * The reason is required here and becomes the event's only attribute.
                 */
                public PaymentFailedEvent(@NotNull String reason) {
                    super("registration_fee_payment_failure", reason);
                }
            }

            /**
             * Indicates registration fee payment cancelled
             * @param reason why the payment was cancelled.
             */

            public static final class PaymentCancelledEvent extends RegistrationFeePaymentEvent {
                /**
                 * As with the failure event, the non-null reason becomes the only attribute, under
                 * the key reason.
                 */
                public PaymentCancelledEvent(@NotNull String reason) {
                    super("registration_fee_payment_cancelled", reason);
                }
            }
        }

        /**
         * Image event named image_uploaded whose attributes are fixed at construction from a
         * document, one of its images and the source the file came from.
         */
        public final static class ImageUploadedEvent extends MoEngageEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final Document document;
            public final DocumentImage documentImage;
            public final FileSource fileSource;

            public ImageUploadedEvent(@NotNull Document document, @NotNull DocumentImage documentImage, @NotNull FileSource fileSource) {
                super();
                this.eventName = "image_uploaded";
                this.document = document;
                this.documentImage = documentImage;
                this.fileSource = fileSource;
                // Builds three attributes. The source's getNameActual value goes under
                // image_source and the document id goes in as returned. The image id is passed
                // through String.valueOf, so whatever type getId returns is turned into text
                // before it enters the map.
                this.attributes = MapsKt.mapOf(
                        TuplesKt.to("image_source", fileSource.getNameActual()),
                        TuplesKt.to("document_id", document.getId()),
                        TuplesKt.to("document_image_id", String.valueOf(documentImage.getId()))
                );
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            /**
             * Equality ignores eventName and attributes, since both derive from the three inputs.
             * Document and image are compared with null-safe equals, while the file source is
             * compared by reference.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof ImageUploadedEvent)) {
                    return false;
                }

                ImageUploadedEvent that = (ImageUploadedEvent) other;
                if (!Intrinsics.areEqual(document, that.document)) {
                    return false;
                }

                if (!Intrinsics.areEqual(documentImage, that.documentImage)) {
                    return false;
                }

                return fileSource == that.fileSource;
            }

            @Override
            public int hashCode() {
                // Folds the three input hashes with multiplier 31, matching the inputs equals
                // compares; with hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
                return (document.hashCode() * 31 + documentImage.hashCode()) * 31
                        + fileSource.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "EvmeLioImageSelected(document=" + document + ", documentImage="
                        + documentImage + ", fileSource=" + fileSource + ")";
            }
        }

        /**
         * Registration submission event whose name is chosen by the caller, with city and vehicle
         * data sent as attributes.
         */
        public final static class RegistrationSubmitEvent extends MoEngageEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String event;
            public final String city;
            public final String vehicleType;
            public final String fenmeRex;

            public RegistrationSubmitEvent(@NotNull String event,
                                           @NotNull String city,
                                           @NotNull String vehicleType,
                                           @NotNull String fenmeRex) {
                super();
                this.event = event;
                this.city = city;
                this.vehicleType = vehicleType;
                this.fenmeRex = fenmeRex;
                // The event argument is used only as the name, never as an attribute; eventName
                // and event therefore always hold the same string.
                this.eventName = event;
                // The constructor argument fenmeRex is sent under vehicle_body_type and
                // vehicleType under vehicle_type, so callers must pass them in the constructor's
                // order and not the map's order.
                this.attributes = MapsKt.mapOf(
                        TuplesKt.to("city", city),
                        TuplesKt.to("vehicle_body_type", fenmeRex),
                        TuplesKt.to("vehicle_type", vehicleType)
                );
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            /**
             * Compares all four inputs in constructor order and stops at the first mismatch;
             * because the attributes derive from the same inputs, they are not compared
             * separately.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof RegistrationSubmitEvent)) {
                    return false;
                }

                RegistrationSubmitEvent that = (RegistrationSubmitEvent) other;
                if (!Intrinsics.areEqual(event, that.event)) {
                    return false;
                }

                if (!Intrinsics.areEqual(city, that.city)) {
                    return false;
                }

                if (!Intrinsics.areEqual(vehicleType, that.vehicleType)) {
                    return false;
                }

                return Intrinsics.areEqual(fenmeRex, that.fenmeRex);
            }

            @Override
            public int hashCode() {
                // Folds the four input hashes with multiplier 31 in int arithmetic, which wraps
                // silently on overflow. For inputs "a", "b", "c" and "d" (hashes 97 to 100):
                // (97*31+98) = 3105, 3105*31+99 = 96354, 96354*31+100 = 2987074.
                return (((event.hashCode() * 31 + city.hashCode()) * 31 + vehicleType.hashCode()) * 31
                        + fenmeRex.hashCode());
            }

            @NotNull
            @Override
            public String toString() {
                return "RegistrationSubmitEvent(event=" + event + ", city=" + city + ", "
                        + "vehicleType=" + vehicleType + ", fenmeRex=" + fenmeRex + ")";
            }
        }
    }

    /**
     * Used as a base class for standard analytics events.
     */
    public abstract static class StandardEvent extends AnalyticsEvent {

        /**
         * A generic event with a caller-given name and attributes.
         */
        public final static class RecordEvent extends StandardEvent {

            /**
             * Set straight from the caller; this event adds no fixed prefix or suffix to the name.
             */
            public final String eventName;
            public final Map<String, String> attributes;

            /**
             * @param eventName Event name
             * @param attributes Key value pairs sent with the event
             */
            public RecordEvent(@NotNull String eventName,
                               @Nullable Map<String, String> attributes) {
                super();
                this.eventName = eventName;
                // Stores the caller's map reference as given, so null is allowed and later changes
                // to that map show through getAttributes.
                this.attributes = attributes;
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RecordEvent)) {
                    return false;
                }

                RecordEvent that = (RecordEvent) other;
                // Goes through the getters rather than the fields; the result is the same here,
                // since both getters return the fields unchanged.
                if (!Intrinsics.areEqual(this.getEventName(), that.getEventName())) {
                    return false;
                }

                // Null-safe comparison, so two events with the same name and null attributes are
                // equal, while null and an empty map are not.
                return Intrinsics.areEqual(this.getAttributes(), that.getAttributes());
            }

            @Override
            public int hashCode() {
                // Null attributes contribute 0, so name "a" with null attributes hashes to 97*31 =
                // 3007.
                return this.getEventName().hashCode() * 31 + (this.getAttributes() == null ? 0 : this.getAttributes().hashCode());
            }

            @NotNull
            @Override
            public String toString() {
                return "RecordEvent(eventName=" + this.getEventName() + ", attributes=" + this.getAttributes() + ")";
            }
        }

        /**
         * An event raised from a web view.
         * @property eventName Event name
         * @property metrics Event metrics
         * @property attributes Event attributes
         */
        public final static class WebViewEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            /**
             * The base contract carries only a name and attributes, so metrics can be reached only
             * through this public field. It does take part in equals, hashCode and toString.
             */
            public final Map<String, Double> metrics;

            /**
             * @param eventName Event name
             * @param attributes Key value pairs sent with the event
             * @param metrics Event metrics
             */
            public WebViewEvent(@NotNull String eventName,
                                @Nullable Map<String, String> attributes,
                                @Nullable Map<String, Double> metrics) {
                super();
                this.eventName = eventName;
                this.attributes = attributes;
                // The attribute and metric maps are stored by reference, as given, and either may
                // be null.
                this.metrics = metrics;
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WebViewEvent)) {
                    return false;
                }

                WebViewEvent that = (WebViewEvent) other;
                if (!Intrinsics.areEqual(this.getEventName(), that.getEventName())) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.getAttributes(), that.getAttributes())) {
                    return false;
                }

                // Metrics are compared last, with null-safe equals, so two events that differ only
                // in metrics are not equal.
                return Intrinsics.areEqual(this.metrics, that.metrics);
            }

            @Override
            public int hashCode() {
                // Each null map contributes 0: name "a" with null attributes and null metrics
                // gives (97*31+0)*31+0 = 93217.
                return ((this.getEventName().hashCode() * 31
                        + (this.getAttributes() == null ? 0 : this.getAttributes().hashCode()))
                        * 31) + (this.metrics != null ? this.metrics.hashCode() : 0);
            }

            @NotNull
            @Override
            public String toString(){
                return "WebViewEvents(eventName=" + this.getEventName() + ", attributes=" +
                        this.getAttributes() + ", metrics=" + this.metrics + ")";
            }
        }

        /**
         * Parameterless event meant to be used through INSTANCE. It has no equals override, so
         * separately constructed instances compare by identity, yet all of them share the static
         * name and empty map.
         */
        public final static class XiaomiPermissionRationaleShownEvent extends StandardEvent {
            /**
             * Static fields initialise in textual order, so INSTANCE is built before the static
             * block assigns eventName. This works because the constructor reads neither static
             * field.
             */
            public static final XiaomiPermissionRationaleShownEvent INSTANCE = new XiaomiPermissionRationaleShownEvent();

            public static final String eventName;
            public static final Map<String, String> attributes;

            static {
                eventName = "xiaomi_saw_permission_rationale_shown";
                // emptyMap gives a non-null empty map, so getAttributes for this event is never
                // null.
                attributes = MapsKt.emptyMap();
            }

            public XiaomiPermissionRationaleShownEvent() {
                super();
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }
        }

        /**
         * Same shape as the event above: a shared INSTANCE, a fixed static name, an empty non-null
         * attribute map and identity equality.
         */
        public final static class XiaomiPermissionCtaClickedEvent extends StandardEvent {
            public static final XiaomiPermissionCtaClickedEvent INSTANCE = new XiaomiPermissionCtaClickedEvent();

            public static final String eventName;
            public static final Map<String, String> attributes;

            static {
                eventName = "xiaomi_saw_permission_cta_clicked";
                attributes = MapsKt.emptyMap();
            }

            public XiaomiPermissionCtaClickedEvent() {
                super();
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }
        }

        /**
         * Failure event built from a throwable; its message and full stack trace are captured as
         * text once, at construction.
         */
        public final static class XiaomiLaunchSettingsFailedEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String errorMessage;
            public final String errorStacktrace;
            public final Throwable throwable;

            public XiaomiLaunchSettingsFailedEvent(@NotNull Throwable throwable) {
                super();
                this.throwable = throwable;
                this.eventName = "xiaomi_launch_settings_screen_failed";
                String message = throwable.getMessage();
                // A throwable without a message yields an empty string, so the attribute map never
                // holds a null value for error_message.
                if (message == null) {
                    message = "";
                }

                this.errorMessage = message;
                // stackTraceToString renders the whole printed trace, including any causes, as one
                // string, which then goes out as the error_stacktrace attribute.
                this.errorStacktrace = kotlin.ExceptionsKt.stackTraceToString(throwable);
                this.attributes = MapsKt.mapOf(TuplesKt.to("error_message", errorMessage),
                        TuplesKt.to("error_stacktrace", errorStacktrace));
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            /**
             * Only the throwable decides equality; the derived strings and the name are not
             * compared.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof XiaomiLaunchSettingsFailedEvent)) {
                    return false;
                }

                XiaomiLaunchSettingsFailedEvent that = (XiaomiLaunchSettingsFailedEvent) other;
                // Throwable does not override equals, so in practice two of these events are equal
                // only when they wrap the same throwable object.
                return Intrinsics.areEqual(throwable, that.throwable);
            }

            @Override
            public int hashCode() {
                return throwable.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "XiaomiLaunchSettingsScreenFailed(throwable=" + throwable + ")";
            }
        }

        /**
         * Event that closes a location fetch, carrying the caller's status and elapsed time as
         * text.
         */
        public final static class GpsLocationFetchEndEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String status;
            public final String timeTaken;


            /**
             * @param status Gps fetch status
             * @param timeTaken Total time taken to fetch location
             */
            public GpsLocationFetchEndEvent(@NotNull String status, @NotNull String timeTaken) {
                super();
                this.status = status;
                this.timeTaken = timeTaken;
                this.eventName = "gps_location_fetch_end";
                // status goes under the key state and timeTaken under time_spent. Both arrive as
                // strings, so any formatting or unit of the duration is up to the caller.
                this.attributes = MapsKt.mapOf(
                        TuplesKt.to("state", status),
                        TuplesKt.to("time_spent", timeTaken)
                );
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof GpsLocationFetchEndEvent)) {
                    return false;
                }

                GpsLocationFetchEndEvent that = (GpsLocationFetchEndEvent) other;
                if (!Intrinsics.areEqual(status, that.status)) {
                    return false;
                }

                return Intrinsics.areEqual(timeTaken, that.timeTaken);
            }

            @Override
            public int hashCode() {
                // For status "a" and timeTaken "b" the hash is 97*31+98 = 3105.
                return status.hashCode() * 31 + timeTaken.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "GpsLocationFetchEnd(status=" + status + ", timeTaken=" + timeTaken + ")";
            }
        }

        /**
         * Parameterless start counterpart of the fetch-end event, used through INSTANCE, with an
         * empty attribute map and identity equality.
         */
        public final static class GpsLocationFetchStartEvent extends StandardEvent {
            public static final GpsLocationFetchStartEvent INSTANCE = new GpsLocationFetchStartEvent();

            public static final String eventName;
            public static final Map<String, String> attributes;

            static {
                eventName = "gps_location_fetch_start";
                attributes = MapsKt.emptyMap();
            }

            public GpsLocationFetchStartEvent() {
                super();
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }
        }

        /**
         * Reports a driver location upload, turning entries of the location model into three text
         * attributes.
         */
        public final static class FirestoreLocationUploadEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String location;
            public final String locationTs;
            public final String sentToFirebaseTs;
            public final FirestoreDriverLocation driverLocation;

            /**
             * @param driverLocation fire store location model
             */
            public FirestoreLocationUploadEvent(@NotNull FirestoreDriverLocation driverLocation) {
                super();
                this.driverLocation = driverLocation;
                // Joins uuid, latitude and longitude with commas; values u1, 12.5 and 77.25 give
                // "u1,12.5,77.25". String concatenation turns a null lookup result into the text
                // null instead of throwing.
                this.location = driverLocation.getLocation().get("uuid") + ","
                        + driverLocation.getLocation().get("latitude") + ","
                        + driverLocation.getLocation().get("longitude");
                // String.valueOf renders a null lookup result as the text null rather than
                // failing.
                this.locationTs = String.valueOf(driverLocation.getLocation().get("location_ts"));
                this.sentToFirebaseTs = String.valueOf(driverLocation.getLocation().get("sent_to_firebase_ts"));
                this.eventName = "LocationUploadResult";
                // The joined location goes under location, locationTs under state and
                // sentToFirebaseTs under tag.
                this.attributes = MapsKt.mapOf(
                        TuplesKt.to("location", location),
                        TuplesKt.to("state", locationTs),
                        TuplesKt.to("tag", sentToFirebaseTs)
                );
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            /**
             * Equality and hash use only driverLocation, since every other field is derived from
             * it in the constructor.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof FirestoreLocationUploadEvent)) {
                    return false;
                }

                FirestoreLocationUploadEvent that = (FirestoreLocationUploadEvent) other;
                return Intrinsics.areEqual(driverLocation, that.driverLocation);
            }

            @Override
            public int hashCode() {
                return driverLocation.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "FirestoreLocationUploadResultEvent(fireStoreDriverLocationModel=" + driverLocation + ")";
            }
        }

        /**
         * Reports a throwable under the fixed name uncaught_exception. The class is not final and
         * has no equals override, so instances compare by identity.
         */
        public static class UncaughtExceptionEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String errorMessage;
            public final String errorStacktrace;
            public final Throwable throwable;

            public UncaughtExceptionEvent(@NotNull Throwable throwable) {
                super();
                this.throwable = throwable;
                String message = throwable.getMessage();
                // A null message becomes an empty string so that the attribute map holds only
                // non-null values.
                if (message == null) {
                    message = "";
                }

                this.errorMessage = message;
                // Captures the full trace text, causes included, at construction time, not when
                // the event is sent.
                this.errorStacktrace = kotlin.ExceptionsKt.stackTraceToString(throwable);
                this.eventName = "uncaught_exception";
                this.attributes = MapsKt.mapOf(TuplesKt.to("error_message", errorMessage),
                        TuplesKt.to("error_stacktrace", errorStacktrace));
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }
        }

        /**
         * Event whose single input, type, is reported under the fixed name
         * handling_force_command_notification.
         */
        public final static class HandlingForceCommandEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String type;

            public HandlingForceCommandEvent(@NotNull String type) {
                super();
                this.type = type;
                this.eventName = "handling_force_command_notification";
                // type is sent under the key state and is also the only value equals and hashCode
                // use.
                this.attributes = MapsKt.mapOf(TuplesKt.to("state", type));
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof HandlingForceCommandEvent)) {
                    return false;
                }

                HandlingForceCommandEvent that = (HandlingForceCommandEvent) other;
                return Intrinsics.areEqual(type, that.type);
            }

            @Override
            public int hashCode() {
                return type.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "HandlingForceCommandNotification(type=" + type + ")";
            }
        }

        /**
         * Parameterless event used through INSTANCE; it reports only its fixed name, with a
         * non-null empty attribute map.
         */
        public final static class ApkInstallPendingEvent extends StandardEvent {
            public static final ApkInstallPendingEvent INSTANCE = new ApkInstallPendingEvent();

            public static final String eventName;
            public static final Map<String, String> attributes;

            static {
                eventName = "apk_install_status_pending_user_action";
                attributes = MapsKt.emptyMap();
            }

            public ApkInstallPendingEvent() {
                super();
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }
        }

        /**
         * One of four service events sharing a single shape: a fixed name, one source input under
         * the key source, and equality and hash based on source alone.
         */
        public final static class StartForegroundServiceSuccessEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String source;

            public StartForegroundServiceSuccessEvent(@NotNull String source) {
                super();
                this.source = source;
                this.eventName = "start_foreground_service_success";
                // The single-entry map holds only the source; the name is a constant of this
                // class.
                this.attributes = MapsKt.mapOf(TuplesKt.to("source", source));
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof StartForegroundServiceSuccessEvent)) {
                    return false;
                }

                StartForegroundServiceSuccessEvent that = (StartForegroundServiceSuccessEvent) other;
                // Null-safe comparison of the only input; since the name is constant per class,
                // source alone decides equality.
                return Intrinsics.areEqual(source, that.source);
            }

            @Override
            public int hashCode() {
                // The hash is just source's hash, matching the single field equals compares.
                return source.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "StartForegroundServiceSuccess(source=" + source + ")";
            }
        }

        /**
         * Failure counterpart of the success event above, with the same single source attribute
         * and different fixed name.
         */
        public final static class StartForegroundServiceFailedEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String source;

            public StartForegroundServiceFailedEvent(@NotNull String source) {
                super();
                this.source = source;
                this.eventName = "start_foreground_service_failed";
                // The caller's source string is the only attribute, under source.
                this.attributes = MapsKt.mapOf(TuplesKt.to("source", source));
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof StartForegroundServiceFailedEvent)) {
                    return false;
                }

                StartForegroundServiceFailedEvent that = (StartForegroundServiceFailedEvent) other;
                return Intrinsics.areEqual(source, that.source);
            }

            @Override
            public int hashCode() {
                return source.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "StartForegroundServiceFailed(source=" + source + ")";
            }
        }

        /**
         * Triggered counterpart of the start events, reported before success or failure are known,
         * with source as its only input.
         */
        public final static class StartForegroundServiceTriggeredEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String source;

            public StartForegroundServiceTriggeredEvent(@NotNull String source) {
                super();
                this.source = source;
                this.eventName = "start_foreground_service_triggered";
                // Like its siblings, source is the single attribute and the name is a class
                // constant.
                this.attributes = MapsKt.mapOf(TuplesKt.to("source", source));
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof StartForegroundServiceTriggeredEvent)) {
                    return false;
                }

                StartForegroundServiceTriggeredEvent that = (StartForegroundServiceTriggeredEvent) other;
                return Intrinsics.areEqual(source, that.source);
            }

            @Override
            public int hashCode() {
                return source.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "StartForegroundServiceTriggered(source=" + source + ")";
            }
        }

        /**
         * Failure event for stopping the service; same shape as the start events, keyed on source.
         */
        public final static class StopForegroundServiceFailedEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String source;

            public StopForegroundServiceFailedEvent(@NotNull String source) {
                super();
                this.source = source;
                this.eventName = "stop_foreground_service_failed";
                // source is the only attribute and, in equals and hashCode, the only compared
                // value.
                this.attributes = MapsKt.mapOf(TuplesKt.to("source", source));
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof StopForegroundServiceFailedEvent)) {
                    return false;
                }

                StopForegroundServiceFailedEvent that = (StopForegroundServiceFailedEvent) other;
                return Intrinsics.areEqual(source, that.source);
            }

            @Override
            public int hashCode() {
                return source.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "StopForegroundServiceFailed(source=" + source + ")";
            }
        }

        /**
         * Event for launching the new order flow, tied to one order id.
         */
        public final static class NewOrderFlowLaunchEvent extends StandardEvent {

            public final String eventName;
            public final Map<String, String> attributes;
            public final String orderId;

            public NewOrderFlowLaunchEvent(@NotNull String orderId) {
                super();
                this.orderId = orderId;
                this.eventName = "new_order_flow_launch";
                // orderId is the only attribute, under order_id, and alone decides equality and
                // hash code.
                this.attributes = MapsKt.mapOf(TuplesKt.to("order_id", orderId));
            }

            @Override
            public Map<String, String> getAttributes() {
                return attributes;
            }

            @Override
            public String getEventName() {
                return eventName;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof NewOrderFlowLaunchEvent)) {
                    return false;
                }

                NewOrderFlowLaunchEvent that = (NewOrderFlowLaunchEvent) other;
                return Intrinsics.areEqual(orderId, that.orderId);
            }

            @Override
            public int hashCode() {
                return orderId.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "NewOrderFlowLaunch(orderId=" + orderId + ")";
            }
        }
    }

    /**
     * Authorisation failure event carrying the error text and a masked form of the token; the
     * token itself is not kept in any field.
     */
    public final static class AuthorisationFailedEvent extends StandardEvent {

        public final String errorMessage;
        public final String errorStacktrace;
        public final String eventName;
        public final Map<String, String> attributes;

        public AuthorisationFailedEvent(@NotNull Throwable throwable, @NotNull String authToken) {
            super();
            // A null message becomes an empty string, so the error_message attribute is never
            // null.
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }

            this.errorMessage = message;
            this.errorStacktrace = kotlin.ExceptionsKt.stackTraceToString(throwable);
            this.eventName = "authorisation_exception";
            // only the last characters of the token are reported
            String maskedToken = authToken.length() > 4
                    ? "****" + authToken.substring(authToken.length() - 4) : "****";
            // Three attributes: error_message, error_stacktrace and key. For example the
            // eight-character token abcd1234 becomes ****1234, and a token of four characters or
            // fewer becomes just ****.
            this.attributes = MapsKt.mapOf(TuplesKt.to("error_message", errorMessage),
                    TuplesKt.to("error_stacktrace", errorStacktrace), TuplesKt.to("key", maskedToken));
        }

        @Override
        public Map<String, String> getAttributes() {
            return attributes;
        }

        @Override
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * Nullable: the payment success event, and a RecordEvent or WebViewEvent built with null
     * attributes, return null here. Readers must handle null separately from an empty map.
     */
    @Nullable
    public abstract Map<String, String> getAttributes();

    /**
     * Every concrete event returns either a fixed literal or, for the record, web view and
     * registration submit events, the name its caller passed.
     */
    @NotNull
    public abstract String getEventName();
}
