/*
 * Wires the three text views of one earnings row layout into a PeriodDetailsAdapter.PeriodRow and
 * later releases them. The constructor looks each view up by id under the given source view and
 * casts it to RegularTextView, and unbind nulls those fields and works only once.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class PeriodDetailsAdapter$PeriodRow_ViewBinding implements Unbinder {
  private PeriodDetailsAdapter.PeriodRow row;

  @UiThread
  public PeriodDetailsAdapter$PeriodRow_ViewBinding(PeriodDetailsAdapter.PeriodRow row, View source) {
    this.row = row;

    row.typeView = Utils
        .findRequiredViewAsType(source, R.id.earnings_period_card_row_type, "field 'typeView'",
            RegularTextView.class);
    row.subtitleView = Utils
        .findRequiredViewAsType(source, R.id.earnings_period_card_row_subtitle, "field 'subtitleView'",
            RegularTextView.class);
    row.valueView = Utils
        .findRequiredViewAsType(source, R.id.earnings_period_card_row_value, "field 'valueView'",
            RegularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodDetailsAdapter.PeriodRow row = this.row;
    if (row == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the stored row before clearing the fields is what makes a second unbind throw
    // rather than repeat.
    this.row = null;

    row.typeView = null;
    row.subtitleView = null;
    row.valueView = null;
  }
}
