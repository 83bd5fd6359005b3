package com.ixtelin.androidsdk.core.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * What the SDK asks of a Compose host (set through SDKController.setIxtelinJetpackHelper): the
 * tagged nodes under a view, whether a view is a Compose host, a target's bounds, and its layout
 * changes.
 */
public interface IxtelinJetpackHelper {
    JSONObject getAllViews(ViewGroup root, String resourceName, String postfix);

    boolean isComposeView(View view);

    Rect getTargetViewRect(String targetId);

    void registerForViewLayoutChange(String targetId, IxtelinJetpackLayoutChangeListener listener);

    void unregisterForViewLayoutChange(String targetId);
}
