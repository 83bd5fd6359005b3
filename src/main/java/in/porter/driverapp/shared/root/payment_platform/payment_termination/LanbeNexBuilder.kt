/*
 * Assembles the LanbeNex component, which sits in the payment_termination package and reads the
 * "payment_termination" screen strings. It needs no network or domain layer. build creates a state
 * VM dispatcher set, binds its stateDispatcher to LanbeNexStateHandler, and passes through the
 * caller's presenter, the locale stream, and the params and listener from dependency.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_termination

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import lanbenex.LanbeNexComponent
import payment.termination2.LanbeNexDependency
import `in`.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexStrings
import payment.termination.analytics.LanbeNexAnalyticsImpl
import paymentterminationstate.LanbeNexStateHandler
import paymentterminationview.LanbeNexPresenter
import paymentterminationview.LanbeNexScreenStrings
import strings.StringsRepository
import stream.LocaleStream
import firebase.FirebaseAnalyticsManager
import locale.LocaleModel

class LanbeNexBuilder {
    /**
     * The FirebaseAnalyticsManager passed in is wrapped in a new LanbeNexAnalyticsImpl for each
     * component, so analytics events reach it only through that wrapper.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        presenter: LanbeNexPresenter,
        dependency: LanbeNexDependency,
        analytics: FirebaseAnalyticsManager,
        stringsRepo: StringsRepository
    ): LanbeNexComponent {
        // The component keeps stateVm, and the state handler gets just its stateDispatcher, so
        // both share one dispatcher.
        val stateVm = StateVmFactory.createStateVMInteractorDispatcher()

        // The strings lookup for "payment_termination" is cast to LanbeNexStrings
        // inline. Any other type throws ClassCastException while the component is being built.
        return LanbeNexComponent(
            stateVm = stateVm,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateManager = LanbeNexStateHandler(
                stateDispatcher = stateVm.stateDispatcher
            ),
            strings = LanbeNexScreenStrings(screenStrings = stringsRepo.getScreenStrings("payment_termination") as LanbeNexStrings),
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
            analyticsListener = LanbeNexAnalyticsImpl(
                analytics = analytics
            )
        )
    }
}
