/*
 * Wires the OTP screen's interactor from caller-supplied services and objects it creates itself.
 * One state/VM dispatcher backs both the state manager and the interactor. The screen strings are
 * loaded once and shared by the login-details interactor, the VM mapper and the interactor, so all
 * three show the same text. Network access goes through an OtpRepository built on the given
 * HttpClient and the shared JSON configuration.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp

import `in`.porter.kmputils.commons.usecases.validations.otp.ValidateOtp
import coroutine2.InteractorCoroutineExceptionHandler
import coroutine2.InteractorCoroutineExceptionHandler
import io.ktor.client.HttpClient
import jsonconfig.JsonHelper
import app.ui6.FullScreenLoader
import locale.LocaleModel
import stream.LocaleStream
import logindetails.SaveLoginDetails
import logindetails.SaveLoginDetailsInteractor
import app.otp.OtpAnalytics
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import otp.OtpListener
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpStrings
import otprepository.OtpRepository
import app.registration7.OtpParams
import otpstate.OtpStateManager
import otpview.OtpPresenter
import otpview.OtpVMMapper
import app.sms.SmsProvider
import statevm.StateVmFactory
import strings.StringsRepository
import uiutility.UiUtility

class OtpBuilder {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: LocaleStream<LocaleModel>,
    params: OtpParams,
    presenter: OtpPresenter,
    httpClient: HttpClient,
    listener: OtpListener,
    uiUtility: UiUtility,
    fullScreenLoader: FullScreenLoader,
    smsProvider: SmsProvider,
    saveLoginDetails: SaveLoginDetails,
    otpAnalytics: OtpAnalytics,
    stringsRepo: StringsRepository,
  ): OtpInteractor {
    val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    // Looks up the strings stored under the key "otp" and types them as OtpStrings; this key must
    // match the one the strings repository uses for this screen.
    val strings = stringsRepo.getScreenStrings<OtpStrings>("otp")
    val stateManager = OtpStateManager(stateDispatcher = stateVmInteractorDispatcher.stateDispatcher)
    val otpRepository = OtpRepository(
      httpClient = httpClient,
      json = JsonHelper.json
    )
    val otpValidator = ValidateOtp()
    // Receives the same listener and uiUtility that the interactor gets, while the separately
    // supplied saveLoginDetails goes to the interactor unchanged.
    val saveLoginDetailsInteractor = SaveLoginDetailsInteractor(uiUtility, listener, strings)
    val vmMapper = OtpVMMapper(strings)
    return OtpInteractor(
      stateVmInteractor = stateVmInteractorDispatcher,
      coroutineExceptionHandler = coroutineExceptionHandler,
      localeStream = localeStream,
      presenter = presenter,
      params = params,
      stateManager = stateManager,
      otpRepository = otpRepository,
      listener = listener,
      uiUtility = uiUtility,
      fullScreenLoader = fullScreenLoader,
      smsProvider = smsProvider,
      saveLoginDetails = saveLoginDetails,
      validateOtp = otpValidator,
      vmMapper = vmMapper,
      otpAnalytics = otpAnalytics,
      saveLoginDetailsInteractor = saveLoginDetailsInteractor,
      strings = strings
    )
  }
}
