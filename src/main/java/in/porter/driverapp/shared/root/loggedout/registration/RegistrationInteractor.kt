/*
 * Runs the registration screen. When it becomes active, it starts one coroutine per concern, and
 * each one collects a presenter event stream: mobile edits, login taps, country changes, document
 * link clicks or checkbox toggles. Each event becomes a reducer update or a router attachment.
 * Screen state lives in the reducer (read as currState), and the country lives in
 * mutableCountryRepo, so a country change resets state and may re-run language selection. Login
 * taps are throttled and then need permissions, a valid mobile and both checkboxes before an OTP
 * is requested and the listener receives the mobile, the agreement data and the IP address.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration

import agreement.DocType
import tnc.agreement.AgreementDocRepo
import app.country3.Country2
import country.MutableCountryRepo
import countryselection.CountrySelectionDependency
import countryselection.CountrySelectionListener
import countryselection.CountrySelectionParams
import app.state4.StateVMDispatchers
import app.dispatchers.ioDispatcher
import app.either.Either2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.toRequest
import `in`.porter.driverapp.shared.root.loggedout.registration.view.RegistrationStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.vernac.exception.StringsApiFailedException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LocaleManager
import languageselection.AppLanguageSelectionParams
import languageselection.LanguageSelectionListener
import app.ui6.FullScreenLoader
import locales.CountryLocaleMapper
import app.localization2.LocalizationRepository
import usecases.location.RequestFineLocationPermissionMandatory
import logger.android.LoggerProvider
import devicecontrol.NetworkInfo2 as NetworkInfo
import app.onboarding.PermissionRequester
import app.onboarding.RequestOtp
import app.phone2.PhoneNormalizer
import veltaza.VeltaZaPlatformDependency
import app.registration.RegistrationAnalytics
import app.registration.RegistrationListener
import app.registration5.RegistrationRouter
import app.registration2.RegistrationParams
import app.registration2.RegistrationState
import app.registration2.RegistrationStore
import registration.viewmodel.RegistrationPresenter
import registration.viewmodel.RegistrationVM
import registration.viewmodel.RegistrationView2 as RegistrationView
import app.serverconfig.ServerConfigurationDependency
import app.serverconfig.ServerConfigurationListener
import app.serverconfig.ServerConfigurationParams
import app.remoteconfig.GetThrottleConfig
import app.throttle.exponentialThrottle
import analytics14.AnalyticsTracker
import root.config.RootConfigUrls
import app.webview.WebViewListener
import app.webview.WebViewParams
import kotlinx.coroutines.flow.FlowCollector

class RegistrationInteractor(
    private val dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val presenter: RegistrationView,
    private val params: RegistrationParams,
    internal val reducer: RegistrationStore,
    vmMapper: RegistrationPresenter,
    private val validateMobile: PhoneNormalizer,
    private val fullScreenLoader: FullScreenLoader,
    private val listener: RegistrationListener,
    private val appLanguageRepository: LocaleManager,
    private val requestRegistrationPermissions: PermissionRequester,
    private val requestFineLocationPermissionMandatory: RequestFineLocationPermissionMandatory,
    private val requestOtp: RequestOtp,
    private val mutableCountryRepo: MutableCountryRepo,
    private val getSupportedLanguagesForCountry: CountryLocaleMapper,
    private val platformDependency: VeltaZaPlatformDependency,
    internal val analytics: RegistrationAnalytics,
    private val redirectionUrlBuilder: RootConfigUrls,
    localeStream: Flow<Locale>,
    private val strings: RegistrationStrings,
    private val stringsRepo: LocalizationRepository,
    private val getExponentialThrottleConfig: GetThrottleConfig,
    private val agreementDocRepo: AgreementDocRepo,
    private val networkIPAddress: NetworkInfo,
    private val sharedAnalytics: AnalyticsTracker
) : BaseStateVMInteractorV2<RegistrationParams, RegistrationState, RegistrationVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    companion object : LoggerProvider

    // Must be assigned before didBecomeActive, because every flow attaches and detaches child
    // screens through it; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var registrationRouter: RegistrationRouter

    private suspend fun showCountrySelection() {
        val params =
            CountrySelectionParams(platformDependency = platformDependency, flowName = flowName)
        // The listener captures the country at the moment the picker opens, so it can tell whether
        // the user actually changed the country.
        val listener = CountrySelectionListenerImpl(currentCountry = mutableCountryRepo.country)
        val dependency = CountrySelectionDependency(listener, params)
        registrationRouter.attachCountrySelection(dependency)
    }

    // Agreement documents open in the Google Docs viewer; TNC and privacy policy fall back to the configured URLs.
    private fun getAgreementDocUrl(docType: String): String {
        // Only the first document of the requested type is used. If agreementData or its document
        // list is null, the chain yields null and the fallback applies. Any docType other than the
        // three handled ones returns an empty string.
        when (docType) {
            "TDS" -> {
                val agreementDocUrl = currState.agreementData?.agreementDoc?.filterIsInstance<DocType.DocTypeTds>()
                    ?.firstOrNull()?.docUrl
                // TDS has no configured fallback, so a missing document yields an empty URL rather
                // than a default page.
                return agreementDocUrl?.let { "https://docs.google.com/gview?embedded=true&url=$agreementDocUrl" } ?: ""
            }
            "TNC" -> {
                val agreementDocUrl = currState.agreementData?.agreementDoc?.filterIsInstance<DocType.DocTypeTnc>()
                    ?.firstOrNull()?.docUrl
                return agreementDocUrl?.let { "https://docs.google.com/gview?embedded=true&url=$agreementDocUrl" } ?: redirectionUrlBuilder.TNCUrl
            }

            "PRIVACY_POLICY" -> {
                val agreementDocUrl = currState.agreementData?.agreementDoc?.filterIsInstance<DocType.DocTypePrivacyPolicy>()
                    ?.firstOrNull()?.docUrl
                return agreementDocUrl?.let { "https://docs.google.com/gview?embedded=true&url=$agreementDocUrl" } ?: redirectionUrlBuilder.privacyPolicyUrl
            }
        }
        return ""
    }

    // Hides the TDS view and clears agreement data, so later URL lookups use the configured TNC
    // and privacy URLs.
    private suspend fun fallBackToDefault() {
        reducer.updateTdsVisibilityState(isTdsViewVisible = false)
        reducer.updateAgreementData(null)
    }

    private suspend fun maybeRefreshAgreementDoc() {
        // If reading the country throws, runCatching turns it into null, and neither a refresh nor
        // the fallback happens, so the current agreement state is kept.
        runCatching { mutableCountryRepo.country }.getOrNull()?.let { country ->
            if (country == Country2.India) {
                refreshAgreementDoc()
            } else {
                fallBackToDefault()
            }
        }
    }

    // A refresh failure first resets to defaults and logs, then rethrows, so the launching
    // coroutine still sees the exception.
    private suspend fun refreshAgreementDoc() {
        runCatching {
            agreementDocRepo.refresh()
        }.onSuccess {
            updateAgreementDocData()
        }.onFailure {
            fallBackToDefault()
            logger.error(it, message = { "Failed to refresh agreement doc" }, tag = "RegistrationInteractor")
            throw it
        }
    }

    private suspend fun updateAgreementDocData() {
        // Collects the stream rather than reading once, so every later emission shows the TDS view
        // again and replaces agreementData; this call suspends for as long as the collection runs.
        agreementDocRepo.agreementDocStream.collectSafeForeground {
            reducer.updateTdsVisibilityState(isTdsViewVisible = true)
            reducer.updateAgreementData(it)
        }
    }

    private suspend fun applyAppLocale(locale: Locale) {
        appLanguageRepository.setAppLocale(locale)
    }

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Runs on ioDispatcher. All launches below are independent children, so no ordering
        // between them is guaranteed.
        launch(ioDispatcher) {
            maybeRefreshAgreementDoc()
        }

        launch {
            Init().invoke()
        }

        launch {
            MobileChangeFlow().invoke()
        }

        launch {
            TnCFlow().invoke()
        }

        launch {
            PrivacyPolicyFlow().invoke()
        }

        launch {
            LoginClickHandler().invoke()
        }

        launch {
            CountryChangeFlow().invoke()
        }

        launch {
            ServerConfigurationFlow().attachServerConfiguration(null)
        }

        launch {
            MelroViaFlow().invoke()
        }

        launch {
            MelroViaCheckFlow().invoke()
        }

        // Unlike the other flows, the checkbox flow is started through launchSafeBackground.
        launchSafeBackground {
            TnCPrivacyCheckFlow().invoke()
        }
    }

    // Both addresses are read up front, but Wi-Fi wins whenever it is connected. For example,
    // Wi-Fi and cellular both connected returns the Wi-Fi address, and neither connected returns
    // null.
    suspend fun getIPAddress(): String? {
        return withContext(ioDispatcher) {
            val wifiIPAddress = networkIPAddress.wifiIPAddress
            val mobileIPAddress = networkIPAddress.cellularIPAddress
            val isWifiConnected = networkIPAddress.isDeviceConnectedToWifi()
            val isMobileConnected = networkIPAddress.isDeviceConnectedToCellularNetwork()

            when {
                isWifiConnected -> wifiIPAddress
                isMobileConnected -> mobileIPAddress
                else -> null
            }
        }

    }

    private inner class CountrySelectionListenerImpl(
        private val currentCountry: Country2
    ) : CountrySelectionListener {

        /**
         * The country is persisted first so that reInitState and the language flow read the new
         * country. The mobile field in the view is cleared to match the reset state.
         */
        private suspend fun refreshScreen(country: Country2) {
            mutableCountryRepo.updateCountrySuspend(country)
            reducer.reInitState(country, null, null)
            presenter.setMobile("")
            AppLanguageSelectionFlow().maybeAttachAppLanguageSelection()
        }

        /**
         * The picker is always detached. Picking the same country again leaves state, the mobile
         * and the language untouched.
         */
        override fun onCountrySelected(country: Country2) {
            launch {
                registrationRouter.detachCountrySelection()
                if (country != currentCountry) refreshScreen(country)
            }
        }
    }

    inner class LoginClickHandler {
        /**
         * Analytics is recorded before any checks, so every tap that passes the throttle is
         * logged, even if permissions, validation or the checkboxes later stop it.
         */
        private suspend fun clickHandler() {
            analytics.recordLoginClick(
                mobile = currState.mobile ?: "",
                buttonStatus = vmStream.value.loginVM.isLoginEnabled,
                tncCheckboxStatus = currState.tnCPrivacyChecked,
                tdsCheckboxStatus = currState.melroViaChecked,
                mobileNumberEntered = currState.mobile ?: ""
            )
            // A denied registration permission ends the tap here. The fine-location request is
            // awaited before mobile validation starts.
            if (!requestRegistrationPermissions()) return
            requestFineLocationPermissionMandatory()

            // A Left result goes to handleInvalidMobile. The Right value is passed on as the
            // mobile used for the OTP request.
            when (val result = validateMobile(currState.mobile)) {
                is Either2.Left -> reducer.handleInvalidMobile(result.a)
                is Either2.Right -> handleMobileResponse(result.b)
            }
        }

        private suspend fun handleMobileResponse(mobile: String) {
            // Both checkboxes are required. For example, tnCPrivacyChecked true with
            // melroViaChecked false calls markPendingTnC and requests no OTP.
            if (reducer.currState.tnCPrivacyChecked && reducer.currState.melroViaChecked) requestOtp(mobile) else reducer.markPendingTnC()
        }

        private suspend fun requestOtp(phoneNumber: String) {
            // The loader covers only the OTP call. The listener is notified after it returns, so
            // an exception from requestOtp skips onMobileObtained.
            fullScreenLoader.showWhile {
                requestOtp.invoke(phoneNumber)
            }
            // The explicit receiver picks the interactor's RegistrationListener. The IP address is
            // looked up only at this point, after the OTP request.
            this@RegistrationInteractor.listener.onMobileObtained(
                phoneNumber,
                currState.agreementData?.toRequest(),
                getIPAddress()
            )
        }

        suspend operator fun invoke() {
            // The throttle config is fetched once per invoke, and the supplier keeps returning
            // that same value for the life of the collection.
            val exponentialThrottleConfig = getExponentialThrottleConfig()
            val throttledLoginTaps = presenter.loginTaps().exponentialThrottle(
                configSupplier = { exponentialThrottleConfig }
            )
            throttledLoginTaps.collectSafeForeground {
                clickHandler()
            }
        }
    }

    inner class Init {
        /**
         * setMobile is called on the UI dispatcher, prefilling the view with the stored mobile or
         * an empty string.
         */
        private suspend fun attachOnUiDispatcher() {
            withContext(dispatchers.uiDispatcher) {
                presenter.setMobile(currState.mobile ?: "")
            }
        }

        /**
         * The two child launches let the language check suspend without delaying the mobile
         * prefill.
         */
        suspend operator fun invoke() {
            launch {
                AppLanguageSelectionFlow().invoke()
            }
            launch {
                attachOnUiDispatcher()
            }
        }
    }

    private inner class CountryChangeFlow {
        suspend operator fun invoke() {
            presenter.changeCountryClicks().collect {
                showCountrySelection()
            }
        }
    }

    inner class MobileChangeFlow {
        suspend operator fun invoke() {
            presenter.mobileChanges().collect {
                reducer.updateMobile(it)
            }
        }
    }

    inner class TnCFlow {
        private suspend fun attachTnC() {
            val webViewParams = WebViewParams(
                title = strings.termsAndCondition,
                url = getAgreementDocUrl("TNC"),
                flowName = flowName
            )
            registrationRouter.attachWebView(webViewParams)
        }

        suspend operator fun invoke() {
            presenter.tnCClicks().collect {
                attachTnC()
            }
        }
    }

    inner class PrivacyPolicyFlow {
        private suspend fun attachPrivacyPolicy() {
            val webViewParams = WebViewParams(
                title = strings.privacy,
                url = getAgreementDocUrl("PRIVACY_POLICY"),
                flowName = flowName
            )
            registrationRouter.attachWebView(webViewParams)
        }

        suspend operator fun invoke() {
            presenter.privacyClicks().collect {
                attachPrivacyPolicy()
            }
        }
    }

    inner class ServerConfigurationFlow {
        // Only staging builds with headers show the server configuration screen.
        suspend fun attachServerConfiguration(serverConfigurationHeaders: Map<String, String>?) {
            // Returns without attaching anything unless the build is staging and headers are
            // provided.
            if (!platformDependency.isStagingBuild() || serverConfigurationHeaders == null) return
            with(
                ServerConfigurationParams(
                    flowName = flowName,
                    serverConfigurationHeaders,
                )
            ) {
                val dependency = ServerConfigurationDependency(
                    ServerConfigurationListenerImpl(),
                    this
                )
                registrationRouter.attachServerConfiguration(dependency)
            }
        }
    }

    inner class ServerConfigurationListenerImpl : ServerConfigurationListener {
        /**
         * Detaching the configuration screen and re-running the agreement refresh are launched
         * concurrently, not in sequence.
         */
        override fun handleNextTap() {
            launch {
                registrationRouter.detachServerConfig()
            }
            launch {
                maybeRefreshAgreementDoc()
            }
        }
    }

    inner class WebViewListenerImpl : WebViewListener {
        override fun didDismiss() {
            launch {
                registrationRouter.detachWebView()
            }
        }
    }


    // Shows language selection only when it is needed. Language selection is needed when no
    // language has been chosen yet or when the chosen one isn't supported for the current country.
    inner class AppLanguageSelectionFlow {
        private suspend fun attachAppLanguageSelection() {
            val countrySelectionParams = AppLanguageSelectionParams(
                country = mutableCountryRepo.country,
                flowName = flowName
            )
            registrationRouter.attachAppLanguageSelectionView(countrySelectionParams)
        }

        /**
         * Compares the current app locale with the list of locales supported for the stored
         * country.
         */
        private suspend fun isSelectedLanguageCountryCompatible(): Boolean {
            val supportedLanguages =
                getSupportedLanguagesForCountry(mutableCountryRepo.country)
            return supportedLanguages.contains(
                appLanguageRepository.getAppLocaleSuspended()
            )
        }

        /**
         * Returns without doing anything only when a language was chosen and that language is
         * valid for the country; otherwise it defers to maybeAttachAppLanguageSelection.
         */
        suspend operator fun invoke() {
            if (appLanguageRepository.isLanguageSelected()
                && isSelectedLanguageCountryCompatible()
            ) {
                return
            }
            maybeAttachAppLanguageSelection()
        }

        // With a single supported language it is applied directly instead of asking the user.
        suspend fun maybeAttachAppLanguageSelection() {
            val supportedLanguages =
                getSupportedLanguagesForCountry(mutableCountryRepo.country)
            // An empty list also shows the selection screen, since only a list of exactly one
            // locale is applied automatically.
            if (supportedLanguages.size != 1) {
                attachAppLanguageSelection()
            } else {
                val appLocale = supportedLanguages.first()
                // Strings are refreshed only when the locale actually changes. A failed refresh is
                // rethrown as StringsApiFailedException, and the locale is then not applied.
                if (appLanguageRepository.getAppLocaleSuspended() != appLocale) {
                    runCatching {
                        fullScreenLoader.showWhile {
                            stringsRepo.refresh(appLocale)
                        }
                    }.onFailure {
                        throw StringsApiFailedException(appLocale, it)
                    }
                }
                applyAppLocale(appLocale)
            }
        }
    }

    inner class AppLanguageListenerImpl : LanguageSelectionListener {
        /**
         * Runs when the user picks a language. Strings are refreshed under the loader only if the
         * locale changes, then the locale is applied and the selection screen is closed.
         */
        override suspend fun onLanguageSelected(locale: Locale) {
            if (appLanguageRepository.getAppLocaleSuspended() != locale) {
                runCatching {
                    fullScreenLoader.showWhile {
                        stringsRepo.refresh(locale)
                    }
                }.onFailure {
                    // On failure the selection screen is still closed, in a separate coroutine,
                    // before the exception propagates, so the locale is left unchanged.
                    launchSafeBackground {
                        registrationRouter.detachAppLanguageSelectionView()
                    }
                    throw StringsApiFailedException(locale, it)
                }
            }
            applyAppLocale(locale)
            launchSafeBackground {
                registrationRouter.detachAppLanguageSelectionView()
            }
        }

    }

    private inner class MelroViaCheckFlow {
        suspend operator fun invoke() {
            // The collector is given the interactor itself and handles each emission of the TDS
            // checkbox stream.
            presenter.melroViaChecks().collect(TdsCheckedCollector(this@RegistrationInteractor))
        }
    }

    inner class TnCPrivacyCheckFlow {
        suspend operator fun invoke() {
            // Each emission of the terms and privacy checkbox stream goes to a collector that
            // holds the interactor.
            presenter.tnCPrivacyChecks().collect(TnCCheckedCollector(this@RegistrationInteractor))
        }
    }

    private inner class MelroViaFlow {
        private suspend fun attachMelroVia() {
            val webViewParams = WebViewParams(
                title = "TDS Declaration",
                url = getAgreementDocUrl("TDS"),
                flowName = flowName
            )
            registrationRouter.attachWebView(webViewParams)
        }

        suspend operator fun invoke() {
            presenter.melroViaClicks().collect {
                attachMelroVia()
            }
        }
    }

    // Pushes the mobile from the launch params into the view. It does nothing when params carry no
    // mobile.
    suspend fun updateVmStream() {
        params.mobile?.let { mobile ->
            presenter.setMobile(mobile)
        }
    }

    // Writes each emitted mobile value into the reducer, the same work as the lambda in
    // MobileChangeFlow.
    private inner class MobileUpdateCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            reducer.updateMobile(value)
        }
    }

    // Ignores the emitted value and opens country selection on every emission.
    private inner class DelegatingUnitCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            showCountrySelection()
        }
    }
}
