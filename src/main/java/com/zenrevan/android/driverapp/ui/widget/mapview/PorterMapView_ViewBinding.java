/*
 * Fills the mapView field of its target from a root view by id, and on unbind clears it along with
 * the target reference; unbinding twice throws.
 */
package com.zenrevan.android.driverapp.ui.widget.mapview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.zenrevan.android.driverapp.R;

public class PorterMapView_ViewBinding implements Unbinder {
  private PorterMapView target;

  public PorterMapView_ViewBinding(PorterMapView target, View source) {
    this.target = target;

    // Fails when that id is absent or is not a MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.layout_custom_map_mapview, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    PorterMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
