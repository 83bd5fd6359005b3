/*
 * Builds the earnings card. Each call makes a new EarningsCardState dispatcher and returns an
 * EarningsCardRouter that holds it, an interactor bound to its stateDispatcher and a new mapper.
 * The router also receives the caller's presenter, params, listener, locale stream, repository and
 * flag. Unlike the other card builders, this one takes params and listener as separate arguments
 * rather than inside a dependency object. No state outlives the call.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.earningscard

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.view.EarningsCardVMMapper
import earnings.EarningsCardAnalytics
import earnings.EarningsCardListener
import earnings.EarningsCardParams
import earnings.card.EarningsCardRouter
import earnings.remote.EarningsRepository
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardInteractor
import earnings.card.EarningsCardRouter
import earnings.remote.EarningsRepository
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardInteractor
import earningsview.EarningsCardPresenter
import homeconfig.IsHomeApiCallExecutorEnabled
import locale.LocaleModel

internal class EarningsCardBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: EarningsCardPresenter,
        params: EarningsCardParams,
        listener: EarningsCardListener,
        analytics: Analytics,
        earningsRepo: EarningsRepository,
        isHomeAPICallExecutorEnabled: IsHomeApiCallExecutorEnabled
    ): EarningsCardRouter {
        // Holds the whole interactor dispatcher, not just its state side; the router receives it
        // entire, while the interactor gets only its stateDispatcher.
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher<EarningsCardState>()

        // The raw Analytics is wrapped in a new EarningsCardAnalytics here, so the router receives
        // the wrapper rather than the Analytics object itself. isHomeAPICallExecutorEnabled is
        // forwarded without being read in this builder.
        return EarningsCardRouter(
            interactorDispatcher = stateDispatcher,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            interactor = EarningsCardInteractor(
                stateDispatcher = stateDispatcher.stateDispatcher
            ),
            mapper = EarningsCardVMMapper(),
            presenter = presenter,
            params = params,
            listener = listener,
            analytics = EarningsCardAnalytics(analytics),
            earningsRepo = earningsRepo,
            isHomeAPICallExecutorEnabled = isHomeAPICallExecutorEnabled
        )
    }
}
