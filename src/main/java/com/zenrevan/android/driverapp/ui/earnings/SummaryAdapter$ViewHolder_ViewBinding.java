/*
 * Wires the type and value text views of a summary item into a SummaryAdapter.ViewHolder and
 * releases them again. The constructor finds both by id under the source view as RegularTextView,
 * and unbind nulls them.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class SummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SummaryAdapter.ViewHolder holder;

  @UiThread
  public SummaryAdapter$ViewHolder_ViewBinding(SummaryAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.typeView = Utils
        .findRequiredViewAsType(source, R.id.earnings_summary_type, "field 'typeView'",
            RegularTextView.class);
    holder.valueView = Utils
        .findRequiredViewAsType(source, R.id.earnings_summary_value, "field 'valueView'",
            RegularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // With the reference cleared, a repeated unbind is refused by the null check above rather than
    // silently ignored.
    this.holder = null;

    holder.typeView = null;
    holder.valueView = null;
  }
}
