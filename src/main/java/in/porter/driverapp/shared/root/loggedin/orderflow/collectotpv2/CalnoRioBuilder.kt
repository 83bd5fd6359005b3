/*
 * Builds the interactor for an OTP-validating flow whose strings are keyed "collect_otp_v_2".
 * Beyond the usual dispatcher, state holder and mapper, it creates an HTTP repository from the
 * given client and one ValidateOtp instance used by both the mapper and the interactor. The
 * loader, customer support contact and chat info repository pass straight through from the caller.
 * The class shares its name with the builder in the calnorio package and is told apart only by its
 * package.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

import strings.StringsRepository
import collectotpv2view.CalnoRioV2Mapper
import collectotpv2view.CalnoRioV2Presenter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.view.CalnoRioV2Strings
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui6.FullScreenLoader
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.usecases.ValidateOtp
import stream.LocaleStream
import customersupport.ContactCustomerSupport
import io.ktor.client.HttpClient
import app.session2.ChatInfoRepo
import app.session2.ChatInfoRepo
import io.ktor.client.HttpClient
import collectotpv2flow.CalnoRioV2Interactor
import collectotpv2flow.CalnoRioV2Listener
import collectotpv2flow.CalnoRioV2Params
import locale.LocaleModel
import collectotpv2data.CalnoRioV2HttpRepository
import collectotpv2state.CalnoRioV2StateHolder

class CalnoRioBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        presenter: CalnoRioV2Presenter,
        params: CalnoRioV2Params,
        listener: CalnoRioV2Listener,
        fullScreenLoader: FullScreenLoader,
        httpClient: HttpClient,
        contactCustomerSupport: ContactCustomerSupport,
        chatInfoRepo: ChatInfoRepo,
        stringsRepo: StringsRepository,
    ): CalnoRioV2Interactor {
        // Created once per build; its stateDispatcher backs the state holder.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher<CalnoRioV2State>()
        val screenStrings = stringsRepo.getScreenStrings<CalnoRioV2Strings>(screenName = "collect_otp_v_2")
        // A single validator is shared: the mapper receives it, and the interactor gets the same
        // object as otpValidator, so both use one validation instance.
        val otp = ValidateOtp()
        return CalnoRioV2Interactor(
            interactorDispatcher = dispatcher,
            exceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            mapper = CalnoRioV2Mapper(screenStrings, otp),
            params = params,
            stateHolder = CalnoRioV2StateHolder(dispatcher.stateDispatcher),
            presenter = presenter,
            repository = CalnoRioV2HttpRepository(httpClient),
            listener = listener,
            fullScreenLoader = fullScreenLoader,
            otpValidator = otp,
            contactCustomerSupport = contactCustomerSupport,
            chatInfoRepo = chatInfoRepo,
        )
    }
}
