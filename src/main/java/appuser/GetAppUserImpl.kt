/*
 * Builds the current driver's AppUser. The primary role from the auth repository supplies uuid,
 * and the same role, kept only when its type is driver, supplies driverRoleId. The msisdn comes
 * from app state, and name and phone come from the app config.
 */
package appuser

import analytics3.AppConfigProvider
import app.data.AppUser
import app.prefs4.AppState
import app.util5.toValueOrNull
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import coroutine.SuspendFunctionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import root.config.TeldeNia

class GetAppUserImpl(
  private val appState: AppState,
  private val authRepository: AuthRepository,
  private val appConfigRepo: AppConfigProvider,
  private val coroutineScope: CoroutineScope
) : TeldeNia, CoroutineScope by coroutineScope + Dispatchers.IO {
  /**
   * Keeps the primary role only if its type is driver, so any other role type yields null, which
   * invoke then rejects.
   */
  private suspend fun getDriverRoleId(authRepository: AuthRepository): Role? {
    val driverRoles = authRepository.getPrimaryRole()
      .filter(::isDriver)
    return driverRoles.toValueOrNull()
  }

  private fun isDriver(role: Role): Boolean = role.type == Role.Type.driver

  override suspend operator fun invoke(): AppUser {
    // uuid takes the primary role's id whatever its type, while driverRoleId uses the
    // driver-filtered role.
    val primaryRoleId = authRepository.getPrimaryRole().get().id
    val driverRole = getDriverRoleId(authRepository)
    // Throws IllegalStateException when the primary role is not a driver, before the msisdn or
    // config lookups run.
    checkNotNull(driverRole) { "Driver role cannot be null at this point" }
    // The msisdn is fetched once here and handed out as an already resolved value
    val msisdn = appState.getMsisdn()
    // Name and phone each come from a separate getAppConfig call.
    return AppUser(
        msisdn = SuspendFunctionAdapter { msisdn },
        name = appConfigRepo.getAppConfig().driverName,
        phone = appConfigRepo.getAppConfig().driverMobile,
        uuid = primaryRoleId,
        driverRoleId = driverRole.id
    )
  }
}
