/*
 * Builds the interactor for the container screen together with the earnings data chain it reads
 * from. build creates an HTTP source over the caller's client and the shared JsonProvider.json,
 * then wraps it in an EarningsRepository with a new EarningsReportMapper, and that in an
 * EarningsGateway, using the two helper methods. A state dispatcher is shared between the state
 * handler and the interactor, and three analytics sinks are combined into one WeekdaysAnalytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container

import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.EarningsReportMapper
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.view.CydeNixContainerVMMapper
import coroutine2.InteractorCoroutineExceptionHandler
import earningsgateway.EarningsGateway
import earningsrepo.EarningsHttpSource
import earnings.remote.EarningsRepository
import firebase.FirebaseAnalyticsManager
import json.JsonProvider
import locale.LocaleModel
import nudge3.PlatformNudgeManager
import locale.LocaleModel
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import analytics.Analytics
import weeklyearningscontainer.WeekdaysAnalytics
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor
import cydenix.CydeNixContainerListener
import cydenix.CydeNixContainerParams
import weeklyearningscontainerstate.CydeNixContainerStateHandler
import weeklyearningscontainerview.CydeNixContainerPresenter

class CydeNixContainerBuilder {

    /**
     * Returns a new repository over the given source and mapper on each call; build uses it for
     * its one repository.
     */
    fun earningsRepository(httpSource: EarningsHttpSource, mapper: EarningsReportMapper): EarningsRepository {
        return EarningsRepository(httpSource, mapper)
    }

    /**
     * Wraps the given repository in a new gateway; build calls it once, inline in the interactor's
     * arguments.
     */
    fun earningsGateway(earningsRepository: EarningsRepository): EarningsGateway {
        return EarningsGateway(earningsRepository)
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: CydeNixContainerPresenter,
        listener: CydeNixContainerListener,
        httpClient: io.ktor.client.HttpClient,
        localeStream: kotlinx.coroutines.flow.Flow<out LocaleModel>,
        params: CydeNixContainerParams,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformNudgeManager: PlatformNudgeManager
    ): CydeNixContainerInteractor {
        // A new HTTP source is made per build call; only the client varies, and the JSON setup is
        // the shared JsonProvider.json.
        val httpSource = EarningsHttpSource(
            httpClient,
            JsonProvider.json
        )
        val fenraRioRepository = earningsRepository(
            httpSource = httpSource,
            mapper = EarningsReportMapper()
        )

        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // No strings repository is used here: the view model comes from a CydeNixContainerVMMapper
        // built with no arguments.
        return CydeNixContainerInteractor(
            dispatcher = dispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            gateway = earningsGateway(fenraRioRepository),
            stateHandler = CydeNixContainerStateHandler(
                stateChangeDispatcher = dispatcher.stateDispatcher
            ),
            vmMapper = CydeNixContainerVMMapper(),
            presenter = presenter,
            localeStream = localeStream,
            listener = listener,
            params = params,
            analytics = WeekdaysAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager)
        )
    }
}
