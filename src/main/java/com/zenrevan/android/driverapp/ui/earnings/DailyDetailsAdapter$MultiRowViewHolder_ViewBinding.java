/*
 * Fills a DailyDetailsAdapter$MultiRowViewHolder's title view and rows container from its item
 * view, and throws if either id is missing or has the wrong type. unbind nulls both fields and
 * throws if called again.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class DailyDetailsAdapter$MultiRowViewHolder_ViewBinding implements Unbinder {
  private DailyDetailsAdapter$MultiRowViewHolder target;

  public DailyDetailsAdapter$MultiRowViewHolder_ViewBinding(DailyDetailsAdapter$MultiRowViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.earnings_details_multi_row_title, "field 'titleView'", RegularTextView.class);
    target.rowsView = Utils.findRequiredViewAsType(source, R.id.earnings_details_multi_row_rows, "field 'rowsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyDetailsAdapter$MultiRowViewHolder target = this.target;
    // Throwing here on a second call leaves the already-null fields untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rowsView = null;
  }
}
