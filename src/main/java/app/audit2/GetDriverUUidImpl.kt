/*
 * Supplies the primary role's id, but only when that role is a driver role; otherwise the call
 * throws.
 */
package app.audit2

import audit2.AuditTokenProvider
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role

class GetDriverUUidImpl(
    private val authRepository: AuthRepository
) : AuditTokenProvider {

    override suspend operator fun invoke(): String {
        // filter drops a non-driver role, so a missing role and a non-driver role both end in the
        // same "driver id not found" exception.
        return authRepository.getPrimaryRole().filter(::isDriverRole).orElseThrow { driverIdNotFound() }.id
    }

    private fun isDriverRole(role: Role): Boolean {
        return role.type == Role.Type.driver
    }

    private fun driverIdNotFound(): RuntimeException {
        return RuntimeException("driver id not found")
    }
}
