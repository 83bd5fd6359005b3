/*
 * Response type with no properties, built by Jackson through its annotated no-argument
 * constructor.
 */
package com.zenrevan.android.driverapp.http;

import com.fasterxml.jackson.annotation.JsonCreator;

public class EmptyResponse {
    @JsonCreator
    public EmptyResponse() {

    }
}
