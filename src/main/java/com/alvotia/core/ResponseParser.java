/*
 * Abstract ApiCall that leaves building the request payload and turning the response bytes into a
 * T to subclasses.
 */
package com.alvotia.core;

public abstract class ResponseParser<T> extends ApiCall<T> {

    public ResponseParser() {
        super();
    }

    public ResponseParser(ResponseErrorParser response) {
        super(response);
    }

    @Override
    public abstract RequestPayload getRequestPayload() throws Throwable;

    @Override
    public abstract T parse(byte[] data) throws Throwable;
}
