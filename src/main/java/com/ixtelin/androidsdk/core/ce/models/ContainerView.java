package com.ixtelin.androidsdk.core.ce.models;

import android.view.View;

/**
 * A window root that hosts a Flutter or Compose tree: its one child is the parsed tree.
 */
public class ContainerView extends IxtelinView {

    private ViewSelector tree;

    public void initialize(View root, ViewSelector selector) {
        this.view = root;
        this.tree = selector;
    }

    public boolean isInitialized() {
        return view != null && tree != null;
    }

    @Override
    public int getChildCount() {
        return isInitialized() ? 1 : 0;
    }

    @Override
    public IxtelinView getChildAt(int index) {
        return tree;
    }
}
