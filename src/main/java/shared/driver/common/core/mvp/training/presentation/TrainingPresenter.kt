package shared.driver.common.core.mvp.training.presentation

/** The older training screen's presenter: it loads the steps into its view and handles a tap on one. */
interface TrainingPresenter {
    fun attachView(view: TrainingView)

    fun onStepClicked(step: TrainingStepsResult.TrainingStep)
}
