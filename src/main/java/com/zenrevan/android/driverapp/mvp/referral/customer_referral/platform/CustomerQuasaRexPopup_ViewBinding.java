/*
 * Binds a CustomerQuasaRexPopup to its layout by filling the result status image, title and
 * message fields from source and routing clicks on the close image to onCancelClicked. The popup
 * keeps no reference to the close image. The binding holds it in closeButton so unbind can clear
 * its listener. The popup's fields are usable only after construction, and unbind sets them back
 * to null.
 */
package com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class CustomerQuasaRexPopup_ViewBinding implements Unbinder {
  private CustomerQuasaRexPopup target;

  private View closeButton;

  @UiThread
  public CustomerQuasaRexPopup_ViewBinding(final CustomerQuasaRexPopup target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view is not of the given class, and the
    // error message names the field.
    target.resultStatusImage = Utils.findRequiredViewAsType(source, R.id.img_result_status, "field 'resultStatusImage'", AppCompatImageView.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'resultTitle'", BoldTextView.class);
    target.resultMessage = Utils.findRequiredViewAsType(source, R.id.tv_result_message, "field 'resultMessage'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCancelClicked'");
    closeButton = view;
    // Debounced: several quick taps on close call onCancelClicked only once, until the main thread
    // has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerQuasaRexPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any repeated unbind throws at the check above.
    this.target = null;

    target.resultStatusImage = null;
    target.resultTitle = null;
    target.resultMessage = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
