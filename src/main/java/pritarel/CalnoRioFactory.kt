/*
 * Wires up the collaborators of the OTP collection screen and returns a CalnoRioInteractor. build
 * first creates a dispatcher factory and resolves the screen strings. It then creates the
 * remote-config checks, an event tracker, a state store, a mapper and an HTTP-backed OTP API.
 * Finally it passes these, together with the caller's dependencies, to the interactor constructor.
 * The state store and the interactor share the dispatcher factory, and the mapper and the
 * interactor share one validator.
 */
package pritarel

import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.calnorio.state.CalnoRioStateStore
import app.pritarel.CalnoRioMapper
import app.pritarel.CalnoRioView2
import app.device2.ThrottleGate
import app.localization2.LocalizationRepository
import app.session2.ChatInfoReader
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.view.CalnoRioV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import onboarding.analytics2.OtpScreenTracker
import orderflow.CartReader
import orderflow.otp.OtpApiImpl
import otp.remoteconfig.HideKeyboardOnSubmitCheck
import otp.remoteconfig.OtpCollectImeActionDoneCheck
import otp.remoteconfig.OtpValidator

class CalnoRioFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: CalnoRioView2,
        params: CalnoRioParams,
        listener: CalnoRioListener,
        fullScreenLoader: FullScreenLoader,
        httpClient: HttpClient,
        contactCustomerSupport: SupportChat,
        chatInfoRepo: ChatInfoReader,
        stringsRepo: LocalizationRepository,
        exponentialThrottleUseCase: ThrottleGate,
        cartReader: CartReader,
        appConfigRepo: AppConfigProvider,
        eventRecorder: EventRecorder2,
        remoteConfigRepo: RemoteConfigRepo,
        uiUtility: UiActions,
    ): CalnoRioInteractor {
        val dispatcherFactory = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast expects the repository to return CalnoRioV2Strings for the collect_otp_v_2 key;
        // any other type makes build throw ClassCastException.
        val calnoRioScreenStrings =
            stringsRepo.getScreenStrings("collect_otp_v_2") as CalnoRioV2Strings

        // This one instance goes to both the mapper and the interactor, so both apply the same OTP
        // rules.
        val otpValidator = OtpValidator()

        val allowImeActionDoneCheck = OtpCollectImeActionDoneCheck(remoteConfigRepo)
        val hideKeyboardOnSubmit = HideKeyboardOnSubmitCheck(remoteConfigRepo)

        // Order id and source name come from params, so every OTP event is tied to the order that
        // opened the screen.
        val otpTracker =
            OtpScreenTracker(
                eventRecorder = eventRecorder,
                orderId = params.initOrder.id,
                source = params.source.name,
            )

        // Uses the state dispatcher of the same factory that is later handed to the interactor.
        val stateStore =
            CalnoRioStateStore(dispatcherFactory.stateDispatcher)

        val mapper =
            CalnoRioMapper(
                strings = calnoRioScreenStrings,
                validateOtp = otpValidator,
            )

        val api = OtpApiImpl(httpClient)

        // The arguments are positional, so their order must match the interactor constructor
        // exactly.
        return CalnoRioInteractor(
            dispatcherFactory,
            coroutineExceptionHandler,
            localeStream,
            mapper,
            params,
            stateStore,
            presenter,
            api,
            listener,
            fullScreenLoader,
            otpValidator,
            contactCustomerSupport,
            chatInfoRepo,
            exponentialThrottleUseCase,
            cartReader,
            appConfigRepo,
            otpTracker,
            allowImeActionDoneCheck,
            hideKeyboardOnSubmit,
            uiUtility,
        )
    }
}
