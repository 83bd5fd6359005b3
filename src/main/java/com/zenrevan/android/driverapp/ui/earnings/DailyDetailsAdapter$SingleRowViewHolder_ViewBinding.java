/*
 * Fills a DailyDetailsAdapter$SingleRowViewHolder's four text views from its item view and clears
 * them on unbind. Every lookup is required, so a row layout that lacks one of these ids, or holds
 * a view that is not a RegularTextView, makes construction throw. No listeners are attached, so
 * unbind only nulls fields.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class DailyDetailsAdapter$SingleRowViewHolder_ViewBinding implements Unbinder {
  private DailyDetailsAdapter$SingleRowViewHolder target;

  public DailyDetailsAdapter$SingleRowViewHolder_ViewBinding(DailyDetailsAdapter$SingleRowViewHolder target,
      View source) {
    this.target = target;

    target.tsView = Utils.findRequiredViewAsType(source, R.id.earnings_details_single_row_ts, "field 'tsView'", RegularTextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.earnings_details_single_row_title, "field 'titleView'", RegularTextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.earnings_details_single_row_subtitle, "field 'subtitleView'", RegularTextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.earnings_details_single_row_value, "field 'valueView'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    DailyDetailsAdapter$SingleRowViewHolder target = this.target;
    // A second unbind throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tsView = null;
    target.titleView = null;
    target.subtitleView = null;
    target.valueView = null;
  }
}
