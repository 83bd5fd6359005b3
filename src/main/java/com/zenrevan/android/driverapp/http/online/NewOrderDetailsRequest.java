/*
 * Request body naming a new order by order id and a seq number, with the common fields sent
 * through BaseOrderRequest.
 */
package com.zenrevan.android.driverapp.http.online;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseOrderRequest;

public class NewOrderDetailsRequest extends BaseOrderRequest {

    public final long seq;

    @JsonCreator
    public NewOrderDetailsRequest(@JsonProperty("auth_token") String authToken,
                                  @JsonProperty("msisdn") String msisdn,
                                  @JsonProperty("driver_timestamp") long driverTimestamp,
                                  @JsonProperty("version") int version,
                                  @JsonProperty("order_id") String orderId,
                                  @JsonProperty("seq") long seq,
                                  @JsonProperty("version_name") String versionName) {
        // Same shape as AcceptOrderRequest: seq sits between orderId and versionName for callers
        // but is kept out of the BaseOrderRequest call.
        super(authToken, msisdn, driverTimestamp, version, orderId, versionName);
        this.seq = seq;
    }

    @JsonProperty("seq")
    public long getSeq() {
        return seq;
    }
}
