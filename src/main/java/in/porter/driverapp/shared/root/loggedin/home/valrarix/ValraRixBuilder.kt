/*
 * Wires the ValraRix card. build creates a state dispatcher typed on ValraRixState and
 * ValraRixEvent and gives its stateDispatcher to ValraRixStateHelper. It adds a fresh
 * ValraRixVMMapper and an analytics helper. It returns a ReferralPresenter built from these and
 * the caller's locale stream, presenter, params, listener and repository.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.valrarix

import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import ev0.ValraRixAnalyticsHelper
import valrarix.ValraRixListener
import valrarix.ValraRixParams
import ev0.ReferralPresenter
import statevm.StateVmFactory
import fv0.ValraRixRepository
import gv0.ValraRixStateHelper
import hv0.ValraRixPresenter
import `in`.porter.driverapp.shared.root.loggedin.home.valrarix.view.ValraRixVMMapper
import stream.LocaleStream
import locale.LocaleModel

class ValraRixBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        presenter: ValraRixPresenter,
        params: ValraRixParams,
        listener: ValraRixListener,
        valraRixRepository: ValraRixRepository,
        analytics: Analytics
    ): ReferralPresenter {
        // Each build call creates one dispatcher. The helper holds its stateDispatcher, while the
        // returned object holds the dispatcher itself.
        val stateVMInteractorDispatcher =
            StateVmFactory.createStateVMInteractorDispatcher<ValraRixState, ValraRixState, ValraRixEvent>()
        val stateHelper =
            ValraRixStateHelper(statePublisher = stateVMInteractorDispatcher.stateDispatcher)
        val mapper = ValraRixVMMapper()
        val analyticsHelper = ValraRixAnalyticsHelper(analytics)

        // The arguments are positional, so their order must follow ReferralPresenter's
        // constructor.
        return ReferralPresenter(
            stateVMInteractorDispatcher,
            coroutineExceptionHandler,
            localeStream,
            mapper,
            params,
            stateHelper,
            presenter,
            listener,
            valraRixRepository,
            analyticsHelper
        )
    }
}
