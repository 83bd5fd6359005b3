/*
 * Builds an OtpInteractor from the collaborators the caller passes in and the ones it creates
 * itself: a dispatcher set, the "otp" screen strings, an AuthRepository bound to the state
 * dispatcher, a remote data source, a validator, an error handler and a UI mapper. The strings
 * object is fetched once and shared by the error handler, the mapper and the interactor, so all
 * text comes from one localized set.
 */
package otp

import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.sms.SmsProvider
import app.device2.ThrottleGate
import app.localization2.LocalizationRepository
import io.ktor.client.HttpClient
import app.registration7.OtpViewModel as AuthRepository
import app.registration7.OtpParams
import app.otp2.OtpEventCallbacks
import app.state4.DispatcherFactory
import auth.otp.OtpValidator
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpStrings
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.kmputils.commons.localization.Locale
import otp.login.LoginDetailsSaver
import otp.login.OtpErrorHandler
import otp.login.OtpRequester
import otp.screen.OtpScreenActions
import otp.screen.OtpUiMapper

/**
 * Holds no state, so each build call creates a fresh dispatcher set and fresh collaborators; two
 * interactors share only what the caller passes in plus JsonHolder.json.
 */
class OtpInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        params: OtpParams,
        presenter: OtpScreenActions,
        httpClient: HttpClient,
        listener: OtpListener,
        uiUtility: UiActions,
        fullScreenLoader: FullScreenLoader,
        smsProvider: SmsProvider,
        saveLoginDetails: LoginDetailsSaver,
        otpAnalytics: OtpEventCallbacks,
        stringsRepo: LocalizationRepository,
        exponentialThrottleUseCase: ThrottleGate,
        markPartnerOnlineAfterLogin: OtpRequester
    ): OtpInteractor {
        // The interactor gets this whole dispatcher set and AuthRepository gets its
        // stateDispatcher, so both run on the same set.
        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The result is assumed to be an OtpStrings for the "otp" name; any other object returned
        // here breaks at this cast or on first use.
        @Suppress("UNCHECKED_CAST") val strings: OtpStrings =
            stringsRepo.getScreenStrings(name = "otp") as OtpStrings
        val authRepository = AuthRepository(
            dispatcher = interactorDispatcher.stateDispatcher,
        )
        // Network calls go through the caller's HttpClient, and serialization uses the shared
        // JsonHolder.json instance.
        val otpRemoteDataSource =
            OtpRemoteDataSource(httpClient, json = JsonHolder.json)
        val otpValidator = OtpValidator()
        val otpErrorHandler = OtpErrorHandler(uiUtility, listener, strings)
        val otpMapper = OtpUiMapper(strings)
        // Named arguments map local names onto the interactor's own: the AuthRepository alias goes
        // in as otpReducer and the data source as otpService.
        return OtpInteractor(
            dispatchers = interactorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            presenter = presenter,
            params = params,
            otpReducer = authRepository,
            otpService = otpRemoteDataSource,
            listener = listener,
            uiUtility = uiUtility,
            fullScreenLoader = fullScreenLoader,
            smsProvider = smsProvider,
            saveLoginDetails = saveLoginDetails,
            validateOtp = otpValidator,
            vmMapper = otpMapper,
            analytics = otpAnalytics,
            handleOtpVerificationError = otpErrorHandler,
            strings = strings,
            exponentialThrottleUseCase = exponentialThrottleUseCase,
            markPartnerOnlineAfterLogin = markPartnerOnlineAfterLogin
        )
    }
}
