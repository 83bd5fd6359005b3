package com.ixtelin.androidsdk.core.ce.models;

import java.util.List;

import org.json.JSONObject;

/**
 * How ARRV2 searches one kind of screen tree (native views, or a Flutter or Compose tree).
 */
public interface ViewFinderStrategy {
    IxtelinView getContainerView(IxtelinView parentView);

    IxtelinView findByFlag(IxtelinView parentView, String flag, boolean isFlag);

    IxtelinView findByTag(IxtelinView parentView, String tag);

    IxtelinView findById(IxtelinView parentView, String viewId);

    IxtelinView findByPath(IxtelinView parentView, String viewPath);

    IxtelinView findByText(IxtelinView parentView, JSONObject viewInfo);

    List<IxtelinView> findViews();
}
