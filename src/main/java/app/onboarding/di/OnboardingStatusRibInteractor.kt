/*
 * Adapts the shared multiplatform interactor to the Android RIB layer. It wraps the interactor's
 * training-list call as a workflow step and decides which back presses the screen consumes.
 */
package app.onboarding.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import onboarding.OnboardingStatusEvents
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.OnboardingStatusInteractor
import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.Step.NoValue
import workflow.toNoValueActionableStep

class OnboardingStatusRibInteractor(private val interactorMP: OnboardingStatusInteractor)
  : BaseInteractor<OnboardingStatusInteractor, OnboardingStatusEvents, OnboardingStatusRouter>(
  interactorMP
), OnboardingStatusActionableItem {

  /**
   * rxSingle runs the call inside a coroutine when subscribed; its result is dropped and replaced
   * by this item, so later workflow steps act on this screen.
   */
  override fun attachTrainingList(trainingId: Int?):
    ActionableItemSource<NoValue, OnboardingStatusActionableItem> = rxSingle {
    interactorMP.attachTrainingList(trainingId)
  }.map<OnboardingStatusActionableItem> {
      this
  }.toNoValueActionableStep()

  /**
   * With no child attached, the press is consumed only when isDocEnabled is exactly true, and
   * false or null let it pass. With a child attached, the child handles it first. Otherwise the
   * training list and the video player are detached in separate coroutines, and the press is
   * consumed either way.
   */
  override fun handleBackPress(): Boolean = when (val attachedRouter = router.attachedRouter) {
    null -> {
      interactorMP.isDocEnabled == true
    }
    else -> {
      if (attachedRouter.handleBackPress()) {
        true
      } else {
        interactorMP.launch {
          router.detachTrainingList()
        }
        interactorMP.launch {
          router.detachVideoPlayer()
        }
        true
      }
    }
  }
}
