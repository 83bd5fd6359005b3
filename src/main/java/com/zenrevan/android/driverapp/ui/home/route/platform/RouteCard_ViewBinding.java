/*
 * Wires the get-locations button of a RouteCard to the card's onClick when built with the card and
 * its root view, and undoes that wiring in unbind.
 */
package com.zenrevan.android.driverapp.ui.home.route.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class RouteCard_ViewBinding implements Unbinder {
  private RouteCard target;

  private View getLocationsView;

  /**
   * Throws if source has no view with the get-locations id. A rapid double tap calls onClick once.
   */
  public RouteCard_ViewBinding(final RouteCard target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_get_locations, "method 'onClick'");
    getLocationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    getLocationsView.setOnClickListener(null);
    getLocationsView = null;
  }
}
