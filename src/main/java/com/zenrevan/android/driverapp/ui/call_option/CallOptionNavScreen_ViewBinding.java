/*
 * Connects a CallOptionNavScreen to its inflated views. The constructor looks up the list layout
 * and the three clickable views, fills the target's field and routes each view's clicks to the
 * matching handler. unbind reverses all of this. The click views are kept in private fields so
 * that unbind can detach their listeners.
 */
package com.zenrevan.android.driverapp.ui.call_option;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class CallOptionNavScreen_ViewBinding implements Unbinder {
  private CallOptionNavScreen target;

  private View useMapView;

  private View layoutView;

  private View crossView;

  public CallOptionNavScreen_ViewBinding(final CallOptionNavScreen target, View source) {
    this.target = target;

    View view;
    // The find calls throw if the id is absent from source or has the wrong type; the quoted text
    // names the field or method in that error.
    target.numbersLayout = Utils.findRequiredViewAsType(source, R.id.call_option_nav_list, "field 'numbersLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.call_option_nav_use_map, "method 'onUseMapClick'");
    useMapView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap does not run onUseMapClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseMapClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_option_nav_layout, "method 'onLayoutClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_option_nav_cross, "method 'onCrossClick'");
    crossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallOptionNavScreen target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numbersLayout = null;

    useMapView.setOnClickListener(null);
    useMapView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    crossView.setOnClickListener(null);
    crossView = null;
  }
}
