/*
 * Adds the dummy-order row's action button to the shared onboarding-row binding; its debounced
 * click calls onDummyOrderButtonClick.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class OnboardingTrainingDummyOrderRowView_ViewBinding extends OnboardingRowView_ViewBinding {
  private OnboardingTrainingDummyOrderRowView target;

  private View dummyOrderButton;

  public OnboardingTrainingDummyOrderRowView_ViewBinding(
      final OnboardingTrainingDummyOrderRowView target, View source) {
    // Shared row fields are bound first, so a missing common view fails before this row's button
    // is looked up.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.onboarding_step_row_training_dummy_order_content_action_button, "method 'onDummyOrderButtonClick'");
    dummyOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDummyOrderButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The subclass's own target check makes a repeated unbind throw before the base is reached.
    // This row's listener is cleared, then super.unbind nulls the shared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dummyOrderButton.setOnClickListener(null);
    dummyOrderButton = null;

    super.unbind();
  }
}
