package `in`.porter.driverapp.shared.root.loggedout.registration

import `in`.porter.kmputils.commons.localization.Locale
import app.country3.Country2 as Country
import country.MutableCountryRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.localization2.LocalizationRepository
import app.onboarding.RequestOtp
import registration.viewmodel.RegistrationPresenter
import app.registration5.RegistrationRouter

class RegistrationInteractor(
    private val sharedAnalytics: RegistrationAnalytics,
    private val reducer: RegistrationReducer,
    private val params: RegistrationParams,
    private val requestOtp: RequestOtp,
    private val mutableCountryRepo: MutableCountryRepo,
    private val stringsRepo: LocalizationRepository,
    val registrationRouter: RegistrationRouter,
    private val presenter: RegistrationPresenter,
    private val scope: CoroutineScope,
) {

    /**
     * Does nothing when params.mobile is null.
     */
    suspend fun updateVmStream() {
        params.mobile?.let { mobile ->
            presenter.setMobile(mobile)
        }
    }

    inner class Init {
        fun invoke() {
            maybeInitMobile()
            // Runs in its own coroutine, so there is no ordering with the mobile set-up above.
            scope.launch {
                AppLanguageSelectionFlow().invoke()
            }
        }

        private fun maybeInitMobile() {
            scope.launch {
                params.mobile?.let { mobile ->
                    presenter.setMobile(mobile)
                }
            }
        }
    }

    inner class AppLanguageSelectionFlow {
        suspend fun invoke() {
            maybeAttachAppLanguageSelection()
        }

        private suspend fun maybeAttachAppLanguageSelection() {
            params.locale?.let { locale ->
                stringsRepo.refresh(locale)
            }
        }
    }

    inner class AppLanguageListenerImpl {
        fun onLanguageSelected(locale: Locale) {
            scope.launch {
                // The language view is detached only after the refresh finishes; if the refresh
                // throws, it stays attached.
                stringsRepo.refresh(locale)
                registrationRouter.detachAppLanguageSelectionView()
            }
        }
    }

    private inner class MobileUpdateCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            reducer.updateMobile(value)
        }
    }

    /**
     * Every Unit emitted opens country selection again.
     */
    private inner class DelegatingUnitCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            showCountrySelection()
        }
    }

    inner class CountrySelectionListenerImpl {
        /**
         * Null until the first selection completes, so the first pick always goes through the
         * update path.
         */
        var currentCountry: Country? = null

        fun onCountrySelected(country: Country) {
            scope.launch {
                // Analytics and detaching run before the same-country check, so they happen even
                // when the current country is picked again.
                sharedAnalytics.onCountrySelected(country)
                registrationRouter.detachCountrySelection()
                // Nothing to update when the same country is picked again
                if (currentCountry == country) return@launch
                // The repo is updated before currentCountry is set; if this call throws,
                // currentCountry keeps its old value and picking the same country again retries.
                mutableCountryRepo.updateCountrySuspend(country)
                refreshScreen(country)
                updateVmStream()
            }
        }

        suspend fun refreshScreen(country: Country) {
            this.currentCountry = country
        }
    }

    inner class LoginClickHandler {
        private suspend fun requestOtp(mobile: String) {
            requestOtp.invoke(mobile)
        }
    }

    inner class ServerConfigurationListenerImpl {
        fun handleNextTap() {
            scope.launch {
                registrationRouter.detachServerConfig()
            }
        }
    }

    suspend fun showCountrySelection() {
        registrationRouter.showCountrySelection()
    }
}
