/*
 * Request carrying three long values, boot_down_at, boot_up_at and maintenance_at, on top of
 * BaseRequest's shared fields.
 */
package com.zenrevan.android.driverapp.http.boot_up;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class BootRecordRequest extends BaseRequest {

    private final long bootDownAt;
    private final long bootUpAt;
    private final long maintenanceAt;

    /**
     * Package-private, so outside this package the public AppState constructor is the way in. The
     * time keys sit between version and version_name in this list, but versionName is still passed
     * last to BaseRequest.
     */
    @JsonCreator
    BootRecordRequest(@JsonProperty("auth_token") String authToken,
                      @JsonProperty("msisdn") String msisdn,
                      @JsonProperty("driver_timestamp") long driverTimestamp,
                      @JsonProperty("version") int version,
                      @JsonProperty("boot_down_at") long bootDownAt, @JsonProperty("boot_up_at") long bootUpAt,
                      @JsonProperty("version_name") String versionName, @JsonProperty("maintenance_at") long maintenanceAt) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.bootDownAt = bootDownAt;
        this.bootUpAt = bootUpAt;
        this.maintenanceAt = maintenanceAt;
    }

    @JsonProperty("boot_down_at")
    public long getBootDownAt() {
        return bootDownAt;
    }

    @JsonProperty("boot_up_at")
    public long getBootUpAt() {
        return bootUpAt;
    }

    @JsonProperty("maintenance_at")
    public long getMaintenanceAt() {
        return maintenanceAt;
    }

    /**
     * Constructor for app code. The three values are stored as given, with no check on their order
     * and no rejection of zero.
     */
    public BootRecordRequest(AppState appState, long bootDownAt, long bootUpAt, long maintenanceAt) {
        super(appState);
        this.bootDownAt = bootDownAt;
        this.bootUpAt = bootUpAt;
        this.maintenanceAt = maintenanceAt;
    }
}
