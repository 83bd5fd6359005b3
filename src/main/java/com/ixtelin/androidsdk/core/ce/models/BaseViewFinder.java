package com.ixtelin.androidsdk.core.ce.models;

import android.view.View;
import android.view.ViewGroup;

import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ARRV2;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.plugins.realtimeui.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Finds native views: a depth-first search, node before children, over the app's window roots.
 */
public class BaseViewFinder implements ViewFinderStrategy {

    /** The entry name of the view's id ("login_btn" of "pkg:id/login_btn"), or null. */
    public static String getViewIdentifier(View view) {
        if (view.getId() <= 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    interface Match {
        boolean test(IxtelinView view);
    }

    static IxtelinView search(IxtelinView parent, Match match) {
        if (parent == null) return null;
        if (match.test(parent)) return parent;
        for (int i = 0; i < parent.getChildCount(); i++) {
            IxtelinView v = search(parent.getChildAt(i), match);
            if (v != null) return v;
        }
        return null;
    }

    /** The first descendant of root whose id is viewId. */
    public IxtelinView findChild(IxtelinView root, String viewId) {
        for (int i = 0; i < root.getChildCount(); i++) {
            IxtelinView v = search(root.getChildAt(i), c -> viewId.equals(c.getId()));
            if (v != null) return v;
        }
        return null;
    }

    @Override
    public IxtelinView getContainerView(IxtelinView parentView) {
        return parentView != null && parentView.getView() instanceof ViewGroup ? parentView : null;
    }

    /** Matches the value kept under the SDK's view-tag key (a React Native app keeps it as the view's tag). */
    @Override
    public IxtelinView findByFlag(IxtelinView parentView, String flag, boolean isFlag) {
        return search(parentView, v -> {
            Object tag = isFlag ? v.getView().getTag() : v.getView().getTag(R.id.apx_view_tag);
            return tag != null && flag.equals(String.valueOf(tag));
        });
    }

    @Override
    public IxtelinView findByTag(IxtelinView parentView, String tag) {
        return search(parentView, v -> tag.equals(v.getTag()));
    }

    @Override
    public IxtelinView findById(IxtelinView parentView, String viewId) {
        if (parentView == null) return null;
        if (viewId.equals(parentView.getId())) return parentView;
        return findChild(parentView, viewId);
    }

    @Override
    public IxtelinView findByPath(IxtelinView parentView, String viewPath) {
        return search(parentView, v -> viewPath.equals(v.getPath()));
    }

    @Override
    public IxtelinView findByText(IxtelinView parentView, JSONObject viewInfo) {
        return search(parentView, v -> {
            String text = v.getContent();
            return text != null && text.length() > 0 && ApxUtils.validateText(text, viewInfo);
        });
    }

    /** The window roots, topmost first, without the SDK's own windows. */
    @Override
    public List<IxtelinView> findViews() {
        List<ARR.Model> models = ARRV2.getInstance().getList();
        if (models == null) return null;
        List<IxtelinView> views = new ArrayList<>();
        for (int k = models.size() - 1; k >= 0; k--) {
            View root = models.get(k).view;
            if (!root.getClass().getName().startsWith("com.ixtelin"))
                views.add(new IxtelinView(root, null, ""));
        }
        return views;
    }
}
