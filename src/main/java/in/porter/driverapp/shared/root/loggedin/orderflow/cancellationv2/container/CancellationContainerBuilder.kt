/*
 * Builds the cancellation container interactor together with its network and analytics pieces.
 * build creates a state dispatcher, loads the root screen strings, and calls createCancelApi and
 * createAnalyticsRepository; the latter in turn calls generateSessionId. As a result, each built
 * interactor receives its own API objects and a fresh session id. Unlike the sibling builders, it
 * hands the dispatcher's interactorDispatcher, not its stateDispatcher, to the holder it creates.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container

import statevm.StateVmFactory
import cancelanalytics.AnalyticsRepository
import cancelanalytics.AnalyticsRepositoryImpl
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import cancellation.container.CancellationContainerDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.CancellationContainerInteractor
import uiutility.UiUtility
import cancelcontainerstate.CancellationContainerDispatcherHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.view.CancellationContainerVMMapper
import cancelcontainerview.CancellationContainerPresenter
import cancelapiclient.CancelApiClientFactory
import cancelapiclient.CancelApiFactory
import strings.StringsRepository
import stream.LocaleStream
import cancelapi.CancelApi
import io.ktor.client.HttpClient
import locale.LocaleModel
import json.JsonProvider
import `in`.porter.driverapp.shared.root.RootStrings
import uuid.UuidGenerator

class CancellationContainerBuilder {

    /**
     * Wraps the given HTTP client in a cancel API client that serializes with the shared
     * JsonProvider.json instance, then builds the CancelApi on top of it. A new pair is made on
     * every call.
     */
    fun createCancelApi(httpClient: HttpClient): CancelApi {
        val cancelApiClient = CancelApiClientFactory.create(httpClient, JsonProvider.json)
        return CancelApiFactory.create(cancelApiClient)
    }

    fun createAnalyticsRepository(
        analytics: Analytics,
    ): AnalyticsRepository {
        return AnalyticsRepositoryImpl(
            analytics = analytics,
            sessionId = generateSessionId(),
        )
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: CancellationContainerDependency,
        httpClient: HttpClient,
        uiUtility: UiUtility,
        analytics: Analytics,
        stringsRepo: StringsRepository,
        localStream: LocaleStream<out LocaleModel>,
        presenter: CancellationContainerPresenter,
    ): CancellationContainerInteractor {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher<CancellationContainerState>()
        // Uses the "root" strings rather than a screen-specific set and passes them straight to
        // the interactor.
        val rootStrings = stringsRepo.getScreenStrings<RootStrings>(screenName = "root")
        return CancellationContainerInteractor(
            interactorDispatcher = dispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            dispatcherHolder = CancellationContainerDispatcherHolder(dispatcher.interactorDispatcher),
            cancelApi = createCancelApi(httpClient),
            uiUtility = uiUtility,
            analyticsRepository = createAnalyticsRepository(analytics),
            dependency = dependency,
            localeStream = localStream,
            mapper = CancellationContainerVMMapper(),
            presenter = presenter,
            rootStrings = rootStrings,
        )
    }

    /**
     * Yields "cancel_session_" followed by a freshly generated UUID, so calling
     * createAnalyticsRepository twice gives two repositories with different session ids.
     */
    fun generateSessionId(): String =
        "cancel_session_${UuidGenerator.generateUUID()}"
}
