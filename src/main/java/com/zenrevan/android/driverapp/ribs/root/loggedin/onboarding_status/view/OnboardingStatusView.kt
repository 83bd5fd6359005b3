/*
 * Shows the onboarding status screen. `render` shows an optional registration fee, a greeting
 * whose first part is bold, and a list of step rows that is rebuilt on every call. Each step row
 * gets callbacks that push into one of four shared flows (header tap with the step's type, go
 * online, training video, dummy order), and the events interface exposes these flows. Help taps
 * come from the help layout's clicks. `resourceProvider` must be assigned before the first render,
 * because each step view receives it and the step mapper is built from it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboarding_status.view

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import analytics5.ResourceProvider
import app.binding.OnboardingStatusBinding
import app.common.newMutableSharedFlow
import app.data.Html2
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import onboarding.OnboardingStatusEvents
import onboarding.OnboardingStatusVM
import onboarding.OnboardingStepItem
import onboarding.OnboardingStepItem.StepType
import onboarding3.OnboardingStepView
import `in`.StepUiMapper
import viewext.clicks
import viewext.enableSystemBarsEdge
import extensions.visibility
import viewutils.setAsHtml

class OnboardingStatusView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<OnboardingStatusBinding>(context, attrs, defStyle, OnboardingStatusBinding::bind),
  OnboardingStatusEvents {

  /**
   * This must be set from outside before `render`; reading it earlier throws
   * `UninitializedPropertyAccessException`.
   */
  lateinit var resourceProvider: ResourceProvider

  /**
   * The mapper is built on first use and captures whatever `resourceProvider` holds at that
   * moment, so reassigning it later does not reach the mapper.
   */
  private val stepViewDataFactory by lazy { StepUiMapper(resourceProvider) }

  override fun helpClicks() = binding.onboardingFragmentHelpLayout.clicks()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    enableSystemBarsEdge()
  }

  private val trainingVideoEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()

  private val goOnlineEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()

  private val dummyOrderEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()

  private val itemClickEvents: MutableSharedFlow<StepType> = newMutableSharedFlow()

  override fun trainingVideoClicks(): Flow<Unit> = trainingVideoEvents

  override fun goOnlineClicks(): Flow<Unit> = goOnlineEvents

  override fun dummyOrderClicks(): Flow<Unit> = dummyOrderEvents

  override fun itemClicks(): Flow<StepType> = itemClickEvents

  override fun render(vm: OnboardingStatusVM) {
    showRegistrationFee(vm.regFee)
    setGreeting(vm.driverGreeting, vm.welcomeMessage)
    renderSteps(vm.steps)
  }

  private fun showRegistrationFee(
    regFee: String?,
  ) {
    // A null fee hides the fee row and leaves its old text as it was. A non-null fee shows the row
    // and is set as HTML.
    binding.registrationFeeLyt.visibility(isVisible = regFee != null)
    regFee?.let {
      binding.secondText.setAsHtml(Html2(it))
    }
  }

  private fun setGreeting(
    driverGreeting: String,
    welcomeMessage: String
  ) {
    // The bold span covers only the first `driverGreeting.length` characters. For example, "Hello,
    // " plus "welcome" bolds indices 0 to 7, and the message stays plain.
    val greeting = driverGreeting + welcomeMessage
    val spannableString = SpannableString(greeting).apply {
      setSpan(StyleSpan(BOLD), 0, driverGreeting.length, 0)
    }

    binding.firstText.text = spannableString
  }

  private fun renderSteps(steps: List<OnboardingStepItem>) {
    // The old rows are removed first, so a re-render replaces the steps instead of stacking
    // duplicates.
    binding.thirdRow.removeAllViews()
    val views = steps.map(this::createStepView)
    views.forEach(binding.thirdRow::addView)
  }

  private fun createStepView(stepVM: OnboardingStepItem): View {
    val stepView = OnboardingStepView(
      context = context,
      resourceProvider = resourceProvider,
      onRowHeaderClick = { emitItemClick(stepVM) },
      onGoOnlineClick = { emitGoOnline() },
      onTrainingVideoClick = { emitTrainingVideo() },
      onDummyOrderClick = { emitDummyOrder() }
    )
    stepView.render(stepViewDataFactory.map(stepVM))
    return stepView
  }

  private fun emitItemClick(stepItem: OnboardingStepItem) {
    // Like every emit here, this does not suspend and ignores its result, so a tap the flow cannot
    // take at once is lost.
    itemClickEvents.tryEmit(stepItem.type)
  }

  private fun emitGoOnline() {
    goOnlineEvents.tryEmit(Unit)
  }

  private fun emitTrainingVideo() {
    trainingVideoEvents.tryEmit(Unit)
  }

  private fun emitDummyOrder() {
    dummyOrderEvents.tryEmit(Unit)
  }
}
