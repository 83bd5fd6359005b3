/*
 * Resolves the current trainee from the primary auth role, mapping a driver role to DriverTrainee
 * and a lead role to LeadTrainee, each keeping the role id.
 */
package app.training.di

import app.trainee.TraineeProvider
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import trainee.Trainee

class AuthSession(
  private val authRepository: AuthRepository
) : TraineeProvider {

  private fun Role.toTrainee() = when (type) {
    Role.Type.driver -> Trainee.DriverTrainee(id)
    Role.Type.lead -> Trainee.LeadTrainee(id)
    else -> throw IllegalArgumentException("Unexpected role type = $type")
  }

  override suspend fun getTrainee(): Trainee {
    val role: Optional<Role> = authRepository.getPrimaryRole()
    // A missing role and any other role type both throw IllegalArgumentException, so a caller gets
    // a trainee or an exception, never null.
    return role.orElse(null)?.toTrainee() ?: throw IllegalArgumentException("No driver or lead role found")
  }
}
