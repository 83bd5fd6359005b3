/*
 * Carries a notification about clearing earnings data: a timestamp, a cycle type and a start date.
 * The cycle type is kept as the raw string it arrived as and is turned into a CycleType only when
 * the getter is called. The start date stays an unparsed string.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.ui.earnings.selector.CycleType;

@JsonTypeName(value = "clearEarningsCache")
public class ClearEarningsCacheNotification extends Notification {
    private final long clearEarningsTimestamp;
    /**
     * Stored as text, so deserialization succeeds even when the value matches no CycleType
     * constant.
     */
    private final String cycleType;
    private final String startDate;

    @JsonCreator
    public ClearEarningsCacheNotification(@JsonProperty("sent_ts") long sentTs,
                                          @JsonProperty("service_name") String serviceName,
                                          @JsonProperty("expiry_ts") long expiryTs,
                                          @JsonProperty("clear_earnings_timestamp") long clearEarningsTimestamp,
                                          @JsonProperty("cycle_type") String cycleType,
                                          @JsonProperty("start_date") String startDate) {
        super(Type.CLEAR_EARNINGS_CACHE, sentTs, serviceName, expiryTs);
        this.clearEarningsTimestamp = clearEarningsTimestamp;
        this.cycleType = cycleType;
        this.startDate = startDate;
    }

    @JsonProperty("clear_earnings_timestamp")
    public long getClearEarningsTimestamp() {
        return clearEarningsTimestamp;
    }

    /**
     * Each call runs CycleType.valueOf, so a name that matches no constant throws
     * IllegalArgumentException and null throws NullPointerException, and this includes calls made
     * while serializing.
     */
    @JsonProperty("cycle_type")
    public CycleType getCycleType() {
        return CycleType.valueOf(cycleType);
    }

    @JsonProperty("start_date")
    public String getStartDate() {
        return startDate;
    }
}
