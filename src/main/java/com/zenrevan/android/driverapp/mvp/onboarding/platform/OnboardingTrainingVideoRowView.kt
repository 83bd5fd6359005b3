/*
 * Declares a row whose body is the training video content, driven by a TrainingVideoPresenter that
 * is injected through a subcomponent and started with this view. The presenter calls render with a
 * Video model, and the base class fills in the shared row and the video views. A tap on the video
 * layout goes back to the presenter.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform

import android.content.Context
import android.util.AttributeSet
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import onboarding.OnboardingComponent
import onboarding.OnboardingStepViewModel
import wz.TrainingVideoPresenter
import wz.TrainingVideoView

class OnboardingTrainingVideoRowView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : OnboardingRowView<TrainingVideoView>(
  childLayoutId = R.layout.onboarding_step_row_training_video_content,
  context = context,
  attrs = attrs,
  defStyleAttr = defStyleAttr
),
  TrainingVideoView {

  lateinit var presenter: TrainingVideoPresenter

  fun inject(component: OnboardingComponent) {
    component
      .onboardingTrainingVideoSubComponent(OnboardingTrainingVideoViewModule())
      .inject(this)
    // presenter is lateinit and is set only by the inject call above, so start has to run after
    // it.
    presenter.start(this)
  }

  override fun render(trainingVideoOnboardingStepViewModel: OnboardingStepViewModel.Video) {
    // The base render sees a Video model and takes its video branch, binding the thumbnail, title,
    // duration, play button and download progress.
    super.render(trainingVideoOnboardingStepViewModel)
  }

  @OnClick(R.id.onboarding_step_row_training_video_content_video_layout)
  fun onTrainingVideoContentClicked() {
    presenter.onTrainingVideoContentClicked()
  }
}
