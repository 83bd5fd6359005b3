/*
 * Builds ZenbeRixInteractor. A dispatcher, a state provider on its state side, a view-model mapper
 * and an analytics wrapper are created here. The locale stream, presenter, dependency, repository,
 * platform dependency and AuthenticatedUrl pass straight through. Unlike builders that call an
 * API, this one takes no HttpClient; its data access comes from the injected repository and
 * dependencies.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.zenberix

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.view.ZenbeRixVMMapper
import stream.LocaleStream
import zenberix.ZenbeRixAnalytics
import zenberix.ZenbeRixDependency
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixInteractor
import home.PlatformDependency
import firebase.FirebaseAnalyticsManager
import stream.LocaleStream
import zenberix.ZenbeRixAnalytics
import zenberix.ZenbeRixDependency
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixInteractor
import home.PlatformDependency
import firebase.FirebaseAnalyticsManager
import ts0.ZenbeRixRepository
import us0.ZenbeRixStateProvider
import vj1.AuthenticatedUrl
import vs0.ZenbeRixPresenter
import locale.LocaleModel

class ZenbeRixBuilder {

    /**
     * Each call creates new internal objects; only the arguments passed in can be shared between
     * interactors built here.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: ZenbeRixPresenter,
        dependency: ZenbeRixDependency,
        repository: ZenbeRixRepository,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformDependency: PlatformDependency,
        getAuthenticatedUrl: AuthenticatedUrl
    ): ZenbeRixInteractor {
        // The local name is stateVMInteractor, but the value is passed as
        // stateVMInteractorDispatcher below. It is typed with VoidInteractorRequest, so the
        // interactor takes no typed request.
        val stateVMInteractor = StateVmFactory.createStateVMInteractorDispatcher<ZenbeRixState, VoidInteractorRequest>()
        // The provider receives only the dispatcher's state side, with no locale or repository
        // input.
        val stateProvider = ZenbeRixStateProvider(stateVmDispatcher = stateVMInteractor.stateDispatcher)
        val viewModelMapper = ZenbeRixVMMapper()
        // Both analytics sinks are wrapped in one ZenbeRixAnalytics, so the interactor gets
        // the wrapper and never the raw Analytics or FirebaseAnalyticsManager.
        val zenbeRixAnalytics = ZenbeRixAnalytics(analytics, firebaseAnalyticsManager)
        // All arguments are named, so the order here, with viewModelMapper before stateProvider,
        // need not match the interactor's declaration.
        return ZenbeRixInteractor(
            stateVMInteractorDispatcher = stateVMInteractor,
            exceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            viewModelMapper = viewModelMapper,
            stateProvider = stateProvider,
            presenter = presenter,
            dependency = dependency,
            repository = repository,
            platformDependency = platformDependency,
            analytics = zenbeRixAnalytics,
            getAuthenticatedUrl = getAuthenticatedUrl
        )
    }
}
