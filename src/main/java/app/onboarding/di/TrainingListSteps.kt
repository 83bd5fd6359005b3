/*
 * Builds the deep-link path to a training list as a chain of workflow steps. The logged-in steps
 * attach the onboarding status screen, and that screen then attaches the training list for the
 * target's step id. Each onStep acts on the item emitted by the step before it.
 */
package app.onboarding.di

import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import `in`.porter.driverapp.shared.root.LoggedInTarget
import workflow.BaseActionableStep
import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.Step.NoValue

internal class TrainingListSteps(
  private val loggedInWorkflow: LoggedInStepsProvider,
  private val loggedInTarget: LoggedInTarget.TrainingList
) : BaseActionableStep() {
  override fun getSteps(rootActionableItem: LoggedStateStreams):
    ActionableItemSource<NoValue, out OnboardingStatusActionableItem> {
    // trainingStepId is passed through unchanged and may be null, since attachTrainingList takes
    // an Int?.
    return loggedInWorkflow.getSteps(rootActionableItem).onStep { _, loggedInActionableItem ->
      loggedInActionableItem.attachOnboardingStatus() }
      .onStep { _, onboardingStatusActionableItem ->
        onboardingStatusActionableItem.attachTrainingList(loggedInTarget.trainingStepId) }
  }
}
