/*
 * Locates IxtelinView nodes for a view selector that is parsed once at construction. Each find
 * method tests the node itself and then recurses through getChildCount and getChildAt, stopping at
 * the first non-null child result. findByFlag always returns null. findViews wraps the root of the
 * topmost entry in ARRV2's list that does not belong to the SDK in a ContainerView built with the
 * selector. getContainerView unwraps such a ContainerView back to its first child.
 */
package com.ixtelin.androidsdk.core.ce.models;

import android.content.Context;

import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ARRV2;
import com.ixtelin.androidsdk.core.ce.ApxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Depth-first search over IxtelinView trees. Each find method returns the first pre-order match, or
 * null.
 */
public class ViewFinder implements ViewFinderStrategy {

    /**
     * Parsed with a null second argument in the constructor and passed to each ContainerView that
     * findViews creates.
     */
    ViewSelector selector;

    public ViewFinder(JSONObject info, Context context) {
        selector = new ViewSelector();
        selector.parse(info, null, context);
    }

    @Override
    public IxtelinView getContainerView(IxtelinView parentView) {
        // A ContainerView yields its first child, or null when it has none; a ViewSelector is
        // returned unchanged; any other type gives null.
        if (parentView instanceof ContainerView) {
            if (parentView.getChildCount() > 0)
                return parentView.getChildAt(0);

        } else if (parentView instanceof ViewSelector) {
            return parentView;
        }
        return null;
    }

    @Override
    public IxtelinView findByFlag(IxtelinView parentView, String flag, boolean isFlag) {
        return null;
    }

    @Override
    public IxtelinView findByTag(IxtelinView parentView, String tag) {
        if (parentView == null)
            return null;
        // equals is called on the argument, so tag must not be null; a node with a null tag simply
        // does not match.
        if (tag.equals(parentView.getTag()))
            return parentView;
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            IxtelinView v = findByTag(parentView.getChildAt(i), tag);
            if (v != null)
                return v;
        }
        return null;
    }

    @Override
    public IxtelinView findById(IxtelinView parentView, String viewId) {
        if (parentView == null)
            return null;
        if (viewId.equals(parentView.getId()))
            return parentView;
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            IxtelinView v = findById(parentView.getChildAt(i), viewId);
            if (v != null)
                return v;
        }
        return null;
    }

    @Override
    public IxtelinView findByPath(IxtelinView parentView, String viewPath) {
        if (parentView == null)
            return null;
        // A node matches when either its absolute path or its relative path equals viewPath.
        if (viewPath.equals(parentView.getPath()) || viewPath.equals(parentView.getRelativePath()))
            return parentView;
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            IxtelinView v = findByPath(parentView.getChildAt(i), viewPath);
            if (v != null)
                return v;
        }
        return null;
    }

    @Override
    public IxtelinView findByText(IxtelinView parentView, JSONObject viewInfo) {
        if (parentView == null) {
            return null;
        }

        String text = parentView.getContent();

        // Nodes with null or empty content are not tested against viewInfo, but their children
        // still are.
        if (text != null && text.length() > 0 && ApxUtils.validateText(text, viewInfo)) {
            return parentView;
        }

        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            IxtelinView v = findByText(parentView.getChildAt(i), viewInfo);
            if (v != null) {
                return v;
            }
        }

        return null;
    }

    @Override
    public List<IxtelinView> findViews() {
        List<IxtelinView> views = new ArrayList<>();
        // An empty or null list yields an empty result instead of an error.
        List<ARR.Model> sorted = ARRV2.getInstance().getList();
        if (sorted == null || sorted.isEmpty())
            return views;
        // Only the topmost view that does not belong to the SDK is used
        for (int k = sorted.size() - 1; k >= 0; k--) {
            ARR.Model model = sorted.get(k);
            // Views whose class lies in the com.ixtelin package are skipped by name.
            if (model.view.getClass().getName().startsWith("com.ixtelin")) {
                continue;
            }
            // Example: for a list [A, B] where B's class name starts with "com.ixtelin", B is
            // skipped and A's root view is wrapped.
            ContainerView nestedView = new ContainerView();
            nestedView.initialize(model.view.getRootView(), selector);
            if (nestedView.isInitialized())
                views.add(nestedView);
            // Stops after the first entry that does not belong to the SDK, so the result holds at
            // most one view, and none if that ContainerView failed to initialize.
            break;
        }
        return views;
    }
}
