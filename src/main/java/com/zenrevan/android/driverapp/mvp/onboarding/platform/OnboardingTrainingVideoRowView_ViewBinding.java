/*
 * Adds the training-video row's content container to the shared onboarding-row binding; a
 * debounced tap anywhere on it calls onTrainingVideoContentClicked.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class OnboardingTrainingVideoRowView_ViewBinding extends OnboardingRowView_ViewBinding {
  private OnboardingTrainingVideoRowView target;

  private View trainingVideoContentView;

  public OnboardingTrainingVideoRowView_ViewBinding(final OnboardingTrainingVideoRowView target,
      View source) {
    // The base binding runs first, which also fills the optional video fields when this row's
    // layout contains them.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.onboarding_step_training_video_content_container_layout, "method 'onTrainingVideoContentClicked'");
    trainingVideoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrainingVideoContentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here. Otherwise the container's listener is removed before
    // super.unbind clears the shared fields and the header listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    trainingVideoContentView.setOnClickListener(null);
    trainingVideoContentView = null;

    super.unbind();
  }
}
