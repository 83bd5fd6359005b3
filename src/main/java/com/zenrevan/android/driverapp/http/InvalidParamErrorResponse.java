/*
 * Jackson picks this ErrorResponse subtype when the type id reads 411. The constructor passes that
 * same 411 to the superclass along with the error text.
 */
package com.zenrevan.android.driverapp.http;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("411")
class InvalidParamErrorResponse extends ErrorResponse {
    @JsonCreator
    InvalidParamErrorResponse(@JsonProperty("error") String error) {
        super(411, error);
    }
}
