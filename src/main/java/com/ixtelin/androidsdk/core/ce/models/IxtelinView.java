package com.ixtelin.androidsdk.core.ce.models;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * A node of a screen tree that the view finders search. This base class wraps an Android view;
 * ViewSelector and ContainerView hold the nodes of a tree sent as JSON.
 */
public class IxtelinView {

    protected View view;
    protected IxtelinView parent;
    protected String path = "";

    public IxtelinView() {
    }

    public IxtelinView(View view, IxtelinView parent, String path) {
        this.view = view;
        this.parent = parent;
        this.path = path;
    }

    public View getView() {
        return view;
    }

    public IxtelinView getParent() {
        if (parent == null && view != null) {
            ViewParent p = view.getParent();
            if (p instanceof View) parent = new IxtelinView((View) p, null, "");
        }
        return parent;
    }

    public int getChildCount() {
        return view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0;
    }

    public IxtelinView getChildAt(int index) {
        View child = ((ViewGroup) view).getChildAt(index);
        return child == null ? null : new IxtelinView(child, this, path + "<" + index + ">");
    }

    public String getId() {
        return view == null ? null : BaseViewFinder.getViewIdentifier(view);
    }

    public String getTag() {
        Object tag = view == null ? null : view.getTag();
        return tag == null ? null : String.valueOf(tag);
    }

    public String getPath() {
        return path;
    }

    public String getRelativePath() {
        return path;
    }

    /** The text of a TextView, else the content description. */
    public String getContent() {
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
        CharSequence cd = view == null ? null : view.getContentDescription();
        return cd == null ? null : cd.toString();
    }

    public void getBounds(Rect rect) {
        if (view != null) view.getGlobalVisibleRect(rect);
    }
}
