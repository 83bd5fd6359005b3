package com.zenrevan.android.driverapp.ui.base;

import android.view.View;

/**
 * A screen's root view, handed to a screen graph before its views are injected (the graph shows the
 * screen's loading state in it).
 */
public final class ViewRef {
  private final View view;

  public ViewRef(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }
}
