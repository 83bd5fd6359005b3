package com.zenrevan.android.driverapp.mvp.onboarding.platform

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import onboarding.OnboardingComponent
import wz.AcquisitionPresenter
import wz.AcquisitionView

/**
 * Row for the acquisition step; its content is the go-online button (bound by its
 * OnboardingAcquisitionRowView_ViewBinding).
 */
class OnboardingAcquisitionRowView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : OnboardingRowView<AcquisitionView>(
  childLayoutId = R.layout.onboarding_step_row_acquisition_content,
  context = context, attrs = attrs, defStyleAttr = defStyleAttr
),
  AcquisitionView {

  lateinit var presenter: AcquisitionPresenter

  fun inject(component: OnboardingComponent) {
    component
      .onboardingAcquisitionSubComponent(OnboardingAcquisitionViewModule())
      .inject(this)
    presenter.start(this)
  }

  fun onGoOnlineButtonClick() {
    presenter.onGoOnlineButtonClicked()
  }
}
