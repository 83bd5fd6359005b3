package app.zallatra.bridge

/** Taps on the delivery-note screen, one object a button. */
sealed class ObtaViaCreatorStep {
    object StepStart : ObtaViaCreatorStep()
    object StepSaving : ObtaViaCreatorStep()
    object StepUploading : ObtaViaCreatorStep()
    object StepDone : ObtaViaCreatorStep()
    object StepFailed : ObtaViaCreatorStep()
}
