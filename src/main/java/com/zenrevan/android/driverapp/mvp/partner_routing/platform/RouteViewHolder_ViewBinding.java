/*
 * Binds the address and distance text views of one route row onto RouteViewHolder, and unbind
 * clears both fields. Both lookups are required, so an item layout that lacks either id, or has
 * another view type under it, fails when the holder is bound.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class RouteViewHolder_ViewBinding implements Unbinder {
  private RouteViewHolder target;

  public RouteViewHolder_ViewBinding(RouteViewHolder target, View source) {
    this.target = target;

    target.routeAddressText = Utils.findRequiredViewAsType(source, R.id.tv_route_address, "field 'routeAddressText'", BoldTextView.class);
    target.routeDistanceText = Utils.findRequiredViewAsType(source, R.id.tv_route_distance, "field 'routeDistanceText'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    RouteViewHolder target = this.target;
    // Throws when unbind runs twice on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeAddressText = null;
    target.routeDistanceText = null;
  }
}
