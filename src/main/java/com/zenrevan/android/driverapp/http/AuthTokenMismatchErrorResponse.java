/*
 * Error body that Jackson builds when the status property is 478; only the error text is read, and
 * the status code is fixed.
 */
package com.zenrevan.android.driverapp.http;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName(value = "478")
class AuthTokenMismatchErrorResponse extends ErrorResponse {
    @JsonCreator
    AuthTokenMismatchErrorResponse(@JsonProperty(value = "error") String message) {
        super(478, message);
    }
}
