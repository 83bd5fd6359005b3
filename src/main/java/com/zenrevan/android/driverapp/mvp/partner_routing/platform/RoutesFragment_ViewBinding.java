/*
 * Binds the routes list's RecyclerView onto RoutesFragment and clears it again in unbind, which
 * can run only once per instance.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.platform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class RoutesFragment_ViewBinding implements Unbinder {
  private RoutesFragment target;

  public RoutesFragment_ViewBinding(RoutesFragment target, View source) {
    this.target = target;

    // Required: a layout without this id, or with a view other than a RecyclerView under it, fails
    // at bind time.
    target.routesRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_demand_routes, "field 'routesRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoutesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routesRecycler = null;
  }
}
