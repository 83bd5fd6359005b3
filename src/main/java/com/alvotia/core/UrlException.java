package com.alvotia.core;

import android.util.Log;

import java.net.URI;

/**
 * An exception related to the url of the server being used.
 *
 */
public class UrlException extends ApiException {
    private static final String TAG = "l";
    private static final long SERIAL_ID = -610463004549476026L;

    private String url = null;

    public UrlException() {
    }

    /**
     * The URL is added only if it parses as a URI. Otherwise, and for an empty URL, the result is
     * just "code message", e.g. "404 Not found".
     */
    private static String formatMessageWithUrl(final String message, final int code, final String url) {
        if (!SdkUtils.isEmptyString(url)) {
            try {
                return code + " " + message + " from url " + new URI(url);
            } catch (Exception e) {
                // ignore, this is a fallback
            }
        }
        return code + " " + message;
    }

    public UrlException(final String message, final int code, final String url) {
        this(formatMessageWithUrl(message, code, url));
        // The URL is stored even if it failed to parse and was left out of the message.
        this.url = url;
    }

    public UrlException(final String message) {
        super(message);
    }

    public UrlException(final String message, final String url, final Throwable cause) {
        super(message + " at url " + url, cause);
        this.url = url;
    }

    public UrlException(final String message, final Throwable cause) {
        super(message, cause);
        // Copies the URL from a wrapped UrlException so getUrl survives rewrapping. For any other
        // cause it stays null.
        if (cause instanceof UrlException) {
            this.url = ((UrlException) cause).getUrl();
        }
    }

    /**
     * Uses the same fallback as formatMessageWithUrl. Parse errors are logged only in test mode.
     */
    private static String formatExceptionWithUrl(final Exception cause, final String url) {
        if (!SdkUtils.isEmptyString(url)) {
            try {
                final URI uri = new URI(url);
                return ApiException.describeException(cause) + " from url " + uri;
            } catch (final Exception e) {
                if (SdkInfo.isTestMode()) {
                    Log.w(TAG, e);
                }
                // ignore, this is a fallback
            }
        }
        return ApiException.describeException(cause);
    }

    public UrlException(final Exception cause, final String url) {
        super(formatExceptionWithUrl(cause, url), cause);
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }
}
