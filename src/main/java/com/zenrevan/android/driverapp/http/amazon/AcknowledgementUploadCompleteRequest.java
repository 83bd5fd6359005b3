/*
 * Order request that adds a file_name field to the fields BaseOrderRequest carries. Jackson uses
 * the fully annotated constructor, and app code uses the one taking AppState.
 */
package com.zenrevan.android.driverapp.http.amazon;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseOrderRequest;

public class AcknowledgementUploadCompleteRequest extends BaseOrderRequest {

    private final String fileName;

    /**
     * Jackson creator. The parameter order differs from the superclass call: versionName comes
     * after fileName here, but is passed last to super, after odometer.
     */
    @JsonCreator
    public AcknowledgementUploadCompleteRequest(@JsonProperty("auth_token") String authToken,
                                                @JsonProperty("msisdn") String msisdn,
                                                @JsonProperty("driver_timestamp") long driverTimestamp,
                                                @JsonProperty("version") int versionCode, @JsonProperty("order_id") String orderId,
                                                @JsonProperty("odometer") long odometer,
                                                @JsonProperty("file_name") String fileName, @JsonProperty("version_name") String versionName) {

        super(authToken, msisdn, driverTimestamp, versionCode, orderId, odometer, versionName);
        this.fileName = fileName;
    }

    /**
     * App-side constructor: every field except fileName is left to the superclass constructor that
     * takes AppState and the order id.
     */
    public AcknowledgementUploadCompleteRequest(AppState state, String orderId, String fileName) {
        super(state, orderId);
        this.fileName = fileName;
    }

    @JsonProperty("file_name")
    public String getFileName() {
        return fileName;
    }

}
