/*
 * Request naming an earnings cycle by a cycle_type and a start_date string, and carrying a
 * payout_version number, on top of BaseRequest's shared fields.
 */
package com.zenrevan.android.driverapp.http.earnings;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class PayoutRequest extends BaseRequest {

    private final String cycleType;
    /**
     * Kept as a string, so its format is whatever the caller passes; nothing here parses or checks
     * it.
     */
    private final String startDate;
    /**
     * A long, the same type as Response.payoutVersion, which is read under the same payout_version
     * key.
     */
    private final long payoutVersion;

    /**
     * Jackson creator: versionName arrives last but is handed to BaseRequest right after version.
     */
    @JsonCreator
    public PayoutRequest(@JsonProperty("auth_token") String authToken,
                         @JsonProperty("msisdn") String msisdn,
                         @JsonProperty("driver_timestamp") long driverTimestamp,
                         @JsonProperty("version") int version,
                         @JsonProperty("cycle_type") String cycleType, @JsonProperty("start_date") String startDate,
                         @JsonProperty("payout_version") long payoutVersion,
                         @JsonProperty("version_name") String versionName) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.cycleType = cycleType;
        this.startDate = startDate;
        this.payoutVersion = payoutVersion;
    }

    @JsonProperty("cycle_type")
    public String getCycleType() {
        return cycleType;
    }

    @JsonProperty("payout_version")
    public long getPayoutVersion() {
        return payoutVersion;
    }

    @JsonProperty("start_date")
    public String getStartDate() {
        return startDate;
    }

    /**
     * App-side constructor: the shared fields are left to BaseRequest's AppState constructor, and
     * the three cycle values are stored unchanged.
     */
    public PayoutRequest(AppState appState, String cycleType, String startDate, long payoutVersion) {
        super(appState);
        this.cycleType = cycleType;
        this.startDate = startDate;
        this.payoutVersion = payoutVersion;
    }
}
