/*
 * Declares the workflow-facing contract of the onboarding status screen: one step that attaches
 * its training list for an optional training id.
 */
package app.onboarding.di

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.Step.NoValue
import com.uber.rib.workflow.core.ActionableItem as Interactor

interface OnboardingStatusActionableItem : Interactor {
  fun attachTrainingList(trainingId: Int?): ActionableItemSource<NoValue, OnboardingStatusActionableItem>
}
