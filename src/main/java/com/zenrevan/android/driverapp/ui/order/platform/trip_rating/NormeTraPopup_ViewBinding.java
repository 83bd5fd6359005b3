/*
 * Connects the rating popup's views: the constructor stores the rating bar in the popup's field
 * and sends clicks on the done view to onDoneClicked through a debouncing listener, and unbind
 * undoes both.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_rating;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class NormeTraPopup_ViewBinding implements Unbinder {
  private NormeTraPopup target;

  private View doneView;

  public NormeTraPopup_ViewBinding(final NormeTraPopup target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.partial_trip_rating_ratingbar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.partial_trip_rating_done_textview, "method 'onDoneClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NormeTraPopup target = this.target;
    // A second unbind finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
