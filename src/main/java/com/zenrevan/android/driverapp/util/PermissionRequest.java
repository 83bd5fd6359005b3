/*
 * Immutable Jackson-mapped pair of permission names and a request code, built from JSON through
 * the annotated constructor and written back under the same property names.
 */
package com.zenrevan.android.driverapp.util;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PermissionRequest {

    private final String[] permissions;
    private final int requestCode;

    @JsonCreator
    public PermissionRequest(@JsonProperty("permissions")String[] permissions, @JsonProperty("request_code")int requestCode) {
        // Stores the caller's array reference without copying it.
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @JsonProperty("permissions")
    public String[] getPermissions() {
        return permissions;
    }

    @JsonProperty("request_code")
    public int getRequestCode() {
        return requestCode;
    }
}
