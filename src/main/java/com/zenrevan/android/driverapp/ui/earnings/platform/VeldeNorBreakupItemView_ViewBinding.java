/*
 * Binds the title and amount text views of VeldeNorBreakupItemView by id and releases both on
 * unbind, which throws if called a second time.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class VeldeNorBreakupItemView_ViewBinding implements Unbinder {
  private VeldeNorBreakupItemView target;

  public VeldeNorBreakupItemView_ViewBinding(VeldeNorBreakupItemView target, View source) {
    this.target = target;

    // The title must be a RegularTextView while the amount only needs to be a TextView; a view of
    // any other class under the title id makes this lookup throw.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_breakup_item_title_textview, "field 'titleTextView'", RegularTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_breakup_item_amount_textview, "field 'amountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VeldeNorBreakupItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.amountTextView = null;
  }
}
