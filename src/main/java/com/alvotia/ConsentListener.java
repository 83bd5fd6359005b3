package com.alvotia;

/**
 * Receives, on the main thread, the answer to a consent check or consent request.
 */
public interface ConsentListener {
    void onConsentResult(ConsentResult result);
}
