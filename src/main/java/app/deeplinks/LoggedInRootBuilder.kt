/*
 * Builds the logged-in root RIB and returns its LoggedInRouter. build binds the parent component,
 * a LoggedInListener, LoggedInParams and a newly created full-size FrameLayout into the generated
 * DaggerLoggedInComponent2. It then points the component's LoggedInInteractor at the component's
 * router and returns that router. LoggedInRootParentComponent lists the repositories, activities,
 * coroutine context and other services the enclosing scope must provide.
 * LoggedInRootBuilderComponent also serves as the parent dependency of the six child builders that
 * LoggedInModule.router creates.
 */
package app.deeplinks

import com.zenrevan.android.driverapp.app.deeplinks.LoggedInRouter
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.analytics4.LoggedInListener
import app.analytics4.LoggedInParams
import app.connectivity2.ConnectivityChangeReceiver
import app.connectivity3.ConnectivityMonitor
import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkNavigator
import app.di.factories5.LaunchOnboardingStatus
import app.onboarding.di.OnboardingStatusBuilder
import app.presentation.factories.DrawerItemsLauncher
import app.training5.TrainingVideoStorage
import app.checkers.injection.FenviRex
import app.data.order.OrderDetailsDao
import app.garlalin.SyriLiaRepository
import app.prime.PrimeRepository
import app.prime.performance2.SavePrimeV2UserProperty
import app.prime.refresh.PrimeFeatureFlagProvider
import app.storage2.KeyValueStore
import analytics3.InOrderStateStore
import analytics5.Cart
import acceptorder3.OrderDisplayTrackingApi
import calsadex.TalbeRenRepository
import cash.analytics.TalbeRenAnalytics
import deliverynote.DeliveryNoteRepo
import drivers.status.OnlineStatusRepository
import messages.SendBirdMessageFeedRepo
import statusstore.StatusStore
import training.data.TrainingSyncAction
import training.data.TrainingSyncCondition
import url.validation.UrlConfigProvider
import usecases.location.SuspendableAction
import orderflow.init.GetScreenVisibility
import orderflow.init.LocationModeChecker
import app.home.goonline.GoOnlineStatusRepository
import analytics3.UserAnalytics
import root.config.TeldeNia
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import app.assistant.ViewEventHandler
import flashcards.FlashCardsRepo
import kotlin.coroutines.CoroutineContext
import `in`.porter.driverapp.shared.root.loggedin.LoggedInInteractor
import home2.HomeBuilder
import app.cache3.OnboardingContainerBuilder
import eoi.PelnoVexBuilder
import cancellationnotification2.CancellationNotificationBuilder
import rib.router.TelriTraFlowBuilder

class LoggedInRootBuilder(dependency: LoggedInRootParentComponent) : ViewBuilder<
    FrameLayout,
    LoggedInRouter,
    LoggedInRootBuilder.LoggedInRootParentComponent,>(dependency) {
    /**
     * Each call creates a new component and view, and the builder keeps no state between calls
     * apart from the parent dependency.
     */
    fun build(
        parentViewGroup: ViewGroup,
        loggedInListener: LoggedInListener,
        loggedInParams: LoggedInParams
    ): LoggedInRouter {
        // Apart from the parent component, the listener, the params and the view are the only
        // values bound here from outside. The view comes from createView, which calls inflateView
        // below with the parent's context.
        val component = DaggerLoggedInComponent2
            .builder()
            .parentComponent(dependency)
            .loggedInListener(loggedInListener)
            .loggedInParams(loggedInParams)
            .bindView(createView(parentViewGroup))
            .build()
        // The interactor gets the router by assignment once the graph exists. The component is
        // then asked for the router again for the return value.
        component.loggedInInteractorMP().apply {
            loggedInRouter = component.loggedInRouter()
        }
        return component.loggedInRouter()
    }

    /**
     * Unlike the deep-link builder's container, this full-size FrameLayout sets no background
     * colour.
     */
    override fun inflateView(inflater: LayoutInflater?, parentViewGroup: ViewGroup): FrameLayout {
        return FrameLayout(parentViewGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }

    interface LoggedInRootComponent {
        fun loggedInInteractorMP(): LoggedInInteractor
        fun loggedInRouter(): LoggedInRouter
    }

    /**
     * Lists what the enclosing scope must expose for the logged-in tree. The coroutine exception
     * handler that LoggedInModule.interactor reads is not declared here, so it is inherited from
     * RibDependency.
     */
    interface LoggedInRootParentComponent : RibDependency {
        fun connectivityChangeReceiver(): ConnectivityChangeReceiver
        fun baseActivity(): BaseActivity
        fun uploadLocation(): SuspendableAction
        fun foregroundServiceManager(): ForegroundServiceManager
        fun talbeRenRepo(): TalbeRenRepository
        fun sharedAppState(): KeyValueStore
        fun sendbirdNotificationFeedUnreadMsgRepo(): SendBirdMessageFeedRepo
        fun flashCardsRepo(): FlashCardsRepo
        fun drawerItemsLauncher(): DrawerItemsLauncher
        fun primeV2Repo(): PrimeRepository
        fun provideMutableUserPropertiesRepo(): UserAnalytics
        fun orderRepository(): OrderDetailsDao
        fun checkLocationMode(): LocationModeChecker
        fun syriLiaRepo(): SyriLiaRepository
        fun acceptOrderStateRepo(): InOrderStateStore
        fun cart(): Cart
        fun isDummyOrderRunning(): TrainingSyncCondition
        /**
         * Some entries are properties rather than functions, and the parent must implement both
         * kinds of accessor.
         */
        val outOfDummyOrderState: TrainingSyncAction
        val porterPrimeFlag: PrimeFeatureFlagProvider
        fun savePrimeV2UserProperty(): SavePrimeV2UserProperty
        fun provideMainActivityIOContext(): CoroutineContext
        fun fenviRex(): FenviRex
        fun mainActivity(): MainActivity
        fun deeplinkWebUrlConfigProvider(): UrlConfigProvider
        fun resolvedDeepLinkNavigator(): DeepLinkNavigator<DeepLink>
        fun onlineStatusRepo(): OnlineStatusRepository
        fun goOnlineStatusRepository(): GoOnlineStatusRepository
        fun talbeRenAnalytics(): TalbeRenAnalytics
        fun onboardingVideoFileProvider(): TrainingVideoStorage
        fun deliveryNoteRepo(): DeliveryNoteRepo
        fun launchZalvaTix(): LaunchOnboardingStatus
        fun zombieStatusRepo(): StatusStore
        /**
         * The dummy-order assistant is exposed only as a ViewEventHandler of its Event2 events.
         */
        fun dummyOrderAssistant():ViewEventHandler<DummyOrderAssistant.Event2>
        val screenVisibility: GetScreenVisibility
        val appUser: TeldeNia
        fun orderDisplayTrackingService() : OrderDisplayTrackingApi
        fun connectivityListener(): ConnectivityMonitor

    }

    /**
     * RibComponent is typed with BackPressInteractor, which matches the interactor that
     * LoggedInModule.router passes to LoggedInRouter, while LoggedInRootComponent still exposes a
     * LoggedInInteractor for build to reach. Each parent interface lets this component be handed
     * directly to the matching child builder.
     */
    interface LoggedInRootBuilderComponent : RibComponent<BackPressInteractor>, LoggedInRootComponent,
        TelriTraFlowBuilder.TelriTraFlowParentComponent, HomeBuilder.ParentComponent, OnboardingStatusBuilder.OnboardingStatusParentComponent,
        OnboardingContainerBuilder.ParentDependency, PelnoVexBuilder.PelnoVexParentComponent,
        CancellationNotificationBuilder.ParentComponent {

        /**
         * There are five setters, one for each outside input, and build returns the full
         * LoggedInRootBuilderComponent rather than the narrower LoggedInRootComponent.
         */
        interface LoggedInRootComponentBuilder {
            fun loggedInListener(listener: LoggedInListener): LoggedInRootComponentBuilder
            fun loggedInParams(loggedInParams: LoggedInParams): LoggedInRootComponentBuilder
            fun build(): LoggedInRootBuilderComponent
            fun parentComponent(component: LoggedInRootParentComponent): LoggedInRootComponentBuilder
            fun bindView(view: FrameLayout): LoggedInRootComponentBuilder
        }
    }
}
