/*
 * Binds SuffOrders' card, header and button by resource id, checking each view's type. unbind
 * nulls those fields and drops the target, so each instance can be unbound only once.
 */
package com.zenrevan.android.driverapp.ui.help;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class SuffOrders_ViewBinding implements Unbinder {
  public SuffOrders target;

  public SuffOrders_ViewBinding(SuffOrders target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class.
    target.card = Utils.findRequiredViewAsType(source, R.id.help_suff_orders, "field 'card'", CardView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.help_suff_orders_headers, "field 'header'", RegularTextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.help_suff_orders_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    SuffOrders target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.header = null;
    target.button = null;
  }
}
