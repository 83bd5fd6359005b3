/*
 * Looks up EarningsCard's total text view and sets a debouncing click listener on the card layout
 * that calls onCardClicked; unbind reverses both.
 */
package com.zenrevan.android.driverapp.ui.home.earnings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public class EarningsCard_ViewBinding implements Unbinder {
  private EarningsCard target;

  private View cardLayoutView;

  public EarningsCard_ViewBinding(final EarningsCard target, View source) {
    this.target = target;

    target.totalView = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalView'", BoldTextView.class);
    View view;
    // The card layout has no field on the target, so cardLayoutView holds the only reference,
    // which unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.layout_earnings_card, "method 'onCardClicked'");
    cardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EarningsCard target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalView = null;

    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
  }
}
