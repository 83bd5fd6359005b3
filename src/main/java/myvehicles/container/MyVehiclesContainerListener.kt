/*
 * Callbacks to start onboarding training or to dismiss the vehicles container.
 */
package myvehicles.container

interface MyVehiclesContainerListener {
    fun attachOnboardingTraining()
    fun onDismiss()
}
