package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel;
import com.zenrevan.android.driverapp.usecases.communication.Priority;

/**
 * Read under the "account" type name. The account carries the suspension state that the
 * suspension repository takes in.
 */
@JsonTypeName("account")
public class SuspensionNotification extends Notification {
    private final Account account;

    @JsonCreator
    public SuspensionNotification(@JsonProperty("sent_ts") long sentTs,
                                  @JsonProperty("service_name") String serviceName,
                                  @JsonProperty("expiry_ts") long expiryTs,
                                  @JsonProperty("account") Account account,
                                  @JsonProperty("priority") Priority priority) {
        super(Notification.Type.ACCOUNT, sentTs, serviceName, expiryTs, priority);
        this.account = account;
    }

    @JsonProperty("account")
    public Account getAccount() {
        return account;
    }

    public static class Account {
        private final SuspensionApiModel suspension;

        @JsonCreator
        public Account(@JsonProperty("suspension") SuspensionApiModel suspension) {
            this.suspension = suspension;
        }

        @JsonProperty("suspension")
        public SuspensionApiModel getSuspension() {
            return suspension;
        }
    }
}
