/*
 * Wires the seven views of an earnings period card into a PeriodDetailsAdapter.PeriodViewHolder
 * and later releases them. The constructor finds each view by id under the source view and casts
 * it to the field's type, so the card layout must contain every one of these ids with a matching
 * widget class. Unbind nulls all seven fields and can run only once per binding.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class PeriodDetailsAdapter$PeriodViewHolder_ViewBinding implements Unbinder {
  private PeriodDetailsAdapter.PeriodViewHolder holder;

  @UiThread
  public PeriodDetailsAdapter$PeriodViewHolder_ViewBinding(PeriodDetailsAdapter.PeriodViewHolder holder,
      View source) {
    this.holder = holder;

    // surgeIcon and selectArrowView are looked up as ImageView and the rest as LinearLayout or
    // RegularTextView; a view of another class under the same id fails the cast.
    holder.periodCard = Utils
        .findRequiredViewAsType(source, R.id.earnings_period_card, "field 'periodCard'",
            LinearLayout.class);
    holder.surgeIcon = Utils
        .findRequiredViewAsType(source, R.id.icon_surge, "field 'surgeIcon'", ImageView.class);
    holder.headerView = Utils
        .findRequiredViewAsType(source, R.id.earnings_period_card_header, "field 'headerView'",
            LinearLayout.class);
    holder.titleView = Utils
        .findRequiredViewAsType(source, R.id.earnings_period_card_title, "field 'titleView'",
            RegularTextView.class);
    holder.isCappedView = Utils
        .findRequiredViewAsType(source, R.id.earnings_period_is_capped, "field 'isCappedView'",
            LinearLayout.class);
    holder.selectArrowView = Utils
        .findRequiredViewAsType(source, R.id.earnings_period_select_arrow, "field 'selectArrowView'",
            ImageView.class);
    holder.cardRowsView = Utils
        .findRequiredViewAsType(source, R.id.earnings_period_card_rows, "field 'cardRowsView'",
            LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodDetailsAdapter.PeriodViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // With this reference cleared first, any later unbind call hits the null check and throws.
    this.holder = null;

    holder.periodCard = null;
    holder.surgeIcon = null;
    holder.headerView = null;
    holder.titleView = null;
    holder.isCappedView = null;
    holder.selectArrowView = null;
    holder.cardRowsView = null;
  }
}
