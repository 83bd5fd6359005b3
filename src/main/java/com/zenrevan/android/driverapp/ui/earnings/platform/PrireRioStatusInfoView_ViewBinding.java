/*
 * Binds a PrireRioStatusInfoView to its layout: the constructor finds the status text view by id
 * and stores it in the target's field, and unbind clears it.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class PrireRioStatusInfoView_ViewBinding implements Unbinder {
  private PrireRioStatusInfoView target;

  public PrireRioStatusInfoView_ViewBinding(PrireRioStatusInfoView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_status_info_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrireRioStatusInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, the view's getTextView and render throw an uninitialized-property error
    // until the field is bound again.
    target.textView = null;
  }
}
