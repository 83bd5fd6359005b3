/*
 * Supplies the logged-in mobile number from AuthRepository as a suspending supplier, throwing when
 * no number is stored instead of returning an empty value.
 */
package app.usecases

import com.zenrevan.android.driverapp.data.auth.AuthRepository
import root.config.SuspendTokenSupplier

class PhoneNumberProvider(private val authRepository: AuthRepository) : SuspendTokenSupplier {

  override suspend fun invoke(): String {
    return authRepository.getLoggedInMobileNumber() ?: throw PhoneNumberNotFoundException()
  }

  /**
   * Because the class is private, callers outside this class can only catch it as a plain
   * Exception.
   */
  private inner class PhoneNumberNotFoundException : Exception("Phone number not found")
}
