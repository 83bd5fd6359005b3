/*
 * Request sent when the driver goes online, carrying an InventoryDetails object and a display
 * density string alongside the BaseRequest fields. It keeps its own version field and overrides
 * getVersion, so the serialized "version" is the value given to this class.
 */
package com.zenrevan.android.driverapp.http.offline;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;
import com.zenrevan.android.driverapp.util.InventoryDetails;

public class GoOnlineRequest extends BaseRequest {

    private final InventoryDetails inventoryDetails;
    private final String displayDensity;

    /**
     * Shadows the version held by BaseRequest. Because getVersion returns this copy, the AppState
     * constructor's version argument is what gets written, whatever the base class holds.
     */
    private final int version;

    @JsonCreator
    public GoOnlineRequest(
            @JsonProperty("auth_token") String authToken,
            @JsonProperty("msisdn") String msisdn,
            @JsonProperty("driver_timestamp") long driverTimestamp,
            @JsonProperty("version") int version,
            @JsonProperty("inventory_details") InventoryDetails inventoryDetails,
            @JsonProperty("display_density") String displayDensity,
            @JsonProperty("version_name") String versionName
    ) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.version = version;
        this.inventoryDetails = inventoryDetails;
        this.displayDensity = displayDensity;
    }


    @JsonProperty("display_density")
    public String getDisplayDensity() {
        return displayDensity;
    }

    @JsonProperty("inventory_details")
    public InventoryDetails getInventoryDetails() {
        return inventoryDetails;
    }

    @JsonProperty("version")
    @Override
    public int getVersion() {
        return version;
    }

    public GoOnlineRequest(AppState appState, int version, Context context, String displayDensity) {
        super(appState);
        this.version = version;
        // Built here from the Android Context, so only the app-side constructor needs a Context;
        // the JSON constructor receives the details ready-made.
        inventoryDetails = new InventoryDetails(context);
        this.displayDensity = displayDensity;
    }
}
