/*
 * Wraps a payout notification: besides the common sent, service and expiry values passed to the
 * base with Type.PAYOUT, it carries a single PayoutRequest read from and written to "details".
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.http.earnings.PayoutRequest;

@JsonTypeName(value = "payout")
public class PayoutNotification extends Notification {
    /**
     * Holds whatever Jackson builds for "details", null when the property is absent; nothing here
     * checks it.
     */
    private final PayoutRequest details;

    @JsonCreator public PayoutNotification(@JsonProperty("sent_ts") long sentTs,
                                          @JsonProperty("service_name") String serviceName,
                                          @JsonProperty("expiry_ts") long expiryTs,
                                          @JsonProperty("details") PayoutRequest details) {
        super(Type.PAYOUT, sentTs, serviceName, expiryTs);
        this.details = details;
    }

    @JsonProperty("details")
    public PayoutRequest getDetails() {
        return details;
    }
}
