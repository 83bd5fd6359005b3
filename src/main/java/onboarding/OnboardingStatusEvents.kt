/*
 * Extends Renderer for OnboardingStatusVM and exposes each user tap as a Flow; item clicks emit
 * the tapped step's StepType.
 */
package onboarding

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface OnboardingStatusEvents : Renderer<OnboardingStatusVM> {
    fun helpClicks(): Flow<Unit>
    fun goOnlineClicks(): Flow<Unit>
    fun trainingVideoClicks(): Flow<Unit>
    fun dummyOrderClicks(): Flow<Unit>
    fun itemClicks(): Flow<OnboardingStepItem.StepType>
}
