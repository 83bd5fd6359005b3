/*
 * Declares a row whose body is the training dummy order content, wired to its own
 * TrainingDummyOrderPresenter. inject builds a subcomponent, fills the presenter field, and then
 * starts the presenter with this view.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform

import android.content.Context
import android.util.AttributeSet
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import onboarding.OnboardingComponent
import wz.TrainingDummyOrderPresenter
import wz.TrainingDummyOrderView

class OnboardingTrainingDummyOrderRowView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : OnboardingRowView<TrainingDummyOrderView>(
  childLayoutId = R.layout.onboarding_step_row_training_dummy_order_content,
  context = context, attrs = attrs, defStyleAttr = defStyleAttr
),
  TrainingDummyOrderView {

  lateinit var presenter: TrainingDummyOrderPresenter

  fun inject(component: OnboardingComponent) {
    component
      .onboardingTrainingDummyOrderSubComponent(OnboardingTrainingDummyOrderViewModule())
      .inject(this)
    // start must come after inject, because presenter is lateinit and is only set by the
    // subcomponent.
    presenter.start(this)
  }
  /**
   * The action button sits in the child layout, so this binding resolves only because the base
   * init inflates that layout before ButterKnife.bind.
   */
  @OnClick(R.id.onboarding_step_row_training_dummy_order_content_action_button)
  fun onDummyOrderButtonClick() {
    presenter.onDummyOrderButtonClicked()
  }
}
