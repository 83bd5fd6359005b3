/*
 * Builds the router for the two-wheeler audit home screen, which takes the most collaborators in
 * this group. build creates a dispatcher pair, a store on its state side, and a mapper without
 * strings. createRepository supplies a repository made from the HTTP client, the shared
 * JsonHolder.json and a driver UUID provider. The three analytics inputs are merged into one
 * RenlaTecAnalytics before they reach the router. The remaining arguments, such as the loader, the
 * config repos and the platform dependency, pass through unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home

import analytics.Analytics
import app.ui6.FullScreenLoader
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.ui6.FullScreenLoader
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.view.RenlaTecVMMapper
import ky0.RenlaTecAnalytics
import renlatec.RenlaTecDependency
import ky0.RenlaTecPlatformDependency
import ky0.RenlaTecRepository
import ky0.RenlaTecRouter
import ly0.RenlaTecRepositoryImpl
import my0.RenlaTecApi
import stream.LocaleStream
import oy0.RenlaTecStore
import py0.RenlaTecPresenter
import qj0.AbTestManager
import io.ktor.client.HttpClient
import firebase.FirebaseAnalyticsManager
import ty0.DriverUuidProvider
import analytics3.AppConfigRepo
import analytics3.RemoteConfigRepo
import locale.LocaleModel
import firebase.FirebaseAnalyticsManager
import analytics3.RemoteConfigRepo
import locale.LocaleModel
import yj0.JsonHolder

class RenlaTecBuilder {

    /**
     * Uses JsonHolder.json instead of a Json parameter, so every repository made here parses with
     * that one shared instance. The repository gets the UUID provider, not a fixed id, so the id
     * is read through the provider.
     */
    fun createRepository(
        httpClient: HttpClient,
        getDriverUuid: DriverUuidProvider
    ): RenlaTecRepository {
        val api = RenlaTecApi(httpClient, JsonHolder.json)
        return RenlaTecRepositoryImpl(api, getDriverUuid)
    }

    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: RenlaTecDependency,
        presenter: RenlaTecPresenter,
        fullScreenLoader: FullScreenLoader,
        httpClient: HttpClient,
        twoWZalriRoHomePlatformDependency: RenlaTecPlatformDependency,
        getDriverUUid: DriverUuidProvider,
        appConfigRepo: AppConfigRepo,
        remoteConfigRepo: RemoteConfigRepo,
        analytics: Analytics,
        abTestManager: AbTestManager,
        firebaseAnalyticsManager: FirebaseAnalyticsManager
    ): RenlaTecRouter {
        // The router gets this whole pair, and the store below uses its stateDispatcher, so they
        // share one channel.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val store = RenlaTecStore(
            stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )
        // No screen strings are loaded for this screen, so the mapper is built with no arguments.
        val stringsMapper = RenlaTecVMMapper()
        return RenlaTecRouter(
            stateVMInteractorDispatcher = stateVMInteractorDispatcher,
            interactorExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            store = store,
            viewModelMapper = stringsMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            fullScreenLoader = fullScreenLoader,
            repository = createRepository(httpClient, getDriverUUid),
            appConfigRepo = appConfigRepo,
            remoteConfigRepo = remoteConfigRepo,
            analytics = RenlaTecAnalytics(
                analytics,
                abTestManager,
                firebaseAnalyticsManager
            ),
            twoWZalriRoHomePlatformDependency = twoWZalriRoHomePlatformDependency
        )
    }
}
