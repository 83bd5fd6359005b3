/*
 * Wires the single title TextView of VeldeNorBreakupInclusionItemView by id on construction and
 * nulls it on unbind; unbind may run only once per binding.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class VeldeNorBreakupInclusionItemView_ViewBinding implements Unbinder {
  private VeldeNorBreakupInclusionItemView target;

  public VeldeNorBreakupInclusionItemView_ViewBinding(VeldeNorBreakupInclusionItemView target, View source) {
    this.target = target;

    // The title id must resolve to a TextView under source, or construction throws.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_breakup_details_inclusion_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VeldeNorBreakupInclusionItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
