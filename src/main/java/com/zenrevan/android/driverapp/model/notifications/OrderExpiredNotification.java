/*
 * Represents an "expiredOrder" notification carrying the expired order's id, three display strings
 * and a sequence number on top of the common header. All values come from the JSON creator, and no
 * priority or bundle id is passed, so those stay empty. orderSeq is the only field that can change
 * after decoding.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("expiredOrder")
public class OrderExpiredNotification extends Notification {
    private final String orderId;
    private final String title;
    private final String subtitle;
    private final String detail;
    /**
     * Not final so setOrderSeq can replace it later. If "order_seq" is absent, Jackson passes 0
     * for this primitive.
     */
    private long orderSeq;

    @JsonCreator
    public OrderExpiredNotification(
            @JsonProperty("sent_ts") long sentTs,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("expiry_ts") long expiryTs,
            @JsonProperty("order_id") String orderId,
            @JsonProperty("title") String title,
            @JsonProperty("subtitle") String subtitle,
            @JsonProperty("detail") String detail,
            @JsonProperty("order_seq") long orderSeq) {
        // Uses the four-argument base constructor, so getPriority is empty and getBundleUUID is
        // null.
        super(Notification.Type.EXPIRED_ORDER, sentTs, serviceName, expiryTs);
        this.orderId = orderId;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.orderSeq = orderSeq;
    }

    @JsonProperty("detail")
    public String getDetail() {
        return detail;
    }

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }

    @JsonProperty("order_seq")
    public long getOrderSeq() {
        return orderSeq;
    }

    @JsonProperty("subtitle")
    public String getSubtitle() {
        return subtitle;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    /**
     * Marked ignored so Jackson does not treat it as a property setter. The getter still
     * serializes the value as "order_seq".
     */
    @JsonIgnore
    public void setOrderSeq(long orderSeq) {
        this.orderSeq = orderSeq;
    }
}
