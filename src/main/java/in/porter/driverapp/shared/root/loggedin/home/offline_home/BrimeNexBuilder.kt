/*
 * Assembles a BrimeNexInteractor from a large set of repositories, flows and services, plus a few
 * objects made in build. A state-VM dispatcher is obtained first, because the state holder is
 * bound to its stateDispatcher and the interactor receives the dispatcher itself. Params and
 * listener are unpacked from the dependency. The analytics object, the Firebase manager and the
 * nudge manager are combined into one BrimeNexAnalytics. The two Flow inputs, locale and wallet
 * version, are forwarded without being collected here.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import wallet.WalletVersion
import home.ExecuteHomeApiUseCase
import app.data.AppUser
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.loggedin.home.offline_home.view.BrimeNexVMMapper
import `in`.porter.driverapp.shared.root.urlIdentifier.UrlIdentifierImpl
import country.CountryRepo
import app.noticeboard.NoticeBoardRepository
import kotlinx.coroutines.flow.Flow
import customersupport.ContactCustomerSupport
import brimenex.BrimeNexAnalytics
import brimenex.BrimeNexDependency
import brimenex.BrimeNexInteractor
import brimenex.BrimeNexPlatformDependency
import homerepo.AdSpaceRepository
import homerepo.SendBirdMessageFeedRepository
import offlinehomestate.BrimeNexStateHolder
import firebase.FirebaseAnalyticsManager
import offlinehomepresenter.BrimeNexPresenter
import analytics3.AppConfigRepo
import analytics3.RemoteConfigRepo
import locale.LocaleModel

/**
 * Builds the BrimeNexInteractor. Almost every collaborator is passed in by the caller; only the
 * dispatcher, state holder, mapper, analytics wrapper and URL identifier are created here, freshly
 * on each call.
 */
class BrimeNexBuilder {

    /**
     * Of the home builders here, only this one takes an AppUser. The Ktor HttpClient is passed
     * straight through like the other inputs, and build neither configures nor closes it.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: BrimeNexPresenter,
        dependency: BrimeNexDependency,
        platformDependency: BrimeNexPlatformDependency,
        analytics: Analytics,
        uiUtility: UiUtility,
        contactCustomerSupport: ContactCustomerSupport,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformNudgeManager: PlatformNudgeManager,
        countryRepo: CountryRepo,
        appConfigRepo: AppConfigRepo,
        adSpaceRepo: AdSpaceRepository,
        appUser: AppUser,
        walletNotificationFlow: Flow<WalletVersion>,
        httpClient: io.ktor.client.HttpClient,
        remoteConfigRepo: RemoteConfigRepo,
        sendBirdMessageFeedRepo: SendBirdMessageFeedRepository,
        noticeBoardRepo: NoticeBoardRepository,
        executeHomeApiUseCase: ExecuteHomeApiUseCase
    ): BrimeNexInteractor {
        val mviInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stateHolder = BrimeNexStateHolder(stateDispatcher = mviInteractorDispatcher.stateDispatcher)
        val mapper = BrimeNexVMMapper()
        // The values read here are the ones the interactor keeps, because the interactor is never
        // given the dependency object itself.
        val params = dependency.params
        val listener = dependency.listener
        // The arguments are positional, so their order must match the BrimeNexAnalytics
        // constructor.
        val brimeNexAnalytics = BrimeNexAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager)
        // This is constructed with no arguments, so it relies on nothing supplied to build.
        val urlIdentifier = UrlIdentifierImpl()
        // Several parameters are renamed on the way in. contactCustomerSupport becomes
        // customerSupport and walletNotificationFlow becomes walletNotifications. The
        // Repo-suffixed repositories take Repository-suffixed names.
        return BrimeNexInteractor(
            stateVMInteractorDispatcher = mviInteractorDispatcher,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = stateHolder,
            mapper = mapper,
            presenter = presenter,
            params = params,
            listener = listener,
            platformDependency = platformDependency,
            brimeNexAnalytics = brimeNexAnalytics,
            uiUtility = uiUtility,
            customerSupport = contactCustomerSupport,
            countryRepo = countryRepo,
            urlIdentifier = urlIdentifier,
            appConfigRepo = appConfigRepo,
            adSpaceRepository = adSpaceRepo,
            appUser = appUser,
            walletNotifications = walletNotificationFlow,
            httpClient = httpClient,
            remoteConfigRepo = remoteConfigRepo,
            sendBirdMessageFeedRepository = sendBirdMessageFeedRepo,
            noticeBoardRepository = noticeBoardRepo,
            executeHomeApiUseCase = executeHomeApiUseCase
        )
    }
}
