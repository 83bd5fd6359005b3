/*
 * Builds a GetOnlyIxreDexInteractor and everything it needs. It creates the dispatchers, the
 * localized screen strings, the state store, the card mapper, the HTTP service and the tracker,
 * then passes them to the interactor along with the caller's own collaborators. Nothing is cached,
 * so each build call returns a new object graph. The objects the caller supplies, such as
 * appConfigRepo and httpClient, are shared across those graphs.
 */
package ixredex

import firebase.FirebaseAnalyticsManager
import analytics14.AnalyticsTracker
import app.driver.hometrip.HomeTripHttpApi
import app.home.ordercard.IxreDexCardMapper
import app.home.ordercard.IxreDexCardUi
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import alertdialog.AlertDialogShower
import analytics3.AppConfigStore
import coroutine2.InteractorCoroutineExceptionHandler
import io.ktor.client.HttpClient as ApiHttpClient
import home.orders.IxreDexStore
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.view.GetOnlyIxreDexInputStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class IxreDexInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: IxreDexCardUi,
        params: IxreDexFlow,
        repo: IxreDexConfigRepository,
        httpClient: ApiHttpClient,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        uiUtility: UiActions,
        alertDialog: AlertDialogShower,
        appConfigRepo: AppConfigStore,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
    ): GetOnlyIxreDexInteractor {
        // The store gets only stateDispatcher, while the interactor receives the whole dispatcher
        // set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns strings of another type for
        // this key.
        val screenStrings =
            stringsRepo.getScreenStrings("get_only_home_orders_input") as GetOnlyIxreDexInputStrings
        val store =
            IxreDexStore(
                dispatchers.stateDispatcher,
                appConfigRepo,
            )
        // The store and the card mapper read the same AppConfigStore instance.
        val ixreDexCardMapper = IxreDexCardMapper(appConfigRepo)
        val homeTripService =
            HomeTripHttpApi(
                httpClient = httpClient,
            )
        // The tracker sends events to both the generic analytics tracker and Firebase.
        val tracker = IxreDexTracker(analytics, firebaseAnalyticsManager)
        return GetOnlyIxreDexInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = store,
            vmMapper = ixreDexCardMapper,
            presenter = presenter,
            params = params,
            uiUtility = uiUtility,
            repo = repo,
            alertDialog = alertDialog,
            getOnlyIxreDexService = homeTripService,
            analytics = tracker,
            appConfigRepo = appConfigRepo,
            localeStream = localeStream,
            strings = screenStrings,
        )
    }
}
