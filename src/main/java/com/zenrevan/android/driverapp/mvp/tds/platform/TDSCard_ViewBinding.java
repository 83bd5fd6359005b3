/*
 * Binds a TDSCard to its layout: the title and message texts and the card's clickable view are
 * found in source and stored on the card, and taps on that view call onTDSCardClick. The binding
 * keeps its own reference to the clickable view so unbind can detach the listener after clearing
 * the card's fields.
 */
package com.zenrevan.android.driverapp.mvp.tds.platform;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TDSCard_ViewBinding implements Unbinder {
  private TDSCard target;

  private View tdsClick;

  @UiThread
  public TDSCard_ViewBinding(final TDSCard target, View source) {
    this.target = target;

    View view;
    target.tdsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tds_title, "field 'tdsTitle'", BoldTextView.class);
    target.tdsMessage = Utils.findRequiredViewAsType(source, R.id.tv_tds_message, "field 'tdsMessage'", RegularTextView.class);
    // The same view is both the tdsView field and the click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tds_view, "field 'tdsView' and method 'onTDSCardClick'");
    target.tdsView = view;
    tdsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTDSCardClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TDSCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdsTitle = null;
    target.tdsMessage = null;
    target.tdsView = null;

    // tdsClick is used here because target.tdsView was nulled just above.
    tdsClick.setOnClickListener(null);
    tdsClick = null;
  }
}
