/*
 * Builds the offline home RIB: it inflates BrimeNexView, builds the Dagger component from the
 * parent component, that view and the shared BrimeNexDependency, and returns the router.
 * ParentComponent lists the bindings the parent graph must provide. BrimeNexSubcomponent uses
 * those bindings and is also handed as the parent to every child builder. BrimeNexComponent
 * exposes the interactor and router that build() reads. In build(), the router has to be handed to
 * the shared interactor before it is returned.
 */
package brimenex

import android.view.LayoutInflater
import android.view.ViewGroup
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.home.offline_home.BrimeNexInteractor
import brimenex2.BrimeNexDependency
import brimenex2.BrimeNexPlatformDependency
import teldara.TeldaRaBuilder
import app.storage2.KeyValueStore
import root.config.TeldeNia
import dorvotor.CampaignsCardBuilder
import calsadex.TalbeRenRepository
import cash.analytics.TalbeRenAnalytics
import app.jalbeno.JalraLorBuilder
import app.valrinor.JalvoLioBuilder
import deliverynote.DeliveryNoteRepo
import earnings.card.EarningsCardBuilder2.EarningsCardParentComponent
import earnings2.EarningsRepo
import app.assistant.ViewEventHandler
import app.faq2.FaqRepository
import flashcards.FlashCardsRepo
import app.home.goonline.GoOnlineStatusRepository
import home.footer.HomeFooterBuilder
import app.incentives.IncentiveBuilder
import usecases.location.SuspendableAction
import messages.SendBirdMessageFeedRepo
import app.di.noticeboard.NoticeBoardBuilder
import noticeboard2.NoticeBoardRepo
import app.garlalin.SyriLiaRepository
import config.ConfigProvider2
import mirono.PendingDocumentsReminderCardBuilder
import rallalio.RallaLioBuilder
import app.performancecard2.PerformanceCardBuilder
import app.renrenix.RenreNixBuilder
import lorrodor.LorroDorBuilder
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.PrimeFeatureFlagProvider
import app.prime.performance2.SavePrimeV2UserProperty
import app.prime.PrimeRepository
import app.di.profilecard.ProfileCardBuilder
import app.di.factories.ProfileContainerBuilder.ProfileContainerParentDependencies
import app.cache2.JalroNoBuilder
import app.referearn.ReferAndEarnViewBuilder.ReferAndEarnParentComponent
import renvador.ValraRixBuilder
import rnr.di.TeldaVanDependencies.TeldaVanParentComponent
import storefront.checkout.StorefrontCheckoutBuilder
import permissions.PermissionRequestAction
import ralveRex.RalveRexBuilder
import training.data.TrainingSyncStatusProvider
import app.training5.TrainingVideoStorage
import app.talvevan.TalveVanBuilder
import app.lorbetro.di.LorbeTroBuilder
import app.documents.UserDocumentsBuilder.UserDocumentsParentComponent
import obtevo.container.ObteVoContainerBuilder
import wallet5.WalletRepository
import app.walletcard.di.WalletCardBuilder
import walletcard.WalletCardContainerBuilder
import telvirel.TelviRelBuilder
import app.webview.WebViewBuilder

/**
 * Constructed with the parent's ParentComponent, which ViewBuilder keeps as dependency and build()
 * forwards into the component builder.
 */
class BrimeNexBuilder(dependency: ParentComponent) : ViewBuilder<BrimeNexView, BrimeNexRouter, BrimeNexBuilder.ParentComponent>(dependency) {

    /**
     * createView, inherited from ViewBuilder, gets a LayoutInflater from the parent's context and
     * calls inflateView below. This means the view exists before the component is built and can be
     * bound as an instance.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: BrimeNexDependency): BrimeNexRouter {
        val view = createView(parentViewGroup)
        val component = brimenex.BrimeNexComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .dependency(sharedDependency)
            .build()
        val router = component.homeRouter()
        // The shared interactor receives the router here, before it is returned. It therefore
        // already holds the router when the caller attaches the RIB.
        component.homeInteractorMP().router = router
        return router
    }

    /**
     * ViewBuilder.createView calls this with an inflater taken from the parent's context.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BrimeNexView {
        // attachToRoot is false, so the parent only supplies layout params and attaching is left
        // to the caller. The cast throws ClassCastException if the layout's root is not an
        // BrimeNexView.
        return inflater.inflate(R.layout.rib_offline_home, parentViewGroup, false) as BrimeNexView
    }

    /**
     * These provision methods and those inherited from RibDependency are the only parent bindings
     * visible to BrimeNexSubcomponent. Dropping one breaks any provider in BrimeNexModule or
     * any child builder that needs its type.
     */
    interface ParentComponent : RibDependency {

        fun outstationOrderRepository(): ConfigProvider2

        /**
         * Injected into provideHomeInteractorMP as platformDependency and passed on to the shared
         * builder.
         */
        fun offlinePlatformDependency(): BrimeNexPlatformDependency

        fun getAppUser(): TeldeNia

        fun getPorterPrimeFlag(): PrimeFeatureFlagProvider

        /**
         * Supplies the TrainingSyncStatusProvider that provideHomeInteractorMP receives as
         * getIsDummyOrderRunningStream.
         */
        fun getIsDummyOrderRunning(): TrainingSyncStatusProvider

        /**
         * Read directly from the parent component inside provideHomeInteractorMP, where the same
         * type is also requested as an injected parameter.
         */
        fun drabeLorRepoHandler(): DrabeLorRepoHandler

        fun experimentalPerformanceRepoHandler(): ExperimentalPerformanceRepoHandler

        /**
         * BrimeNexModule does not reference this. As a provision method of a component dependency,
         * it is still a binding of BrimeNexSubcomponent, available to any inherited child parent
         * interface that declares this type.
         */
        fun syriLiaRepo(): SyriLiaRepository

        fun faqRepo(): FaqRepository

        fun canUseSwipeButton(): PermissionRequestAction

        fun walletBalanceRepo(): WalletRepository

        fun drabeLorV2Repo(): PrimeRepository

        /**
         * Used twice: it is injected into router as onboardingVideoFileProvider, and
         * provideHomeInteractorMP reads it directly.
         */
        fun onboardingVideoFileProvider(): TrainingVideoStorage

        fun earningsRepo(): EarningsRepo

        fun savePrimeV2UserProperty(): SavePrimeV2UserProperty

        fun deliveryNoteRepo(): DeliveryNoteRepo

        fun flashCardsRepo(): FlashCardsRepo

        fun talbeRenRepo(): TalbeRenRepository

        fun talbeRenAnalytics(): TalbeRenAnalytics

        /**
         * Bound with its full generic type, so only requests for
         * ViewEventHandler<DummyOrderAssistant.Event2> match. Dagger does not match other type
         * arguments to it.
         */
        fun dummyOrderAssistant(): ViewEventHandler<DummyOrderAssistant.Event2>

        fun sendbirdNotificationFeedUnreadMsgRepo(): SendBirdMessageFeedRepo

        /**
         * Read directly by both provideHomeInteractorMP and router instead of being injected as a
         * parameter.
         */
        fun goOnlineStatusRepository(): GoOnlineStatusRepository

        fun sharedAppState(): KeyValueStore

        /**
         * Injected into both provideExecuteUseCaseApi and provideHomeInteractorMP.
         */
        fun noticeBoardRepo(): NoticeBoardRepo

        fun uploadLocation(): SuspendableAction
    }

    /**
     * Declared as a full Dagger component rather than a subcomponent. ParentComponent, listed
     * under dependencies, contributes only its provision methods as bindings, and BrimeNexModule
     * supplies everything else. Every type required by an inherited parent interface must come
     * from one of those two sources.
     */
    @Component(
        modules = [BrimeNexModule::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * This component is passed as the parent dependency to every child builder in
     * BrimeNexModule.router. It must therefore satisfy each of these parent interfaces at
     * compile time.
     */
    interface BrimeNexSubcomponent :
        RibComponent<BrimeNexRibInteractor>,
        BrimeNexComponent,
        ProfileCardBuilder.ProfileCardParentComponent,
        RallaLioBuilder.ParentComponent,
        NoticeBoardBuilder.NoticeBoardParentComponent,
        PerformanceCardBuilder.PerformanceCardParentComponent,
        WalletCardBuilder.ParentComponent,
        TelviRelBuilder.ParentComponent,
        IncentiveBuilder.ParentComponent,
        CampaignsCardBuilder.Dependency,
        PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent,
        ValraRixBuilder.Dependency,
        TeldaVanParentComponent,
        JalroNoBuilder.ParentDependency,
        JalvoLioBuilder.ParentComponent,
        TeldaRaBuilder.TeldaRaParentComponent,
        RalveRexBuilder.RalveRexParentComponent,
        HomeFooterBuilder.HomeFooterParentComponent,
        WebViewBuilder.WebViewParentComponent,
        StorefrontCheckoutBuilder.ParentComponent,
        ProfileContainerParentDependencies,
        RenreNixBuilder.RenreNixParentComponent,
        LorroDorBuilder.ParentComponent,
        EarningsCardParentComponent,
        JalraLorBuilder.ParentComponent,
        LorbeTroBuilder.ParentComponent,
        UserDocumentsParentComponent,
        TalveVanBuilder.ParentComponent,
        ReferAndEarnParentComponent,
        ObteVoContainerBuilder.ParentComponent,
        WalletCardContainerBuilder.ParentComponent {

        // parentComponent has no @BindsInstance because it is a component dependency. view and
        // dependency are bound as instances so providers can inject BrimeNexView and
        // BrimeNexDependency directly. Dagger's generated build() throws IllegalStateException if
        // any of the three setters was not called.
        @Component.Builder
        interface Builder {

            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun view(view: BrimeNexView): Builder

            @BindsInstance
            fun dependency(sharedDependency: BrimeNexDependency): Builder

            fun build(): BrimeNexSubcomponent
        }
    }

    /**
     * BrimeNexSubcomponent extends this, so a built component exposes both the interactor and the
     * router that build() reads.
     */
    interface BrimeNexComponent {

        /**
         * Resolved through provideHomeInteractorMP in BrimeNexModule.
         */
        fun homeInteractorMP(): BrimeNexInteractor

        /**
         * Resolved through BrimeNexModule.router.
         */
        fun homeRouter(): BrimeNexRouter
    }
}
