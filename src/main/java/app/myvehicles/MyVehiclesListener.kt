/*
 * Callbacks to the parent for dismissing this flow and attaching onboarding training.
 */
package app.myvehicles

interface MyVehiclesListener {
    fun onDismiss()
    fun attachOnboardingTraining()
}
