/*
 * Serializes a login session to JSON and hands it, with the mobile number, to the login details
 * listener. It then starts a background risk assessment for drivers and refreshes the push token.
 * Background work runs in the app-level scope's context, not the caller's, so invoke does not wait
 * for it.
 */
package otp.login

import app.apprunning.TokenUpdater
import app.riskassessment.StartRiskAssessment
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.AssessmentType as RiskAssessmentSource
import app.util6.stringify
import encounter.JsonHolder
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import role.RolesRepository
import kotlin.coroutines.CoroutineContext

class LoginDetailsSaver(
    private val loginDetailsListener: OtpInteractor.LoginDetailsListener,
    private val fcmTokenRepository: TokenUpdater,
    private val appLevelCoroutineScope: AppCoroutineScope,
    private val rolesRepo: RolesRepository,
    private val startRiskAssessment: StartRiskAssessment,
    private val dispatcher: CoroutineDispatcher
) : CoroutineScope {
    /**
     * Delegating to the app-level scope makes the launch below a child of that scope's job rather
     * than of the calling coroutine.
     */
    override val coroutineContext: CoroutineContext
        get() = appLevelCoroutineScope.coroutineContext

    private suspend fun assessRiskIfDriver() {
        val role = rolesRepo.getPrimaryRole()
        // Only a primary DriverRole triggers an assessment, tagged as a login; any other role
        // returns without one.
        if (role is Role.DriverRole) startRiskAssessment(RiskAssessmentSource.Login)
    }

    suspend operator fun invoke(mobileNumber: String, loginSession: LoginSession) {
        val sessionString = JsonHolder.json.stringify(LoginSession.serializer(), loginSession)
        loginDetailsListener.onNewLoginDetails(mobileNumber, sessionString)
        // The assessment runs on the injected dispatcher alongside the token update, so the
        // listener is notified before either finishes.
        launch(dispatcher) { assessRiskIfDriver() }
        fcmTokenRepository.updateToken()
    }
}
