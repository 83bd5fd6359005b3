package com.ixtelin.androidsdk.core.utils;

import android.graphics.Rect;

/**
 * Told the new bounds of a Compose target; null when it left the layout.
 */
public interface IxtelinJetpackLayoutChangeListener {
    void onLayoutChange(Rect rect);
}
