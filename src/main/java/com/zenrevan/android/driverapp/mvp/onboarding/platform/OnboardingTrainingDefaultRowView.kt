package com.zenrevan.android.driverapp.mvp.onboarding.platform

import android.content.Context
import android.util.AttributeSet
import onboarding.OnboardingComponent
import wz.TrainingDefaultRowPresenter
import wz.TrainingDefaultRowView

/**
 * Row for the training step while no training step is active; it has no content of its own.
 */
class OnboardingTrainingDefaultRowView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : OnboardingRowView<TrainingDefaultRowView>(
  childLayoutId = null,
  context = context, attrs = attrs, defStyleAttr = defStyleAttr
),
  TrainingDefaultRowView {

  lateinit var presenter: TrainingDefaultRowPresenter

  fun inject(component: OnboardingComponent) {
    component
      .onboardingTrainingDefaultSubComponent(OnboardingTrainingDefaultViewModule())
      .inject(this)
    presenter.start(this)
  }
}
