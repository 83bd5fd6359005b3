/*
 * Attaches a fare row view to its title and amount text views by required id lookups. There are no
 * click handlers. unbind nulls both fields, once.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class FareDetailRowView_ViewBinding implements Unbinder {
  private FareDetailRowView target;

  public FareDetailRowView_ViewBinding(FareDetailRowView target, View source) {
    this.target = target;

    target.title =
        Utils.findRequiredViewAsType(source, R.id.order_split_row_title, "field 'title'", RegularTextView.class);
    target.amountView =
        Utils.findRequiredViewAsType(source, R.id.order_split_row_amount, "field 'amountView'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    FareDetailRowView target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.amountView = null;
  }
}
