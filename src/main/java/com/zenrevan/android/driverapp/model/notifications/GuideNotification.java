/*
 * Deprecated, package-private notification of type "guide" that carries only the common sent,
 * service and expiry values and passes them with Type.GUIDE to the base.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName(value = "guide")
@Deprecated
class GuideNotification extends Notification {
    @JsonCreator public GuideNotification(@JsonProperty("sent_ts") long sentTs,
                                          @JsonProperty("service_name") String serviceName,
                                          @JsonProperty("expiry_ts") long expiryTs) {
        super(Type.GUIDE, sentTs, serviceName, expiryTs);
    }
}
