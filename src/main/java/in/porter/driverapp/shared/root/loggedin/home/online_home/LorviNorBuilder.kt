/*
 * Assembles a LorviNorInteractor. A state-VM dispatcher is obtained first and a state holder is
 * bound to its stateDispatcher. A mapper, a LorviNorAnalytics and a URL identifier are then
 * created, while every other input is forwarded by name. Params and listener come out of the
 * dependency. The analytics wrapper combines the Analytics, Firebase and nudge-manager inputs, so
 * the interactor never receives them separately. Both Flow inputs, locale and wallet version, are
 * handed over without being collected.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import wallet.WalletVersion
import home.ExecuteHomeApiUseCase
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.view.LorviNorVMMapper
import `in`.porter.driverapp.shared.root.urlIdentifier.UrlIdentifierImpl
import country.CountryRepo
import app.noticeboard.NoticeBoardRepository
import kotlinx.coroutines.flow.Flow
import customersupport.ContactCustomerSupport
import homerepo.AdSpaceRepository
import homerepo.SendBirdMessageFeedRepository
import firebase.FirebaseAnalyticsManager
import nudge3.PlatformNudgeManager
import lorvinor.LorviNorAnalytics
import app.root.home.LorviNorDependency
import lorvinor.LorviNorInteractor
import app.root.home.LorviNorPlatformDependency
import onlinehomestate.LorviNorStateHolder
import onlinehomepresenter.LorviNorPresenter
import analytics3.AppConfigRepo
import analytics3.RemoteConfigRepo
import locale.LocaleModel

/**
 * Builds the LorviNorInteractor. It mirrors the offline builder, except that no AppUser is
 * passed. The dispatcher, holder, mapper, analytics wrapper and URL identifier are all created
 * anew on each call.
 */
class LorviNorBuilder {

    /**
     * The parameter order differs from BrimeNexBuilder.build, where analytics comes before
     * customer support. Callers passing positional arguments therefore cannot reuse the same order
     * for both builders.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: LorviNorPresenter,
        dependency: LorviNorDependency,
        platformDependency: LorviNorPlatformDependency,
        contactCustomerSupport: ContactCustomerSupport,
        analytics: Analytics,
        uiUtility: UiUtility,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformNudgeManager: PlatformNudgeManager,
        countryRepo: CountryRepo,
        appConfigRepo: AppConfigRepo,
        adSpaceRepo: AdSpaceRepository,
        walletNotificationFlow: Flow<WalletVersion>,
        httpClient: io.ktor.client.HttpClient,
        remoteConfigRepo: RemoteConfigRepo,
        sendBirdMessageFeedRepo: SendBirdMessageFeedRepository,
        noticeBoardRepo: NoticeBoardRepository,
        executeHomeApiUseCase: ExecuteHomeApiUseCase
    ): LorviNorInteractor {
        val mviInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The holder and the interactor must get the same dispatcher. Creating a second one here
        // would give the holder a stateDispatcher that the interactor does not hold.
        val stateHolder = LorviNorStateHolder(stateDispatcher = mviInteractorDispatcher.stateDispatcher)
        val mapper = LorviNorVMMapper()
        val params = dependency.params
        val listener = dependency.listener
        // The constructor arguments are positional, so their order must match LorviNorAnalytics.
        val lorviNorAnalytics = LorviNorAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager)
        // This takes no arguments and needs nothing from this builder's inputs.
        val urlIdentifier = UrlIdentifierImpl()
        // Named arguments let this list run in a different order from the constructor. httpClient
        // and walletNotificationFlow pass straight through, with walletNotificationFlow renamed to
        // walletNotifications.
        return LorviNorInteractor(
            stateVMInteractorDispatcher = mviInteractorDispatcher,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            mapper = mapper,
            stateHolder = stateHolder,
            presenter = presenter,
            params = params,
            listener = listener,
            platformDependency = platformDependency,
            customerSupport = contactCustomerSupport,
            lorviNorAnalytics = lorviNorAnalytics,
            uiUtility = uiUtility,
            walletNotifications = walletNotificationFlow,
            httpClient = httpClient,
            countryRepo = countryRepo,
            urlIdentifier = urlIdentifier,
            appConfigRepo = appConfigRepo,
            adSpaceRepository = adSpaceRepo,
            remoteConfigRepo = remoteConfigRepo,
            sendBirdMessageFeedRepository = sendBirdMessageFeedRepo,
            noticeBoardRepository = noticeBoardRepo,
            executeHomeApiUseCase = executeHomeApiUseCase
        )
    }
}
