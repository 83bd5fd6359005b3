package com.alvotia.core;

public class ApiRequestException extends ApiException {

    public ApiRequestException() {
    }

    public ApiRequestException(String message) {
        super(message);
    }

    public ApiRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    private static final long serialVersionUID = 379313514765849112L;
}
