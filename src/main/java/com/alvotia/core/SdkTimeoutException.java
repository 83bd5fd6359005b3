/*
 * SDK exception for timeouts, built on UrlException, that can carry the URL involved and the
 * underlying cause.
 */
package com.alvotia.core;

public class SdkTimeoutException extends UrlException {

    private static final long SERIAL_VERSION_UID = 923300603468629418L;

    public SdkTimeoutException(String message, String url, Throwable cause) {
        super(message, url, cause);
    }

    public SdkTimeoutException(String message) {
        super(message);
    }
}
