/*
 * Extends the shared onboarding-row binding with the acquisition row's go-online button, whose
 * debounced click calls onGoOnlineButtonClick.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class OnboardingAcquisitionRowView_ViewBinding extends OnboardingRowView_ViewBinding {
  private OnboardingAcquisitionRowView target;

  private View goOnlineButton;

  public OnboardingAcquisitionRowView_ViewBinding(final OnboardingAcquisitionRowView target,
      View source) {
    // The base binding runs first, so the common row fields are set before the button is wired.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.onboarding_step_row_acquisition_content_video_go_online_button, "method 'onGoOnlineButtonClick'");
    goOnlineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoOnlineButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // This class keeps its own target reference, so a second unbind throws here before reaching
    // the base. The button's listener is cleared before super.unbind clears the shared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    goOnlineButton.setOnClickListener(null);
    goOnlineButton = null;

    super.unbind();
  }
}
