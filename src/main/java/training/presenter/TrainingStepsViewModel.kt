/*
 * Holds the list screen's state as built by TrainingStepsMapper.map; its toString prints the name
 * TrainingStepsVM.
 */
package training.presenter

data class TrainingStepsViewModel(
    val trainingSteps: List<TrainingStepItem>,
    val pageTitle: String,
    val showCustomerSupport: Boolean
) {
    override fun toString(): String =
        "TrainingStepsVM(trainingSteps=$trainingSteps, pageTitle=$pageTitle, showCustomerSupport=$showCustomerSupport)"
}
