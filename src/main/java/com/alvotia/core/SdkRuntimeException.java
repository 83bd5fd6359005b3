package com.alvotia.core;

public class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(String message) {
        super(message);
    }

    private static final long serialVersionUID = 8425068375794108161L;
}
