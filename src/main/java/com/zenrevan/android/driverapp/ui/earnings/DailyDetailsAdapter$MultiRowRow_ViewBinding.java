/*
 * Fills a DailyDetailsAdapter$MultiRowRow's three text views from one row view and throws if an id
 * is missing or the view is not a RegularTextView. unbind nulls them. No clicks are bound, so
 * target is the only state. unbind clears target first, which makes a second call throw.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class DailyDetailsAdapter$MultiRowRow_ViewBinding implements Unbinder {
  private DailyDetailsAdapter$MultiRowRow target;

  public DailyDetailsAdapter$MultiRowRow_ViewBinding(DailyDetailsAdapter$MultiRowRow target, View source) {
    this.target = target;

    // Each field is found on its own by id, so the order of these lookups has no effect.
    target.tsView = Utils.findRequiredViewAsType(source, R.id.earnings_details_multi_row_row_ts, "field 'tsView'", RegularTextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.earnings_details_multi_row_row_title, "field 'titleView'", RegularTextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.earnings_details_multi_row_row_value, "field 'valueView'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    DailyDetailsAdapter$MultiRowRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tsView = null;
    target.titleView = null;
    target.valueView = null;
  }
}
