package com.alvotia.core;

/**
 * A server call: the payload it sends and how the response body is read, the pre-action that
 * RequestExecutor has its processor run before sending (the SDK's network check), and the result
 * of each run handed to onResult.
 */
public abstract class ApiCall<T> {
    private final ResponseErrorParser errorParser;
    private ThrowingAction preAction;
    private boolean retried;

    public ApiCall() {
        this(null);
    }

    public ApiCall(ResponseErrorParser errorParser) {
        this.errorParser = errorParser;
    }

    public abstract RequestPayload getRequestPayload() throws Throwable;

    public abstract T parse(byte[] data) throws Throwable;

    public void onResult(Result2 result) {
    }

    public ResponseErrorParser getErrorParser() {
        return errorParser;
    }

    public ThrowingAction getPreAction() {
        return preAction;
    }

    public void setPreAction(ThrowingAction preAction) {
        this.preAction = preAction;
    }

    /**
     * The fallback client that fetches a session token for this call (a RetryPolicy2); no call
     * in the tree has one, so RequestExecutor sends each call as it is.
     */
    public RetryPolicy2<?> getRetryPolicy() {
        return null;
    }

    public boolean requiresAuth() {
        return getRetryPolicy() != null && !retried;
    }

    public void markRetried() {
        retried = true;
    }
}
