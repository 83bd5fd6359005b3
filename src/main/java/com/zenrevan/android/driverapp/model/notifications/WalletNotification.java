package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Read under the "wallet" type name. Only the wallet version is carried; the wallet screens refresh
 * when it changes.
 */
@JsonTypeName("wallet")
public class WalletNotification extends Notification {
    private final int walletVersion;

    @JsonCreator
    public WalletNotification(@JsonProperty("sent_ts") long sentTs,
                              @JsonProperty("service_name") String serviceName,
                              @JsonProperty("expiry_ts") long expiryTs,
                              @JsonProperty("wallet_version") int walletVersion) {
        super(Notification.Type.WALLET, sentTs, serviceName, expiryTs);
        this.walletVersion = walletVersion;
    }

    @JsonProperty("wallet_version")
    public int getWalletVersion() {
        return walletVersion;
    }
}
