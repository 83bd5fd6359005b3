/*
 * Builds the online home screen's component and router from a parent component, an inflated
 * LorviNorView and a shared LorviNorDependency. build creates the view first, since the component
 * builder needs it. It then builds the component and sets the router on the shared interactor
 * before returning it. The parent interface lists every object that this screen draws from its own
 * parent. The component interface extends the parent interfaces of the child builders, so any
 * object a child interface asks for must be obtainable from this component.
 */
package app.lorvinor

import android.view.LayoutInflater
import android.view.ViewGroup
import teldara.TeldaRaBuilder
import analytics3.InOrderStateStore
import app.assistant.ViewEventHandler
import app.cache2.JalroNoBuilder
import app.jalbeno.JalraLorBuilder
import app.valrinor.JalvoLioBuilder
import app.di.factories.ProfileContainerBuilder
import app.di.noticeboard.NoticeBoardBuilder
import app.di.profilecard.ProfileCardBuilder
import app.documents.UserDocumentsBuilder
import app.faq3.FaqRepoHandler
import app.home.goonline.GoOnlineStatusRepository
import app.incentives.IncentiveBuilder
import app.language2.GarvaBexBuilder
import app.lorvirex.LorviRexCardBuilder
import app.networkunavailable.di.NetworkUnavailableBuilder
import app.garlalin.SyriLiaRepository
import app.prime.PrimeRepository
import app.prime.performance2.SavePrimeV2UserProperty
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.PrimeFeatureFlagProvider
import app.renrenix.RenreNixBuilder
import app.referearn.ReferAndEarnViewBuilder
import app.root.home.LorviNorDependency
import app.root.home.LorviNorPlatformDependency
import app.root.priverix.PriveRixBuilder
import app.storage2.KeyValueStore
import app.melrovia.MelroViaBuilder
import app.training5.TrainingVideoStorage
import app.talvevan.TalveVanBuilder
import app.elmevex.ElmeVexBuilder
import app.lorbetro.di.LorbeTroBuilder
import app.webview.WebViewBuilder
import cash.analytics.TalbeRenAnalytics
import calsadex.TalbeRenRepository
import dorvotor.CampaignsCardBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import config.ConfigProvider2
import deliverynote.DeliveryNoteRepo
import earnings2.EarningsRepo
import earnings.card.EarningsCardBuilder2
import flashcards.FlashCardsRepo
import home.footer.HomeFooterBuilder
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.LorviNorInteractor
import messages.SendBirdMessageFeedRepo
import noticeboard2.NoticeBoardRepo
import orderflow.init.GetScreenVisibility
import mirono.PendingDocumentsReminderCardBuilder
import rallalio.RallaLioBuilder
import app.performancecard2.PerformanceCardBuilder
import permissions.PermissionRequestAction
import lorrodor.LorroDorBuilder
import renvador.ValraRixBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import rnr.di.TeldaVanDependencies
import statusstore.StatusStore
import storefront.checkout.StorefrontCheckoutBuilder
import training.data.TrainingSyncAction
import training.data.TrainingSyncStatusProvider
import usecases.location.SuspendableAction
import wallet5.WalletRepository
import walletcard.WalletCardContainerBuilder
import telvirel.TelviRelBuilder

/**
 * Builds the online home screen and its component. The component also serves as the parent
 * dependency for every child card and screen listed on LorviNorComponent.
 */
class LorviNorBuilder(
    dependency: LorviNorParentComponent,
) : ViewBuilder<LorviNorView, LorviNorRouter, LorviNorBuilder.LorviNorParentComponent>(
    dependency
) {

    /**
     * The returned router's view is the one created here, and the shared interactor points at that
     * router once this returns.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: LorviNorDependency): LorviNorRouter {
        val view = createView(parentViewGroup)
        // Dagger names the generated class Outer_Inner, so renaming this builder or
        // LorviNorComponent renames this class too.
        val result =
            DaggerLorviNorComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .dependency(sharedDependency)
                .build()
        // Links the interactor to the router before the router leaves this method, so a caller
        // never receives a router whose interactor has no router set.
        result.lorviNorInteractorMP().router = result.lorviNorRouter()
        return result.lorviNorRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LorviNorView {
        // attachToRoot is false, so the parent does not get the view here; the cast fails with
        // ClassCastException if the layout's root is not a LorviNorView.
        return inflater.inflate(R.layout.online_home_rib, parentViewGroup, false) as LorviNorView
    }

    /**
     * Each method passes one object from the parent into this screen's component. Several names do
     * not match their return types, so rely on the type.
     */
    interface LorviNorParentComponent : RibDependency {
        fun noticeBoardRepo(): NoticeBoardRepo

        /**
         * Returns an InOrderStateStore.
         */
        fun acceptOrderStateRepo(): InOrderStateStore

        fun savePrimeV2UserProperty(): SavePrimeV2UserProperty

        /**
         * Returns a PrimeFeatureFlagProvider object, not a flag value.
         */
        fun getPorterPrimeFlag(): PrimeFeatureFlagProvider

        fun experimentalPerformanceRepoHandler(): ExperimentalPerformanceRepoHandler

        fun drabeLorRepoHandler(): DrabeLorRepoHandler

        fun faqRepoHandler(): FaqRepoHandler

        fun onboardingVideoFileProvider(): TrainingVideoStorage

        /**
         * Returns a ConfigProvider2.
         */
        fun outstationOrderRepository(): ConfigProvider2

        fun syriLiaRepo(): SyriLiaRepository

        fun primeDetailV2Repo(): PrimeRepository

        fun walletBalanceRepo(): WalletRepository

        fun goOnlineStatusRepository(): GoOnlineStatusRepository

        fun flashCardsRepo(): FlashCardsRepo

        fun earningsRepo(): EarningsRepo

        fun talbeRenRepo(): TalbeRenRepository

        /**
         * Returns a PermissionRequestAction, not a Boolean.
         */
        fun canUseSwipeButton(): PermissionRequestAction

        /**
         * Returns a SuspendableAction.
         */
        fun uploadLocation(): SuspendableAction

        fun deliveryNoteRepo(): DeliveryNoteRepo

        fun getScreenVisibility(): GetScreenVisibility

        fun talbeRenAnalytics(): TalbeRenAnalytics

        fun sharedAppState(): KeyValueStore

        /**
         * Typed to DummyOrderAssistant.Event2 events only.
         */
        fun dummyOrderAssistant(): ViewEventHandler<DummyOrderAssistant.Event2>

        /**
         * Platform-side dependency, separate from the shared LorviNorDependency that build passes
         * in.
         */
        fun onlinePlatformDependency(): LorviNorPlatformDependency

        /**
         * Returns a StatusStore.
         */
        fun zombieStatusRepo(): StatusStore

        fun sendbirdNotificationFeedUnreadMsgRepo(): SendBirdMessageFeedRepo

        /**
         * Returns a TrainingSyncStatusProvider, not a Boolean.
         */
        fun getIsDummyOrderRunning(): TrainingSyncStatusProvider

        /**
         * Returns a TrainingSyncAction object rather than a state value.
         */
        fun getOutOfDummyOrderState(): TrainingSyncAction
    }

    /**
     * build reads the interactor and router through these two methods only.
     */
    interface LorviNorBuildResult {
        /**
         * Returns the shared LorviNorInteractor. The component's RibComponent type argument is
         * LorviNorBackInteractor, which takes this interactor in its constructor.
         */
        fun lorviNorInteractorMP(): LorviNorInteractor

        fun lorviNorRouter(): LorviNorRouter
    }

    /**
     * Because this component implements every listed child parent interface, one instance can go
     * straight to each of those child builders. To add a child, add its interface here and make
     * its requested objects obtainable.
     */
    interface LorviNorComponent :
        RibComponent<LorviNorBackInteractor>,
        LorviNorBuildResult,
        ProfileCardBuilder.ProfileCardParentComponent,
        RallaLioBuilder.ParentComponent,
        NoticeBoardBuilder.NoticeBoardParentComponent,
        PerformanceCardBuilder.PerformanceCardParentComponent,
        TelviRelBuilder.ParentComponent,
        IncentiveBuilder.ParentComponent,
        CampaignsCardBuilder.Dependency,
        PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent,
        ValraRixBuilder.Dependency,
        TeldaVanDependencies.TeldaVanParentComponent,
        JalroNoBuilder.ParentDependency,
        JalvoLioBuilder.ParentComponent,
        TeldaRaBuilder.TeldaRaParentComponent,
        HomeFooterBuilder.HomeFooterParentComponent,
        WebViewBuilder.WebViewParentComponent,
        StorefrontCheckoutBuilder.ParentComponent,
        TalveVanBuilder.ParentComponent,
        EarningsCardBuilder2.EarningsCardParentComponent,
        GarvaBexBuilder.ParentComponent,
        ElmeVexBuilder.ParentComponent,
        MelroViaBuilder.MelroViaParentComponent,
        LorviRexCardBuilder.ParentComponent,
        ProfileContainerBuilder.ProfileContainerParentDependencies,
        RenreNixBuilder.RenreNixParentComponent,
        LorroDorBuilder.ParentComponent,
        JalraLorBuilder.ParentComponent,
        PriveRixBuilder.PriveRixParentComponent,
        LorbeTroBuilder.ParentComponent,
        UserDocumentsBuilder.UserDocumentsParentComponent,
        NetworkUnavailableBuilder.NetworkUnavailableParentComponent,
        ReferAndEarnViewBuilder.ReferAndEarnParentComponent,
        WalletCardContainerBuilder.ParentComponent{
        // build calls parentComponent, view and dependency, then build; each setter returns the
        // builder so calls can be chained.
        interface LorviNorComponentBuilder {

            fun parentComponent(component: LorviNorParentComponent): LorviNorComponentBuilder

            /**
             * Receives the view that build has just inflated, so the component and the router
             * returned to the caller use the same instance.
             */
            fun view(view: LorviNorView): LorviNorComponentBuilder

            /**
             * Takes the shared LorviNorDependency, which is separate from the parent component.
             */
            fun dependency(dependency: LorviNorDependency): LorviNorComponentBuilder

            fun build(): LorviNorComponent
        }
    }
}
