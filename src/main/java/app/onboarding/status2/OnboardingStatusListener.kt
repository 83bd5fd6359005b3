/*
 * Callbacks for starting a dummy order and for acquired-or-completed status.
 */
package app.onboarding.status2

interface OnboardingStatusListener {
    fun onStartDummyOrder()
    fun onAcquiredOrCompleted()
}
