package com.zenrevan.android.driverapp.mvp.onboarding.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import onboarding.OnboardingComponent
import onboarding.OnboardingStepItem.StepType
import onboardingpresentation.OnboardingViewModel

/**
 * The onboarding screen's steps: one row a step, of the kind that shows it, each row injected from
 * the screen's component (which starts the row's presenter) and then rendered.
 */
class OnboardingContentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  init {
    orientation = VERTICAL
  }

  fun render(component: OnboardingComponent, viewModel: OnboardingViewModel) {
    removeAllViews()
    viewModel.steps.forEach { step ->
      val row = when (step.type) {
        StepType.TRAINING_VIDEO -> OnboardingTrainingVideoRowView(context).also { it.inject(component) }
        StepType.TRAINING_DUMMY_ORDER -> OnboardingTrainingDummyOrderRowView(context).also { it.inject(component) }
        StepType.TRAINING_DEFAULT -> OnboardingTrainingDefaultRowView(context).also { it.inject(component) }
        StepType.ACQUISITION -> OnboardingAcquisitionRowView(context).also { it.inject(component) }
        StepType.DOCUMENTS_VERIFICATION -> EvmeLioVerificationRowView(context).also { it.inject(component) }
      }
      row.render(step.viewModel)
      addView(row)
    }
  }
}
