/*
 * Adapter that meets the shared code's auth needs using the app's AuthRepository and AppState. It
 * reads the owner's role id and persists a new login session.
 */
package app.driver.onboarding2

import app.myvehicles.MyVehiclesAuthRepository
import app.prefs4.AppState
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl
import com.zenrevan.android.driverapp.data.auth.OnboardeeDetails
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import app.util6.stringify

class MyVehiclesPlatformDepImpl(
  private val authRepository: AuthRepository,
  private val appState: AppState,
) : MyVehiclesAuthRepository {
  override suspend fun getOwnerRoleId(): String {
    // Unwraps the result of getOwner() with get() and returns its id.
    return (authRepository.getOwner().get()).id
  }

  override suspend fun saveAuthentication(loggedInMobile: String, loginSession: LoginSession) {
    // The session is stored as a JSON string through LoginSession's serializer. Login details are
    // written only when the repository is the concrete AuthRepositoryImpl, but the onboardee's
    // role type, role UUID and id are always saved to AppState.
    val body: String = JsonHolder.json.stringify(LoginSession.serializer(), loginSession)
    if (authRepository is AuthRepositoryImpl) {
      authRepository.updateLoginDetails(loggedInMobile, body)
    }
    appState.setOnBoardeeDetails(OnboardeeDetails(loginSession.onboardee.roleType, loginSession.onboardee.roleUuid, loginSession.onboardee.id))
  }

}
