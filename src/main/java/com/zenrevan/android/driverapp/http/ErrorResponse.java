/*
 * Error body read by Jackson, which chooses the class from the status property. The value 478 maps
 * to AuthTokenMismatchErrorResponse, 479 maps to RoleChangeErrorResponse, and any other value
 * falls back to this class.
 */
package com.zenrevan.android.driverapp.http;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonSubTypes(value = {
        @JsonSubTypes.Type(name = "479", value = RoleChangeErrorResponse.class),
        @JsonSubTypes.Type(name = "478", value = AuthTokenMismatchErrorResponse.class)

})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "status",
        defaultImpl = ErrorResponse.class)
public class ErrorResponse {
    private final int statusCode;

    private final String error;

    @JsonCreator
    ErrorResponse(@JsonProperty(value = "status") int statusCode, @JsonProperty(value = "error") String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    @JsonProperty(value = "error")
    public String getError() {
        return error;
    }

    @JsonProperty(value = "status")
    public int getStatusCode() {
        return statusCode;
    }

}
