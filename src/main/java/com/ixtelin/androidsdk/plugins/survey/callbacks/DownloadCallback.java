package com.ixtelin.androidsdk.plugins.survey.callbacks;

/**
 * Told when a survey image download has ended.
 */
public interface DownloadCallback {
    void onComplete();
}
