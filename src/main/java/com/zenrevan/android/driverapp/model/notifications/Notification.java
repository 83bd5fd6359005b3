/*
 * Defines the common header for every pushed notification and lets Jackson pick the concrete
 * subclass from the "notificationType" property by matching its value against the names registered
 * below. Each subclass constructor passes its own Type constant and the shared fields (sent time,
 * service name, expiry, and optionally priority and bundle id) to one of the three constructors
 * here. Getters write those fields back under snake_case keys. The enum's serverName mirrors the
 * registered subtype names. hasExpired checks expiry against the device clock.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zenrevan.android.driverapp.usecases.communication.Priority;


/**
 * The subtype name is read from and written to a "notificationType" property on the same JSON
 * object as the data fields, so subclasses need no wrapper object.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "notificationType"
)
@JsonSubTypes({
  // UpdateOrderNotification extends OrderNotification, so both the "order" and "updateOrder" names
  // lead to this branch of the hierarchy.
  @JsonSubTypes.Type(value = OrderNotification.class, name = "order"),
  @JsonSubTypes.Type(value = NewOrderNotification.class, name = "newOrder"),
  @JsonSubTypes.Type(value = NewMideTiaNotification.class, name = "newMideTia"),
  @JsonSubTypes.Type(value = UpdateOrderNotification.class, name = "updateOrder"),
  @JsonSubTypes.Type(value = CancelNotification.class, name = "cancelOrder"),
  @JsonSubTypes.Type(value = OrderExpiredNotification.class, name = "expiredOrder"),
  @JsonSubTypes.Type(value = PingNotification.class, name = "pingCheck"),
  @JsonSubTypes.Type(value = WaitingNotification.class, name = "waitingPoint"),
  @JsonSubTypes.Type(value = ForceCommandNotification.class, name = "forceCommand"),
  @JsonSubTypes.Type(value = WaitingTimeNotification.class, name = "waitingTimeNotification"),
  @JsonSubTypes.Type(value = FareUpdateNotification.class, name = "fareUpdate"),
  @JsonSubTypes.Type(value = MessageNotification.class, name = "message"),
  @JsonSubTypes.Type(value = AppConfigUpdateNotification.class, name = "appConfigUpdate"),
  @JsonSubTypes.Type(value = WalletNotification.class, name = "wallet"),
  @JsonSubTypes.Type(value = RefreshPrimeNotification.class, name = "refreshPrime"),
  @JsonSubTypes.Type(value = SuspensionNotification.class, name = "account"),
  @JsonSubTypes.Type(value = TrainingNotification.class, name = "training"),
  @JsonSubTypes.Type(value = RoutingNotification.class, name = "routing"),
  @JsonSubTypes.Type(value = WrappedLocalNotification.class, name = "wrappedLocal"),
  @JsonSubTypes.Type(value = JalvoLioNotification.class, name = "jalvoLio"),
  @JsonSubTypes.Type(value = GoodWillNotification.class, name = "goodwill"),
  @JsonSubTypes.Type(value = LocationTrackingRequestNotification.class, name = "locationTrackingRequest"),
  @JsonSubTypes.Type(value = ChatInitiateNotification.class, name = "chatInitiate"),
  @JsonSubTypes.Type(value = UploadLogsRequestNotification.class, name = "uploadLogsRequest"),
  @JsonSubTypes.Type(value = TalbeRenNotification.class, name = "talbeRen"),

  @JsonSubTypes.Type(value = NewScheduleOrderNotification.class, name = "newScheduleOrder"),
  @JsonSubTypes.Type(value = SOAcceptedByOwnerNotification.class, name = "scheduleOrderAcceptedByOwner"),
  @JsonSubTypes.Type(value = CancelScheduleOrderNotification.class, name = "cancelScheduleOrder"),

  @JsonSubTypes.Type(value = GeneralNotification.class, name = "general"),
  @JsonSubTypes.Type(value = AcceptScreenExperimentNotification.class, name = "accept_screen_experiment"),
  @JsonSubTypes.Type(value = EndTripNotification.class, name = "endTrip"),
  @JsonSubTypes.Type(value = ForceResetMQTTNotification.class, name = "forceResetMqtt"),
  @JsonSubTypes.Type(value = ClearApiCacheNotification.class, name = "clearApiCache"),
  @JsonSubTypes.Type(value = DiagnoseTestOrderNotification.class, name = "diagnoseTestOrder"),
  @JsonSubTypes.Type(value = MissedSelviNiaNotification.class, name = "missedSelviNia"),
  @JsonSubTypes.Type(value = AppUpdateNotification.class, name = "appUpdate"),
  @JsonSubTypes.Type(value = ApkNotification.class, name = "apk"),
})
public abstract class Notification {
    // This field is separate from the "notificationType" discriminator: the subclass constructor
    // sets it, not the incoming JSON, and it is written out as "type".
    private final Type type;
    private final long sentTs;
    private final long expiryTs;
    private final String serviceName;
    // priority and bundleUuid are non-final because the shorter constructors leave them unset, so
    // either may be null.
    private Priority priority;
    private String bundleUuid;

    public Notification(Type type, long sentTs, String serviceName, long expiryTs, Priority priority, String bundleUuid) {
        this.type = type;
        this.sentTs = sentTs;
        this.serviceName = serviceName;
        this.expiryTs = expiryTs;
        this.priority = priority;
        this.bundleUuid = bundleUuid;
    }

    // Leaves bundleUuid null, so getBundleUUID returns null for these notifications.
    public Notification(Type type, long sentTs, String serviceName, long expiryTs, Priority priority) {
        this.type = type;
        this.sentTs = sentTs;
        this.serviceName = serviceName;
        this.expiryTs = expiryTs;
        this.priority = priority;
    }

    // Leaves both priority and bundleUuid null, so getPriority returns an empty Optional and
    // getBundleUUID returns null.
    public Notification(Type type, long sentTs, String serviceName, long expiryTs) {
        this.type = type;
        this.sentTs = sentTs;
        this.serviceName = serviceName;
        this.expiryTs = expiryTs;
    }

    @JsonProperty("bundle_uuid")
    public String getBundleUUID() {
        return bundleUuid;
    }

    @JsonProperty("expiry_ts")
    public long getExpiryTs() {
        return expiryTs;
    }

    // Hidden from JSON so that callers get an Optional while serialization uses the
    // package-private priority() accessor, which writes the raw value or null under "priority".
    @JsonIgnore
    public Optional<Priority> getPriority() {
        return Optional.ofNullable(priority);
    }

    @JsonProperty("sent_ts")
    public long getSentTs() {
        return sentTs;
    }

    @JsonProperty("service_name")
    public String getServiceName() {
        return serviceName;
    }

    @JsonProperty("type")
    public Type getType() {
        return type;
    }

    // A non-positive expiry means the notification never expires. Otherwise expiryTs is compared
    // with System.currentTimeMillis(): with expiry 1000 and now 2000 it returns true. An expiry
    // equal to the current millisecond does not count as expired yet.
    @JsonIgnore
    public boolean hasExpired() {
        return (expiryTs > 0 && expiryTs < System.currentTimeMillis());
    }

    // Package-private, but the explicit @JsonProperty makes Jackson include it, so priority still
    // appears in serialized output.
    @JsonProperty("priority")
    Priority priority() {
        return priority;
    }

    // serverName values match the subtype names above. The "order" subtype has no constant.
    public enum Type {
        /**
         * The only wire name in snake_case; it must match the "accept_screen_experiment" subtype
         * name exactly.
         */
        NEW_ORDER_EXPERIMENT("accept_screen_experiment"),

        NEW_ORDER("newOrder"),
        NEW_CHAINED_ORDER("newMideTia"),
        UPDATE_ORDER("updateOrder"),
        CANCEL_ORDER("cancelOrder"),
        EXPIRED_ORDER("expiredOrder"),
        PING_CHECK("pingCheck"),
        WAITING_POINT("waitingPoint"),
        FORCE_COMMAND("forceCommand"),
        APP_UPDATE("appUpdate"),
        FORCE_RESET_MQTT("forceResetMqtt"),
        FARE_UPDATE("fareUpdate"),
        END_TRIP("endTrip"),
        MESSAGE("message"),
        APK("apk"),
        APP_CONFIG_UPDATE("appConfigUpdate"),
        ACCOUNT("account"),
        TRAINING("training"),
        WALLET("wallet"),
        PRIME_REFRESH("refreshPrime"),
        ROUTING("routing"),
        WRAPPED_LOCAL_NOTIFICATION("wrappedLocal"),
        DELAY_PUNISHMENT("jalvoLio"),
        GOOD_WILL_NOTIFICATION("goodwill"),
        LOCATION_TRACKING_REQUEST("locationTrackingRequest"),
        CHAT_INITIATE("chatInitiate"),
        UPLOAD_LOGS_REQUEST("uploadLogsRequest"),
        WAITING_TIME_NOTIFICATION("waitingTimeNotification"),
        SCHEDULE_ORDER_NOTIFICATION("newScheduleOrder"),
        SCHEDULE_ORDER_ACCEPTED_BY_OWNER("scheduleOrderAcceptedByOwner"),
        CANCEL_SCHEDULE_ORDER_NOTIFICATION("cancelScheduleOrder"),
        CASH_COLLECTION("talbeRen"),
        GENERAL_NOTIFICATION("general"),
        CLEAR_API_CACHE("clearApiCache"),

        DIAGNOSE_TEST_ORDER("diagnoseTestOrder"),
        MISSED_FRAUD_ORDER("missedSelviNia");

        /**
         * Wire value, fixed per constant; changing it breaks the match with the registered subtype
         * name.
         */
        private final String serverName;

        Type(String serverName) {
            this.serverName = serverName;
        }

        /**
         * Returns the wire name, not the constant name.
         */
        public String getServerName() {
            return serverName;
        }
    }
}
