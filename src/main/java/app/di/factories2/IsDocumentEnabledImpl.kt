/*
 * Decides whether an account qualifies: a driver primary role qualifies outright, and otherwise
 * only an account whose sole role is lead does.
 */
package app.di.factories2

import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import app.onboarding.training.IsTrainingComplete

class IsDocumentEnabledImpl(
    private val authRepository: AuthRepository
) : IsTrainingComplete {

    override suspend fun invoke(): Boolean {
        // An absent primary role becomes null here, so the check falls through to the role list.
        val primary = authRepository.getPrimaryRole().orElse(null)

        if (primary != null && primary.type == Role.Type.driver) {
            return true
        }

        // Otherwise only an account whose single role is lead qualifies.
        return authRepository.getRoles().let { roles ->
            roles.size == 1 && roles[0].type == Role.Type.lead
        }
    }
}
