/*
 * Attaches a CustomerReferralPopup to its layout. Seven views are found in source and written to
 * the popup: the title, the mobile number input, the send-referral container with its text and
 * image, the mobile-number label and an error text. Two click handlers are installed: the
 * send-referral container calls onReferralClick and the close image calls onCancelClicked. unbind
 * nulls all seven fields, detaches both listeners, and fails if run twice.
 */
package com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class CustomerReferralPopup_ViewBinding implements Unbinder {
  private CustomerReferralPopup target;

  private View closeButton;

  /**
   * This is the same view as the popup's sendReferralView, kept here so its listener can still be
   * removed after that field is nulled.
   */
  private View sendReferralClick;

  @UiThread
  public CustomerReferralPopup_ViewBinding(final CustomerReferralPopup target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", RegularTextView.class);
    target.referralMobileEditText = Utils.findRequiredViewAsType(source, R.id.edit_referral_mobile, "field 'referralMobileEditText'", AppCompatEditText.class);
    // One lookup serves both the field and the click handler. castView then checks that the found
    // view is a ConstraintLayout and throws if it is not.
    view = Utils.findRequiredView(source, R.id.view_send_referral, "field 'sendReferralView' and method 'onReferralClick'");
    target.sendReferralView = Utils.castView(view, R.id.view_send_referral, "field 'sendReferralView'", ConstraintLayout.class);
    sendReferralClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReferralClick();
      }
    });
    target.sendReferralText = Utils.findRequiredViewAsType(source, R.id.tv_send_referral, "field 'sendReferralText'", RegularTextView.class);
    target.mobileNoText = Utils.findRequiredViewAsType(source, R.id.tv_title_mobile_no, "field 'mobileNoText'", RegularTextView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'errorTextView'", RegularTextView.class);
    target.sendReferralImage = Utils.findRequiredViewAsType(source, R.id.img_send_referral, "field 'sendReferralImage'", AppCompatImageView.class);
    // The view variable is reused here; the send-referral view is already saved in
    // sendReferralClick, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCancelClicked'");
    closeButton = view;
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
    CustomerReferralPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.referralMobileEditText = null;
    target.sendReferralView = null;
    target.sendReferralText = null;
    target.mobileNoText = null;
    target.errorTextView = null;
    target.sendReferralImage = null;

    // Clearing the listeners stops the released views from calling back into the popup.
    sendReferralClick.setOnClickListener(null);
    sendReferralClick = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
