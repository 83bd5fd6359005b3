/*
 * Supplies the driver UUID as the id of the logged-in driver role. When the role lookup returns
 * Failure or Error, getDriverUUid throws IllegalArgumentException instead of returning a value.
 */
package app.merch.audit

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import app.result.Result2 as Result
import renlatec.DriverUuidSource

class TwoWDriverUuidProvider(private val getLoggedInDriverRole: GetLoggedInDriverRole) : DriverUuidSource {
    override suspend fun getDriverUUid(): String {
        return when (val roleResult = getLoggedInDriverRole()) {
            is Result.Failure, is Result.Error -> {
                throw IllegalArgumentException("driver role not found")
            }

            is Result.Success -> {
                roleResult.value.id
            }
        }
    }
}
