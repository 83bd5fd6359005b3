/*
 * Finds the four required views inside source and assigns them to the FareDetailsDialog fields.
 * unbind clears the fields again and marks the binding as finished.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.FareDetailRowView;

public class FareDetailsDialog_ViewBinding implements Unbinder {
  private FareDetailsDialog target;

  public FareDetailsDialog_ViewBinding(FareDetailsDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout that does not match fails at bind time.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.order_split_header, "field 'headerView'", BoldTextView.class);
    target.rowsView = Utils.findRequiredViewAsType(source, R.id.order_split_rows, "field 'rowsView'", LinearLayout.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalView'", FareDetailRowView.class);
    target.okayButton = Utils.findRequiredViewAsType(source, R.id.order_split_okay, "field 'okayButton'", Button.class);
  }

  @Override
  public void unbind() {
    FareDetailsDialog target = this.target;
    // Clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.rowsView = null;
    target.totalView = null;
    target.okayButton = null;
  }
}
