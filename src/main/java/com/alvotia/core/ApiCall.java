package com.alvotia.core;

/**
 * A server call: the payload it sends and how the response body is read.
 */
public abstract class ApiCall<T> {
    private final ResponseErrorParser errorParser;

    public ApiCall() {
        this(null);
    }

    public ApiCall(ResponseErrorParser errorParser) {
        this.errorParser = errorParser;
    }

    public abstract RequestPayload getRequestPayload() throws Throwable;

    public abstract T parse(byte[] data) throws Throwable;
}
