package com.alvotia;

import android.os.Handler;
import android.os.Looper;

/**
 * A privacy-consent request handed back by Alvotia.requestPrivacyConsent. The SDK's consent dialog
 * is in no file of the tree, so show() asks nothing: the listener gets a result without consents on
 * the main thread, as when initialization is cancelled.
 */
public class ConsentRequest {

    void show(ConsentDialogOptions options, final ConsentListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentResult(new ConsentResult());
            }
        });
    }
}
