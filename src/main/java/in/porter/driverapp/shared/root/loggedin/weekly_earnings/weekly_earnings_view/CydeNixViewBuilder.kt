/*
 * Builds the interactor for the weekly earnings view screen and the earnings gateway it reads
 * through. viewGateway makes an HTTP source over the given client, an EarningsRepository with a
 * new EarningsReportMapper, and an EarningsGateway on top; build calls it once per build. A single
 * state dispatcher feeds both the state handler and the interactor, and params likewise go to
 * both.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view

import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.EarningsReportMapper
import coroutine2.InteractorCoroutineExceptionHandler
import earningsgateway.EarningsGateway
import earningsgateway.CydeNixViewGateway
import earningsrepo.EarningsHttpSource
import earnings.remote.EarningsRepository
import firebase.FirebaseAnalyticsManager
import json.JsonProvider
import locale.LocaleModel
import localization.StringMapper
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import strings.StringsRepository
import analytics.Analytics
import uiutility.UiUtility
import weeklyearningscontainer.WeekdaysAnalytics
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor
import weeklyearningsview.CydeNixViewListener
import app.velrodex.CydeNixViewParams
import weeklyearningsviewscreen.CydeNixViewPresenter
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.view.CydeNixViewStrings
import weeklyearningsviewscreen.CydeNixViewStringsMapper
import weeklyearningsviewstate.CydeNixViewStateHandler

class CydeNixViewBuilder {

    /**
     * Returns the gateway typed as CydeNixViewGateway, so the interactor sees only that
     * interface.
     */
    fun viewGateway(client: io.ktor.client.HttpClient): CydeNixViewGateway {
        // Each call makes a fresh source, repository and mapper, so two calls never share the
        // chain.
        val httpSource = EarningsHttpSource(
            client,
            JsonProvider.json
        )
        val fenraRioRepository =
            EarningsRepository(
                httpSource,
                EarningsReportMapper()
            )
        return EarningsGateway(fenraRioRepository)
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        uiUtility: UiUtility,
        presenter: CydeNixViewPresenter,
        listener: CydeNixViewListener,
        httpClient: io.ktor.client.HttpClient,
        stringMapper: StringMapper,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformNudgeManager: PlatformNudgeManager,
        params: CydeNixViewParams,
        stringsRepo: StringsRepository,
        localeStream: kotlinx.coroutines.flow.Flow<out LocaleModel>
    ): CydeNixViewInteractor {
        // Despite its name, this value is the gateway from viewGateway, seen only through
        // CydeNixViewGateway.
        val accountRepository = viewGateway(httpClient)
        // Its stateDispatcher part goes to the state handler and the whole object to the
        // interactor, so both work over one dispatcher.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The strings are cast once and reused twice: wrapped by the strings mapper and passed raw
        // as localisedStrings. The cast throws ClassCastException if the key does not hold
        // CydeNixViewStrings.
        val screenStrings = stringsRepo.getScreenStrings("weekly_earning_view") as CydeNixViewStrings
        val stringsMapper = CydeNixViewStringsMapper(
            strings = screenStrings
        )
        // Two string helpers reach the interactor: stringsMapper, built here from the screen
        // strings, and the caller's stringMapper, which are distinct objects. WeekdaysAnalytics
        // combines Analytics, FirebaseAnalyticsManager and PlatformNudgeManager into one tracker.
        return CydeNixViewInteractor(
            dispatcher = dispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            stateHandler = CydeNixViewStateHandler(
                stateChangeDispatcher = dispatcher.stateDispatcher,
                params = params
            ),
            uiUtility = uiUtility,
            stringsMapper = stringsMapper,
            gateway = accountRepository,
            presenter = presenter,
            listener = listener,
            params = params,
            stringMapper = stringMapper,
            analytics = WeekdaysAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager),
            localeStream = localeStream,
            localisedStrings = screenStrings
        )
    }
}
