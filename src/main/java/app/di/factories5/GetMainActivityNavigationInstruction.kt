/*
 * Picks the first navigation event for the main screen from login state, roles, order state,
 * country and an onboarding-status check. A logged-out user gets ShowLoggedOut. For a logged-in
 * user the checks run in a fixed order, and the first match wins: lead registration, then
 * onboarding, then the onboarding-status check, with AttachHome as the fallback. Each dependency
 * is obtained through get() only when a check reaches it.
 */
package app.di.factories5

import analytics3.InOrderStateStore
import analytics5.Cart
import app.country3.Country2 as Country
import app.navigation2.NavigationEvent
import app.prefs4.AppState
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import country.CountryRepo
import dagger.Lazy as Provider
import root.config.FeatureFlags2 as FeatureFlags

internal class GetMainActivityNavigationInstruction(
    private val appState: AppState,
    private val authRepository: Provider<AuthRepository>,
    private val countryRepo: Provider<CountryRepo>,
    private val canLaunchOnboardingStatus: Provider<CanLaunchOnboardingStatus>,
    private val featureFlagManager: Provider<FeatureFlags>,
    private val acceptOrderStateRepo: Provider<InOrderStateStore>,
    private val cart: Provider<Cart>
) {

    // The cart is only consulted when the app state does not already show an order being accepted.
    private suspend fun isInOrder() : Boolean {
        val orderId = appState.getOrderId()
        // An order counts from app state only when its id is non-empty and the accept-order store
        // also reports the accepting state.
        if(!orderId.isNullOrEmpty() && acceptOrderStateRepo.get().isInOrderAcceptingState()) {
            return true
        }
        val cartOrderId = cart.get().getOrderId()
        return !cartOrderId.isNullOrEmpty()
    }

    private fun getInstructionForCountry(country : Country) : NavigationEvent {
        return when(country) {
            // UAE goes to ShowPelnoVex, and every other country goes to ShowZalvaTixStatus.
            Country.UAE -> NavigationEvent.ShowPelnoVex
            else -> NavigationEvent.ShowZalvaTixStatus
        }
    }

    private suspend fun canLaunchOnboarding() : Boolean {
        val primaryRole = authRepository.get().getPrimaryRole().orElse(null)
        // A driver primary role blocks onboarding. A missing primary role becomes null and lets
        // the remaining checks decide.
        if(primaryRole != null && primaryRole.type == Role.Type.driver) {
            return false
        }
        val roles = authRepository.get().getRoles()
        // Only a single lead role blocks onboarding. A user with two roles passes this check even
        // if one of them is lead.
        if(roles.size == 1 && roles[0].type == Role.Type.lead) {
            return false
        }
        if(isInOrder()) {
            return false
        }
        if(countryRepo.get().country == Country.UAE) {
            return false
        }
        return true
    }

    private suspend fun getNavigationInstructionForLoggedIn() : NavigationEvent {
        // This check runs before onboarding, so a UAE user for whom isUserTelriTra is true always
        // gets the lead registration form.
        if(authRepository.get().isUserTelriTra() && countryRepo.get().country == Country.UAE) {
            return NavigationEvent.ShowLeadRegistrationForm
        }
        if(canLaunchOnboarding()) {
            return NavigationEvent.ShowZalvaTix
        }
        if(canLaunchOnboardingStatus.get().invoke()) {
            return getInstructionForCountry(countryRepo.get().country)
        }
        else {
            return NavigationEvent.AttachHome
        }
    }

    suspend operator fun invoke() : NavigationEvent {
        return if(appState.isLoggedIn()) {
            getNavigationInstructionForLoggedIn()
        } else {
            NavigationEvent.ShowLoggedOut
        }
    }
}
