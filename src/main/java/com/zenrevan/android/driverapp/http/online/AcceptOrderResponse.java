/*
 * Server reply to an accept-order call: whether the order was granted, plus chat details under the
 * chat key.
 */
package com.zenrevan.android.driverapp.http.online;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.instrumentation.chat.apiModels.ChatInfoResponseAP;

public class AcceptOrderResponse {
    public final boolean orderGranted;
    public final ChatInfoResponseAP chatInfo;

    /**
     * A missing order_granted becomes false by Jackson's default for primitives, and a missing
     * chat leaves chatInfo null.
     */
    @JsonCreator
    public AcceptOrderResponse(@JsonProperty("order_granted") boolean orderGranted,
                               @JsonProperty("chat") ChatInfoResponseAP chatInfo) {
        this.orderGranted = orderGranted;
        this.chatInfo = chatInfo;
    }

    @JsonProperty("chat")
    public ChatInfoResponseAP getChatInfo() {
        return chatInfo;
    }

    @JsonProperty("order_granted")
    public boolean getOrderGranted() {
        return orderGranted;
    }
}
