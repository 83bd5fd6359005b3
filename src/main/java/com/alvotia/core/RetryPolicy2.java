/*
 * Extends ResponseParser with failure and success callbacks, a session token source and a retry
 * check.
 */
package com.alvotia.core;

public abstract class RetryPolicy2<T> extends ResponseParser<T> {
    public abstract void onFailure(RequestPayload error);
    public abstract void onSuccess(T afterData);
    public abstract SessionToken getSessionToken();
    public abstract boolean canRetry();
}
