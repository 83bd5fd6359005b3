package app.onboarding.di

import workflow.core.ActionableItemSource
import workflow.core.ActionableItemSource.NoValue
import workflow.core.Interactor

interface OnboardingStatusActionableItem : Interactor {
  /**
   * A null trainingId is passed on unchanged to the shared interactor.
   */
  fun attachTrainingList(trainingId: Int?): ActionableItemSource<NoValue, OnboardingStatusActionableItem>
}
