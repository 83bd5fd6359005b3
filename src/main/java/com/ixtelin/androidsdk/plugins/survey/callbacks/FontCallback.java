package com.ixtelin.androidsdk.plugins.survey.callbacks;

/**
 * Told when a survey font download has ended.
 */
public interface FontCallback {
    void onComplete();
}
