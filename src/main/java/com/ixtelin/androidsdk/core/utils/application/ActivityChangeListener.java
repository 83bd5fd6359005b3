package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;
import android.os.Bundle;

/**
 * Told of the app's activity changes once registered with SDKController; a listener overrides
 * the changes it cares about.
 */
public abstract class ActivityChangeListener {

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
