package com.alvotia.core;

/**
 * An error the SDK expects and handles itself (request, module, thread pool). Anything else is
 * unexpected: it is reported and handed to the uncaught handler.
 */
public class ApiException extends Exception {
    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(messageFrom(cause), cause);
    }

    public static String getExceptionName(Throwable throwable) {
        return throwable == null ? null : throwable.getClass().getName();
    }

    public static String messageOf(Throwable throwable) {
        return throwable == null ? null : throwable.getMessage();
    }

    public static String messageFrom(Throwable throwable) {
        return throwable == null ? null : throwable.toString();
    }

    public static String describe(Throwable throwable) {
        return describeException(throwable);
    }

    public static String describeException(Throwable throwable) {
        if (throwable == null) return "null";
        return getExceptionName(throwable) + ": " + messageOf(throwable);
    }

    public static boolean isRetryable(Throwable throwable) {
        return !(throwable instanceof ApiException);
    }

    public static boolean shouldReport(Throwable throwable) {
        return !(throwable instanceof ApiException);
    }
}
