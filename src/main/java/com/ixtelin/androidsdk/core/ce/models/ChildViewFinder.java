/*
 * Searches an IxtelinView tree depth-first for the first descendant whose view identifier equals
 * the given id. Each child is checked before the search descends into it, and only children whose
 * backing view is a ViewGroup are descended into.
 */
package com.ixtelin.androidsdk.core.ce.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public class ChildViewFinder extends BaseViewFinder {

    @Override
    public IxtelinView findChild(IxtelinView root, String viewId) {
        for (int i = 0; i < root.getChildCount(); i++) {
            IxtelinView childIxtelinView = root.getChildAt(i);
            if (childIxtelinView == null) continue;
            View child = childIxtelinView.getView();
            // An empty child slot or a child with no backing View is skipped, and the search goes
            // on with the next sibling.
            if (child == null) continue;
            if (Objects.equals(BaseViewFinder.getViewIdentifier(child), viewId)) {
                return childIxtelinView;
            }
            if (child instanceof ViewGroup) {
                // A miss in this subtree returns null and the loop moves on to the next sibling.
                childIxtelinView = findChild(childIxtelinView, viewId);
                if (childIxtelinView != null) {
                    return childIxtelinView;
                }
            }
        }
        return null;
    }

}
