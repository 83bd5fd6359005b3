/*
 * Decides whether onboarding may launch. A user whose primary role is not a driver always gets
 * true. A driver gets true only when onboarding is neither acquired nor completed and no dummy
 * order is running.
 */
package app.di.factories5

import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import driver.onboarding.OnboardingStatusRepository
import training.data.TrainingSyncCondition

internal class CanLaunchOnboardingStatus(
    private val authRepository: AuthRepository,
    private val isDummyOrderRunning: TrainingSyncCondition,
    private val onboardingRepository: OnboardingStatusRepository,
) {
    private fun isDriverRole(role: Role): Boolean {
        return role.type == Role.Type.driver
    }
    /**
     * An absent primary role maps to false, so a missing role counts as no driver.
     */
    private suspend fun isDriverPresent(): Boolean =
        authRepository.getPrimaryRole().map(::isDriverRole).orElse(false) == true

    private suspend fun isDriverNotPresent(): Boolean =
        !isDriverPresent()

    private suspend fun isNeitherAcquiredOrNorCompleted(): Boolean =
        !onboardingRepository.isAcquiredOrCompleted()

    private suspend fun notInDummyOrder(): Boolean =
        !isDummyOrderRunning()

    suspend operator fun invoke(): Boolean =
        when {
            isDriverNotPresent() -> true
            // The dummy order check runs only once the onboarding check has passed, and it
            // supplies the result.
            isNeitherAcquiredOrNorCompleted() -> notInDummyOrder()
            else -> false
        }
}
