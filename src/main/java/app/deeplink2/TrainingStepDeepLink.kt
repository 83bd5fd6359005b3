package app.deeplink2

/**
 * @param trainingStepId - the step id to initialise the training list for
 * */
internal data class TrainingStepDeepLink(val trainingStepId: Int) : DeepLink()
