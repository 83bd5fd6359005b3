/*
 * Builds EldeLixInteractor. It creates a dispatcher and a state provider, then wraps several raw
 * inputs in helpers: a permission helper, an HTTP API, an analytics wrapper, a strings adapter, a
 * location helper and an event tracker. One screen-strings object is read from the strings
 * repository during the build. stringsRepo is shared widely: it reaches the interactor directly
 * and also the permission helper, the strings adapter and the location helper.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.ui6.FullScreenLoader
import app.di.factories3.AlertDialogFactory
import strings.StringsRepository
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.ui6.FullScreenLoader
import app.di.factories3.AlertDialogFactory
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.view.EldeLixVMMapper
import app.goonline.EldeLixAnalytics
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.EldeLixInteractor
import app.goonline.EldeLixListener
import app.goonline.EldeLixParams
import ml0.ScreenStrings
import mt0.EldeLixEventTracker
import language.AppLanguageRepository
import pt0.EldeLixApi
import qj0.AbTestManager
import qt0.EldeLixStateProvider
import io.ktor.client.HttpClient
import firebase.FirebaseAnalyticsManager
import firebase.FirebaseAnalyticsManager
import rt0.EldeLixLocationHelper
import rt0.EldeLixPermissionHelper
import rt1.AppSecurityHelper
import sr1.GpsEnabledState
import st0.EldeLixPresenter
import app.permissions2.ResolvingPermissionChecker
import uk0.RetryFailedRequestLater
import root.config.BuildConfigUtil
import vj1.DisplayDensity
import landerel.GetLandeRel
import vj1.InventoryDetails
import vj1.StringsRepositoryAdapter
import vq1.GenericLocationPermissionRequester
import analytics3.MutableAppConfigRepo
import analytics3.RemoteConfigRepo
import ll0.AppLevelCoroutineScope

/**
 * Wires the go-online card from 27 inputs. Most interactor arguments are positional, so their
 * order must match the EldeLixInteractor signature.
 */
class EldeLixBuilder {

    /**
     * Some inputs go only to helpers and never to the interactor: resolvingPermissionChecker,
     * genericLocationPermissionRequester, appLanguageRepository, requestCode, eventRecorder,
     * httpClient, analytics, firebaseAnalyticsManager and platformNudgeManager.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepository: AppLanguageRepository,
        presenter: EldeLixPresenter,
        params: EldeLixParams,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        listener: EldeLixListener,
        getLandeRel: GetLandeRel,
        fullScreenLoader: FullScreenLoader,
        displayDensity: DisplayDensity,
        inventoryDetails: InventoryDetails,
        resolvingPermissionChecker: ResolvingPermissionChecker,
        httpClient: HttpClient,
        alertDialog: AlertDialogFactory,
        retryFailedRequestLater: RetryFailedRequestLater,
        remoteConfigRepo: RemoteConfigRepo,
        appConfigRepo: MutableAppConfigRepo,
        appLevelCoroutineScope: AppLevelCoroutineScope,
        genericLocationPermissionRequester: GenericLocationPermissionRequester,
        requestCode: Int,
        isGpsEnabled: GpsEnabledState,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder,
        abTestManager: AbTestManager,
        appSecurityHelper: AppSecurityHelper,
        buildConfigUtil: BuildConfigUtil
    ): EldeLixInteractor {
        // Typed with VoidInteractorRequest, so the interactor takes no typed request.
        val stateVMInteractorDispatcher =
            StateVmFactory.createStateVMInteractorDispatcher<EldeLixState, VoidInteractorRequest>()
        // The lookup runs once, during build, with the key "block_developer_options_dialog". The
        // `as` cast is unchecked, so if the repository returns any other type, or null, build
        // throws and no interactor is created. The result reaches the interactor positionally as
        // iBlockedGoOnline.
        val iBlockedGoOnline =
            stringsRepo.getScreenStrings("block_developer_options_dialog") as ScreenStrings

        // The provider gets only the state side of the dispatcher; params are passed to the
        // interactor directly instead.
        val stateProvider =
            EldeLixStateProvider(stateVmDispatcher = stateVMInteractorDispatcher.stateDispatcher)
        val viewModelMapper = EldeLixVMMapper()
        // Combines the permission checker with stringsRepo, so permission-related text comes from
        // the same repository as the rest of the card.
        val eldeLixPermissionHelper =
            EldeLixPermissionHelper(resolvingPermissionChecker = resolvingPermissionChecker, stringsRepo = stringsRepo)
        val eldeLixApi = EldeLixApi(httpClient = httpClient)
        // platformNudgeManager is used only inside this analytics wrapper.
        val eldeLixAnalytics =
            EldeLixAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager)
        // Wraps stringsRepo in an adapter. The interactor receives both this adapter and the raw
        // repository, as the last argument.
        val eldeLixStringsAdapter = StringsRepositoryAdapter(stringsRepo = stringsRepo)
        // requestCode is consumed only here; the first three arguments are positional and must
        // stay in this order, while stringsRepo is named.
        val eldeLixLocationHelper = EldeLixLocationHelper(
            genericLocationPermissionRequester,
            appLanguageRepository,
            requestCode,
            stringsRepo = stringsRepo
        )
        // The raw eventRecorder is wrapped so that the interactor sees only this tracker.
        val eventTracker = EldeLixEventTracker(eventRecorder = eventRecorder)
        // Kotlin allows positional arguments after named ones only when each named argument is
        // already in its own position. So stateProvider and viewModelMapper must stay third and
        // fourth, and everything after them is still matched by position.
        return EldeLixInteractor(
            stateVMInteractorDispatcher,
            coroutineExceptionHandler,
            stateProvider = stateProvider,
            viewModelMapper = viewModelMapper,
            presenter,
            params,
            listener,
            fullScreenLoader,
            getLandeRel,
            eldeLixAnalytics,
            eldeLixApi,
            displayDensity,
            inventoryDetails,
            eldeLixPermissionHelper,
            alertDialog,
            retryFailedRequestLater,
            appConfigRepo,
            remoteConfigRepo,
            appLevelCoroutineScope,
            eldeLixStringsAdapter,
            eldeLixLocationHelper,
            isGpsEnabled,
            eventTracker,
            abTestManager,
            appSecurityHelper,
            iBlockedGoOnline,
            buildConfigUtil,
            stringsRepo
        )
    }
}
