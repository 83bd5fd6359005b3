/*
 * Builds the home screen's RIB scope and returns its router. build() inflates the home layout,
 * then creates the Dagger component from the parent dependency, the view, the widget RecyclerView
 * found inside that view, and the caller's HomeDependency. Before returning, it gives the
 * component's router to the component's shared HomeInteractor. The view must exist before the
 * component is built, because the RecyclerView binding is looked up inside it. The component also
 * implements the parent-component interfaces of several child builders, so this one scope can
 * supply their dependencies.
 */
package home2

import rib.RibComponent
import com.uber.rib.core.ViewBuilder

import training.data.TrainingSyncAction
import training.data.TrainingSyncCondition

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.home.HomeDependency
import app.lorvinor.LorviNorBuilder
import app.incentives.IncentiveBuilder
import app.orderflow3.OrderFlowBuilder
import app.home.goonline.GoOnlineStatusRepository
import ixdatia.IxdaTiaBuilder
import acceptorder.container2.AcceptOrderContainerBuilder
import brimenex.BrimeNexBuilder
import jalmelor.JalmeLorBuilder
import obtevo.container.ObteVoContainerBuilder
import app.assistant.ViewEventHandler
import analytics3.InOrderStateStore
import analytics3.UserAnalytics
import analytics5.Cart
import cash.analytics.TalbeRenAnalytics
import calsadex.TalbeRenRepository
import orderflow.init.LocationModeChecker
import orderflow.init.GetScreenVisibility
import app.connectivity2.ConnectivityChangeReceiver
import app.connectivity3.ConnectivityMonitor
import url.validation.UrlConfigProvider
import deliverynote.DeliveryNoteRepo
import app.presentation.factories.DrawerItemsLauncher
import flashcards.FlashCardsRepo
import root.config.TeldeNia
import app.prime.refresh.PrimeFeatureFlagProvider
import app.di.factories5.LaunchOnboardingStatus
import app.checkers.injection.FenviRex
import app.training5.TrainingVideoStorage
import drivers.status.OnlineStatusRepository
import acceptorder3.OrderDisplayTrackingApi
import app.data.order.OrderDetailsDao
import app.garlalin.SyriLiaRepository
import app.prime.PrimeRepository
import app.deeplink2.DeepLinkNavigator
import app.deeplink2.DeepLink as ResolvedDeepLink
import app.prime.performance2.SavePrimeV2UserProperty
import messages.SendBirdMessageFeedRepo
import app.storage2.KeyValueStore
import usecases.location.SuspendableAction
import statusstore.StatusStore
import com.zenrevan.android.driverapp.ui.base.BaseActivity

import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant as DummyOrderAssistantPkg
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity

import `in`.porter.driverapp.shared.root.loggedin.home.HomeInteractor

import kotlin.coroutines.CoroutineContext

class HomeBuilder(dependency: ParentComponent) : ViewBuilder<HomeView, HomeRouter, HomeBuilder.ParentComponent>(dependency) {

    companion object {
        const val SCOPE_LEVEL = 8
    }

    /**
     * The scope's component: its scoped interactor is a HomeScopeInteractor, and it extends the
     * parent contracts of child builders so that this component can be passed as the dependency
     * when building those children.
     */
    interface HomeBuilderComponent : RibComponent<HomeScopeInteractor>,
        HomeComponent,
        LorviNorBuilder.LorviNorParentComponent,
        BrimeNexBuilder.ParentComponent,
        IxdaTiaBuilder.ParentComponent,
        AcceptOrderContainerBuilder.ParentDependency,
        OrderFlowBuilder.ParentComponent,
        JalmeLorBuilder.JalmeLorParentComponent,
        IncentiveBuilder.ParentComponent,
        ObteVoContainerBuilder.ParentComponent {

        /**
         * Each bind call returns the same builder for chaining; build() in this class sets all
         * four inputs before calling build().
         */
        interface Builder {

            fun bindView(view: HomeView): Builder

            fun bindRecyclerView(recyclerView: RecyclerView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun bindHomeDependency(dependency: HomeDependency): Builder

            fun build(): HomeBuilderComponent
        }
    }

    /**
     * Exposes the shared interactor and the router so that build() can link them once the
     * component exists.
     */
    interface HomeComponent {
        fun homeInteractorMP(): HomeInteractor

        fun homeRouter(): HomeRouter
    }

    /**
     * The objects the enclosing scope must provide; the instance passed to the constructor is
     * forwarded to the component through parentComponent(dependency) in build().
     */
    interface ParentComponent : RibDependency {
        fun provideMainActivityIOContext(): CoroutineContext
        fun uploadLocation(): SuspendableAction
        fun savePrimeV2UserProperty(): SavePrimeV2UserProperty
        fun mainActivity(): MainActivity
        fun baseActivity(): BaseActivity
        fun getAppUser(): TeldeNia
        fun sharedAppState(): KeyValueStore
        fun getScreenVisibility(): GetScreenVisibility
        fun drawerItemsLauncher(): DrawerItemsLauncher
        fun launchZalvaTix(): LaunchOnboardingStatus
        fun talbeRenRepo(): TalbeRenRepository
        fun orderRepository(): OrderDetailsDao
        fun deliveryNoteRepo(): DeliveryNoteRepo
        fun syriLiaRepo(): SyriLiaRepository
        fun acceptOrderStateRepo(): InOrderStateStore
        fun sendbirdNotificationFeedUnreadMsgRepo(): SendBirdMessageFeedRepo
        fun onlineStatusRepo(): OnlineStatusRepository
        fun flashCardsRepo(): FlashCardsRepo
        fun provideMutableUserPropertiesRepo(): UserAnalytics
        fun checkLocationMode(): LocationModeChecker
        fun foregroundServiceManager(): ForegroundServiceManager
        fun zombieStatusRepo(): StatusStore
        fun isDummyOrderRunning(): TrainingSyncCondition
        fun dummyOrderAssistant(): ViewEventHandler<DummyOrderAssistantPkg.Event2>
        fun talbeRenAnalytics(): TalbeRenAnalytics
        fun getPorterPrimeFlag(): PrimeFeatureFlagProvider
        fun fenviRex(): FenviRex
        fun onboardingVideoFileProvider(): TrainingVideoStorage
        fun getOutOfDummyOrderState(): TrainingSyncAction
        fun primeV2Repo(): PrimeRepository
        fun orderDisplayTrackingService(): OrderDisplayTrackingApi
        fun deeplinkWebUrlConfigProvider(): UrlConfigProvider
        fun cart(): Cart
        fun resolvedDeepLinkNavigator(): DeepLinkNavigator<ResolvedDeepLink>
        fun connectivityChangeReceiver(): ConnectivityChangeReceiver
        fun goOnlineStatusRepository(): GoOnlineStatusRepository
        fun connectivityListener(): ConnectivityMonitor
    }

    /**
     * Creates the view, builds the component around it and links the interactor to the router, in
     * that order, then returns the router for the caller to attach.
     */
    fun build(
        parentViewGroup: FrameLayout,
        homeDependency: HomeDependency
    ): HomeRouter {
        // ViewBuilder.createView inflates through inflateView below, using a LayoutInflater from
        // the parent's context.
        val view = createView(parentViewGroup)
        // The RecyclerView binding is found by id inside the inflated view; the !! throws
        // NullPointerException if the layout has no widget_recycler_view.
        val component = DaggerHomeBuilder_HomeBuilderComponent
            .builder()
            .parentComponent(dependency)
            .bindView(view)
            .bindRecyclerView(view.findViewById<RecyclerView>(R.id.widget_recycler_view)!!)
            .bindHomeDependency(homeDependency)
            .build()
        // the shared interactor needs the router of this scope
        component.homeInteractorMP().setHomeRouter(component.homeRouter())
        // The caller gets the router from the component, not the interactor.
        return component.homeRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): HomeView {
        // Inflates with attachToRoot set to false, so nothing is added to the parent here; the
        // cast throws ClassCastException if the layout's root is not a HomeView.
        return inflater.inflate(R.layout.home_holder_layout, parentViewGroup, false) as HomeView
    }
}
