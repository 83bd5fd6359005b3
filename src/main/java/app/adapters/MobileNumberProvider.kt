/*
 * Returns the logged-in mobile number from AuthRepository, turning a null into an empty string.
 */
package app.adapters

import app.orderflow2.AsyncStringSupplier
import com.zenrevan.android.driverapp.data.auth.AuthRepository

class MobileNumberProvider(private val authRepository: AuthRepository) : AsyncStringSupplier {
    override suspend fun invoke(): String {
        return authRepository.getLoggedInMobileNumber().orEmpty()
    }

}
