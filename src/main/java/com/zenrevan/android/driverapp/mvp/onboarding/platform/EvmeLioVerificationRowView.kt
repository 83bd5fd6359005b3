package com.zenrevan.android.driverapp.mvp.onboarding.platform

import android.content.Context
import android.util.AttributeSet
import onboarding.OnboardingComponent
import wz.DocumentVerificationPresenter
import wz.DocumentVerificationView

/**
 * Row for the documents verification step: its status line tells how the documents stand.
 */
class EvmeLioVerificationRowView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : OnboardingRowView<DocumentVerificationView>(
  childLayoutId = null,
  context = context, attrs = attrs, defStyleAttr = defStyleAttr
),
  DocumentVerificationView {

  lateinit var presenter: DocumentVerificationPresenter

  fun inject(component: OnboardingComponent) {
    component
      .evmeLioVerificationSubComponent(EvmeLioVerificationViewModule())
      .inject(this)
    presenter.start(this)
  }
}
