package com.ixtelin.androidsdk.core.utils.application;

import android.content.Context;

/**
 * Told when the app comes to the foreground or goes to the background.
 */
public interface IVisibilityListener {
    void onBecameForeground(Context context, int flags);

    void onBecameBackground(Context context, int flags);
}
