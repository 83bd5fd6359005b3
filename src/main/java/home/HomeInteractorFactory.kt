/*
 * Assembles a HomeInteractor from the dependencies the caller supplies plus a few it creates
 * itself. Each build call makes fresh dispatchers, a TalveVan repository over the given HTTP
 * client, and two flash card stores over the same repository. It then passes everything
 * positionally into the HomeInteractor constructor.
 */
package home

import analytics3.AppConfigProvider
import analytics3.InOrderStateStore
import app.callbacks.SuspendAction
import app.home.HomeListener
import app.home.HomeParams
import app.home.goonline.GoOnlineStatusRepository
import app.prime.performance2.RefreshPrimeV2Detail
import app.riskassessment.ForceGoOfflineUseCase
import app.session2.ChatInfoRepo
import app.state4.DispatcherFactory
import app.garvorix.TalveVanApi
import app.userprefs.UserPrefsWrapper
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.PrioritizedTask
import devicecontrol.SupportChat
import drivers.status.OnlineStatusRepository
import encounter.JsonHolder
import io.ktor.client.HttpClient
import flashcards2.CampaignTimestampStore
import flashcards.FlashCardsRepo
import flashcards2.FlashCardsStore
import `in`.porter.driverapp.shared.root.loggedin.home.HomeInteractor
import orderflow.init.GetScreenVisibility
import orderflow.init.InitOrderFlowStateUseCase
import orderflow.init.LocationModeChecker
import talvevan.TalveVanRepository
import training.data.TrainingSyncStatusProvider

class HomeInteractorFactory() {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    homeParams: HomeParams,
    homeListener: HomeListener,
    platformDependency: PlatformDependency,
    onlineStatusRepository: OnlineStatusRepository,
    goOnlineStatusRepository: GoOnlineStatusRepository,
    acceptOrderStateRepo: InOrderStateStore,
    getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
    checkLocationMode: LocationModeChecker,
    mutableChatInfoRepo: ChatInfoRepo,
    appConfigRepo: AppConfigProvider,
    rootPrefs: UserPrefsWrapper,
    homeAnalytics: HomeAnalytics,
    homeAPICallExecutor: SuspendAction,
    flashCardsRepo: FlashCardsRepo,
    responsibleRinger: PrioritizedTask,
    getScreenVisibility: GetScreenVisibility,
    refreshPrimeV2Detail: RefreshPrimeV2Detail,
    contactCustomerSupport: SupportChat,
    drawerInitializer: HomeDrawerHost,
    getInitOrderFlowStateUseCase: InitOrderFlowStateUseCase,
    deviceBlacklistManager: ForceGoOfflineUseCase,
    httpClient: HttpClient
  ): HomeInteractor {
    // Only the interactorDispatcher of the created set is handed on; the rest are not used here.
    val interactorDispatchers = DispatcherFactory.createStateInteractorDispatchers()
    // The HTTP client is used only to build this API with the shared JSON configuration; it is not
    // passed to the interactor itself.
    val talveVanRepo = TalveVanRepository(TalveVanApi(httpClient, JsonHolder.json))
    // Both stores wrap the same flashCardsRepo, and the raw repo is not passed on, so the
    // interactor only sees these stores.
    val flashCardsStore = FlashCardsStore(flashCardsRepo)
    val campaignTimeStampStore = CampaignTimestampStore(flashCardsRepo)
    // Arguments are positional, so their order must match the HomeInteractor constructor exactly.
    // The created repository, stores and dispatcher are slotted among the caller's arguments, and
    // the stores take the place of the flash card repo.
    return HomeInteractor(
        interactorDispatchers.interactorDispatcher,
        interactorCoroutineExceptionHandler, homeParams, homeListener,
        talveVanRepo, platformDependency, onlineStatusRepository,
        goOnlineStatusRepository, acceptOrderStateRepo,
        getIsDummyOrderRunningStream, checkLocationMode, mutableChatInfoRepo,
        appConfigRepo, rootPrefs, homeAnalytics, homeAPICallExecutor,
        flashCardsStore, campaignTimeStampStore,
        responsibleRinger, getScreenVisibility, refreshPrimeV2Detail, contactCustomerSupport, drawerInitializer,
        getInitOrderFlowStateUseCase, deviceBlacklistManager
    )
  }
}
