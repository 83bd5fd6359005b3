/*
 * Connects OdometerAlertDialog's reading field to a required view inside source and routes
 * submit-button clicks to onOdometerSubmitClick. unbind removes both and works only once.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularEditText;

public class OdometerAlertDialog_ViewBinding implements Unbinder {
  private OdometerAlertDialog target;

  private View submitButtonView;

  public OdometerAlertDialog_ViewBinding(final OdometerAlertDialog target, View source) {
    this.target = target;

    View view;
    target.odometerReadingView = Utils.findRequiredViewAsType(source, R.id.odometer_reading, "field 'odometerReadingView'", RegularEditText.class);
    view = Utils.findRequiredView(source, R.id.odometer_submit, "method 'onOdometerSubmitClick'");
    submitButtonView = view;
    // Debouncing drops clicks that come too soon after an accepted click, so a quick double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOdometerSubmitClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OdometerAlertDialog target = this.target;
    // Clearing target first makes a repeat unbind throw instead of detaching again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odometerReadingView = null;

    // The submit listener is removed so the button no longer refers to the dialog object.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
