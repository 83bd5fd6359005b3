/*
 * Answers true exactly when the auth repository has an owner present; the owner's own fields are
 * never examined.
 */
package app.di.factories2

import com.zenrevan.android.driverapp.data.auth.AuthRepository
import app.onboarding.training.IsRegistrationFeeRequired

class IsUserOwnerImpl(private val authRepository: AuthRepository) : IsRegistrationFeeRequired {

    override suspend fun invoke(): Boolean {
        return authRepository.getOwner().isPresent
    }
}
