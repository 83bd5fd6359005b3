package app.lorvinor

import android.view.ViewGroup
import app.bootstrap2.ImageLoader
import app.cache2.JalroNoBuilder
import app.di.factories.ProfileContainerBuilder
import app.di.factories.ProfileContainerRouter
import app.di.noticeboard.NoticeBoardBuilder
import app.di.profilecard.ProfileCardBuilder
import app.documents.UserDocumentsBuilder
import app.documents.UserDocumentsRouter
import app.elmevex.ElmeVexBuilder
import app.flow.FlowName
import app.home.goonline.GoOnlineStatusRepository
import app.homefooter.HomeFooterListener
import app.incentives.IncentiveBuilder
import app.jalbeno.JalraLorBuilder
import app.talberen.di.TalbeRenDependencies
import cashcollectioncardparams.JalraLorParams
import app.language2.GarvaBexBuilder
import app.language2.GarvaBexRouter
import garvabex.GarvaBexHomeScreenDependency
import app.lorbetro.di.LorbeTroBuilder
import app.lorvirex.LorviRexCardBuilder
import app.melrovia.MelroViaBuilder
import app.network6.NetworkRetryListener
import app.network6.NetworkUnavailableDependency
import app.network6.NetworkUnavailableParams
import app.networkunavailable.di.NetworkUnavailableBuilder
import app.networkunavailable.di.NetworkUnavailableRouter
import app.referearn.ReferAndEarnViewBuilder
import app.referearn.ReferAndEarnRouter
import app.renrenix.RenreNixBuilder
import app.renrenix.RenreNixRouter
import app.root.priverix.PriveRixBuilder
import app.priverix.PriveRixDependency
import app.talvevan.TalveVanBuilder
import app.training5.TrainingVideoStorage
import app.valrinor.JalvoLioBuilder
import valrinor.JalvoLioDependency
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewParams
import app.webview.WebViewRouter
import app.webview3.KmpWebViewConfigurationProvider
import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import dorvotor.CampaignsCardBuilder
import earnings.card.EarningsCardBuilder2
import home.footer.HomeFooterBuilder
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorrodor.LorroDorBuilder
import lorrodor.LorroDorRouter
import app.lorrodor.input.LorroDorDependency
import mirono.PendingDocumentsReminderCardBuilder
import norvatia.RallaLioInput
import rallalio.RallaLioBuilder
import rallalio.wiring.SharedDependency
import settings.SharedDependency as TalveVanDependency
import renvador.ValraRixBuilder
import ribs.base.routers.SingleRibRouter
import rnr.di.TeldaVanDependencies
import rnrcardshared.TeldaVanDependency
import storefront.checkout.StorefrontCheckoutBuilder
import teldara.TeldaRaBuilder
import telvirel.TelviRelBuilder
import telvirel.TelviRelRouter
import walletcard.WalletCardContainerBuilder
import app.rallenia.TelviRelDependency
import incentives2.IncentiveDependency
import jalrono.JalroNoDependency
import app.sytania.RenreNixDependency
import performance.card.PerformanceCardDependency
import app.performancecard2.PerformanceCardBuilder
import alvilin.ElmeVexListener
import alvilin.TalbeRaParams
import app.teldara.TeldaRaDependency
import app.calralin.PendingDocumentsReminderCardDependency
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import lorbetro.LorbeTroDependency
import app.teldara.TeldaRaListener
import app.teldara.TeldaRaParams
import earningscard.EarningsCardListener
import earningscard.EarningsCardParams
import wallet.card.container.WalletCardContainerDependency
import campaigns.CampaignClickListener
import campaigns.CampaignsCardParams
import lorvirex.LorviRexCardDependency
import app.profilecard.ProfileCardDependency
import noticeboard3.NoticeBoardDependency
import valrarix.ValraRixListener
import valrarix.ValraRixParams

/**
 * The online home's router: the footer goes into the bottom frame and stays; a web view or the
 * no-network screen is the one attached router over the page.
 */
class LorviNorRouter internal constructor(
    view: LorviNorView,
    interactor: LorviNorBackInteractor,
    buildParams: LorviNorBuilder.LorviNorComponent,
    private val networkUnavailableBuilder: NetworkUnavailableBuilder,
    private val profileCardBuilder: ProfileCardBuilder,
    private val rallaLioBuilder: RallaLioBuilder,
    private val talveVanBuilder: TalveVanBuilder,
    private val earningsCardBuilder: EarningsCardBuilder2,
    private val noticeBoardBuilder: NoticeBoardBuilder,
    private val performanceCardBuilderV1: PerformanceCardBuilder,
    private val performanceCardBuilder: PerformanceCardBuilder,
    private val walletCardContainerBuilder: WalletCardContainerBuilder,
    private val telviRelBuilder: TelviRelBuilder,
    private val incentiveBuilder: IncentiveBuilder,
    private val garvaBexBuilder: GarvaBexBuilder,
    private val lorviRexCardBuilder: LorviRexCardBuilder,
    private val teldaRaBuilder: TeldaRaBuilder,
    private val pendingDocumentsReminderCardBuilder: PendingDocumentsReminderCardBuilder,
    private val dorvoTorBuilder: CampaignsCardBuilder,
    private val elmeVexBuilder: ElmeVexBuilder,
    private val valraRixBuilder: ValraRixBuilder,
    private val teldaVanDependencies: TeldaVanDependencies,
    private val jalroNoBuilder: JalroNoBuilder,
    private val jalvoLioBuilder: JalvoLioBuilder,
    private val melroViaBuilder: MelroViaBuilder,
    private val homeFooterBuilder: HomeFooterBuilder,
    private val webViewBuilder: WebViewBuilder,
    private val storefrontCheckoutBuilder: StorefrontCheckoutBuilder,
    private val renreNixBuilder: RenreNixBuilder,
    private val profileContainerBuilder: ProfileContainerBuilder,
    private val imageLoader: ImageLoader,
    private val goOnlineStatusRepository: GoOnlineStatusRepository,
    private val onboardingVideoFileProvider: TrainingVideoStorage,
    private val kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider,
    private val lorroDorBuilder: LorroDorBuilder,
    private val jalraLorBuilder: JalraLorBuilder,
    private val priveRixBuilder: PriveRixBuilder,
    private val lorbeTroBuilder: LorbeTroBuilder,
    private val userDocumentsBuilder: UserDocumentsBuilder,
    private val analyticsCoroutineScope: CoroutineScope,
    private val referAndEarnViewBuilder: ReferAndEarnViewBuilder,
) : SingleRibRouter<LorviNorView, LorviNorBackInteractor, LorviNorBuilder.LorviNorComponent>(
    view,
    interactor,
    buildParams,
    Dispatchers.Main
) {
    /** Routers that stay for the life of the screen, such as the footer. */
    val includedRouters = mutableListOf<ViewRouter<*, *, *>>()

    private val bottomFrame: ViewGroup = view.findViewById<ViewGroup>(R.id.bottom_frame)!!
    private val frame: ViewGroup = view.findViewById<ViewGroup>(R.id.frame)!!
    private val cards: ViewGroup = view.findViewById<ViewGroup>(R.id.container)!!

    suspend fun attachHomeFooter(params: HomeFooterParams, listener: HomeFooterListener) {
        includedRouters.add(attachChild(bottomFrame) { homeFooterBuilder.build(view, it, params, listener) })
    }

    /** The pending delivery notes card stays among the cards; its list opens over the page. */
    suspend fun attachRallaLio(params: RallaLioInput) {
        includedRouters.add(attachChild(cards) { rallaLioBuilder.build(frame, it, SharedDependency(params)) })
    }

    /** The trip-settings card stays among the cards; a setting's popup opens over the page. */
    suspend fun attachTalveVan(dependency: TalveVanDependency) {
        includedRouters.add(attachChild(cards) { talveVanBuilder.build(it, frame, dependency) })
    }

    /** The app-language card stays among the cards until it expires; its language list opens over the page. */
    suspend fun attachGarvaBex(dependency: GarvaBexHomeScreenDependency) {
        // Kept as it is built: its expiry may come while it attaches (detachGarvaBex then finds it).
        attachChild(cards) { garvaBexBuilder.build(frame, it, dependency).also { router -> includedRouters.add(router) } }
    }

    suspend fun detachGarvaBex() {
        includedRouters.find { it is GarvaBexRouter }?.let { includedRouters.remove(it); detachChild(cards, it) }
    }

    /** The home cards stay among the cards for the life of the screen. */
    suspend fun attachTeldaRa(flowName: FlowName, listener: TeldaRaListener) {
        val dependency = TeldaRaDependency(listener, TeldaRaParams(flowName) { onboardingVideoFileProvider.isPresent(it) })
        includedRouters.add(attachChild(cards) { teldaRaBuilder.build(it, dependency, imageLoader, goOnlineStatusRepository, onboardingVideoFileProvider) })
    }

    suspend fun attachEarningsCard(params: EarningsCardParams, listener: EarningsCardListener) {
        includedRouters.add(attachChild(cards) { earningsCardBuilder.build(it, params, listener) })
    }

    suspend fun attachWalletCard(dependency: WalletCardContainerDependency) {
        includedRouters.add(attachChild(cards) { walletCardContainerBuilder.build(it, dependency) })
    }

    suspend fun attachElmeVex(params: TalbeRaParams, listener: ElmeVexListener) {
        includedRouters.add(attachChild(cards) { elmeVexBuilder.build(it, params, listener) })
    }

    suspend fun attachLorbeTro(dependency: LorbeTroDependency) {
        includedRouters.add(attachChild(cards) { lorbeTroBuilder.build(it, dependency) })
    }

    /** The delay-punishment card stays among the cards; it shows the order restriction's timer. */
    suspend fun attachJalvoLio(dependency: JalvoLioDependency) {
        includedRouters.add(attachChild(cards) { jalvoLioBuilder.build(it, dependency) })
    }

    suspend fun attachPendingDocumentsReminderCard(dependency: PendingDocumentsReminderCardDependency) {
        includedRouters.add(attachChild(cards) { pendingDocumentsReminderCardBuilder.build(it, dependency) })
    }

    suspend fun attachTeldaVan(dependency: TeldaVanDependency) {
        includedRouters.add(attachChild(cards) { teldaVanDependencies.build(it, dependency) })
    }

    suspend fun attachCampaignsCard(params: CampaignsCardParams, listener: CampaignClickListener) {
        includedRouters.add(attachChild(cards) { dorvoTorBuilder.build(it, params, listener) })
    }

    /** The cash-in-hand card stays among the cards; its cash screen opens over the page. */
    suspend fun attachJalraLor(params: JalraLorParams) {
        includedRouters.add(attachChild(cards) { jalraLorBuilder.build(frame, it, TalbeRenDependencies(params)) })
    }

    suspend fun attachLorviRexCard(dependency: LorviRexCardDependency) {
        includedRouters.add(attachChild(cards) { lorviRexCardBuilder.build(it, dependency) })
    }

    suspend fun attachProfileCard(dependency: ProfileCardDependency) {
        includedRouters.add(attachChild(cards) { profileCardBuilder.build(it, dependency) })
    }

    suspend fun attachReferralCard(params: ValraRixParams, listener: ValraRixListener) {
        includedRouters.add(attachChild(cards) { valraRixBuilder.build(it, params, listener) })
    }

    /** The scheduled-orders card stays among the cards; its tap goes to the home's listener. */
    suspend fun attachPriveRix(dependency: PriveRixDependency) {
        includedRouters.add(attachChild(cards) { priveRixBuilder.build(it, dependency) })
    }

    suspend fun attachNoticeBoard(dependency: NoticeBoardDependency) {
        includedRouters.add(attachChild(cards) { noticeBoardBuilder.build(it, dependency) })
    }

    /** The order restriction's risk card stays among the cards; it shows while the driver is at risk. */
    suspend fun attachJalroNo(dependency: JalroNoDependency) {
        includedRouters.add(attachChild(cards) { jalroNoBuilder.build(it, dependency) })
    }

    /** The incentive campaigns' card stays among the cards; a card's details open over the page. */
    suspend fun attachIncentive(dependency: IncentiveDependency) {
        includedRouters.add(attachChild(cards) { incentiveBuilder.build(it, dependency) })
    }

    /** The prime program's performance card (prime mode 1) stays among the cards. */
    suspend fun attachPerformanceCardV1(dependency: PerformanceCardDependency) {
        includedRouters.add(attachChild(cards) { performanceCardBuilderV1.build(it, dependency) })
    }

    /** The performance card of prime mode 2 (the experimental metrics) stays among the cards. */
    suspend fun attachPerformanceCard(dependency: PerformanceCardDependency) {
        includedRouters.add(attachChild(cards) { performanceCardBuilder.build(it, dependency) })
    }

    suspend fun attachRenreNix(dependency: RenreNixDependency) {
        attachRouter(frame) { renreNixBuilder.build(it, dependency) }
    }

    suspend fun attachTelviRel(dependency: TelviRelDependency) {
        attachRouter(frame) { telviRelBuilder.build(it, dependency) }
    }

    suspend fun attachDocumentList(params: UserDocumentsParams, listener: UserDocumentsListener) {
        attachRouter(frame) { userDocumentsBuilder.build(it, params, listener) }
    }

    suspend fun attachWebView(webViewParams: WebViewParams) {
        attachRouter(frame) {
            webViewBuilder.build(it, WebViewDependency(webViewParams), true, kmpWebViewConfigurationProvider.configuration)
        }
    }

    // Only a web view is removed; any other attached router stays.
    suspend fun detachWebView() {
        if (attachedRouter is WebViewRouter) removeAttachedRouter()
    }

    suspend fun attachNetworkUnavailable(flowName: FlowName, listener: NetworkRetryListener) {
        attachRouter(frame) {
            networkUnavailableBuilder.build(it, NetworkUnavailableDependency(NetworkUnavailableParams(flowName), listener))
        }
    }

    suspend fun detachNetworkUnavailable() {
        if (attachedRouter is NetworkUnavailableRouter) removeAttachedRouter()
    }

    suspend fun attachLorroDor(dependency: LorroDorDependency) {
        attachRouter(frame) { lorroDorBuilder.build(it, dependency) }
    }

    suspend fun detachLorroDor() {
        if (attachedRouter is LorroDorRouter) removeAttachedRouter()
    }

    suspend fun detachRenreNix() {
        if (attachedRouter is RenreNixRouter) removeAttachedRouter()
    }

    suspend fun detachTelviRel() {
        if (attachedRouter is TelviRelRouter) removeAttachedRouter()
    }

    suspend fun detachDocumentList() {
        if (attachedRouter is UserDocumentsRouter) removeAttachedRouter()
    }

    suspend fun detachProfileContainer() {
        if (attachedRouter is ProfileContainerRouter) removeAttachedRouter()
    }

    suspend fun detachReferAndEarn() {
        if (attachedRouter is ReferAndEarnRouter) removeAttachedRouter()
    }

    suspend fun removeAttachedRouter() {
        detachRouter(frame)
    }
}
