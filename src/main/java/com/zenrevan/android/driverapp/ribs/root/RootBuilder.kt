/*
 * Builds the root RIB. It inflates the root container view and assembles a component from the
 * parent dependency, the application component, the hosting activity and two shared flows, then
 * returns the router. RootSubcomponent joins the parent contracts of the child builders, and its
 * builder lists every input that build() supplies. RootComponent exposes the router and the
 * interactor, and RootDependency lists what the enclosing component has to provide.
 */
package com.zenrevan.android.driverapp.ribs.root

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import acceptorder3.OrderDisplayTrackingApi
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import analytics5.ProgressBarController
import app.activity4.ActivityResultSource
import app.binding.RootViewBinding
import app.deeplinks.LoggedInBuilder
import app.deeplinks.LoggedInRootBuilder
import app.di.factories5.LaunchOnboardingStatus
import app.failure2.FailureBuilder
import app.home.goonline.GoOnlineStatusRepository
import app.lifecycle4.EventStreamReader
import app.location4.GpsIssueSetter
import app.loggedout.LoggedOutBuilder
import app.onboarding4.DriverRoleRepo
import app.orderflow.data.OrderFlowApi
import app.garlalin.SyriLiaRepository
import app.permission2.PermissionEvents
import app.prime.performance2.SavePrimeV2UserProperty
import app.root.rib.RootListener
import calsadex.TalbeRenRepository
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibEvent
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import failure.FailureListener
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.CoroutineContext
import `in`.porter.driverapp.shared.root.RootInteractor
import `in`.porter.driverapp.shared.root.RootViewState
import orderflow.init.GetScreenVisibility
import orderflow.init.LocationModeChecker
import otp.login.LoginDetailsSaver
import statusstore.StatusStore
import flashcards.FlashCardsRepo
import app.offline.ForceOfflineController

class RootBuilder(
    dependency: RootDependency,
) : ViewBuilder<RootView, RootRouter, RootBuilder.RootDependency>(dependency) {

    /**
     * Call from the thread that owns parentViewGroup, because createView inflates a view; the
     * returned router's view has not yet been added to parentViewGroup.
     */
    fun build(
        parentViewGroup: ViewGroup,
        appComponent: MainApplicationComponent,
        rootLaunchModeFlow: SharedFlow<RootViewState>,
        rootRibEntryEventFlow: SharedFlow<RibEvent>,
        listener: RootListener,
        baseActivity: BaseActivity,
    ): RootRouter {
        val view = createView(parentViewGroup)
        // baseActivity is passed four times: as activity result source, as AppCompatActivity, as
        // permission event source and as the owner of the lifecycle streams. All of these inputs
        // therefore come from the same activity.
        val rootSubcomponent = DaggerRootComponent.builder()
            .activityResultStream(baseActivity)
            .appCompatActivity(baseActivity)
            .activityLifeCycleStreams(baseActivity.activityLifeCycleStreams)
            .permissionStreams(baseActivity)
            .rootLaunchModeFlow(rootLaunchModeFlow)
            .rootRibEntryEventFlow(rootRibEntryEventFlow)
            .parentComponent(dependency)
            .appComponent(appComponent)
            .view(view)
            .rootListener(listener)
            .bindView(RootViewBinding.bind(view))
            .build()
        // Hands the router to the interactor before returning it, so the interactor already holds
        // a router when the caller attaches the root.
        rootSubcomponent.rootInteractorMP().router = rootSubcomponent.rootRouter()
        return rootSubcomponent.rootRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RootView {
        // attachToRoot is false, so parentViewGroup only supplies layout params; the cast throws
        // ClassCastException if the layout's root element is not a RootView.
        return inflater.inflate(R.layout.porter_ui_root_container, parentViewGroup, false) as RootView
    }

    /**
     * Extending the child builders' parent-component interfaces lets this one component act as the
     * dependency of the LoggedOut, LoggedIn, LoggedInRoot and Failure builders.
     */
    interface RootSubcomponent :
        RibComponent<RootRibInteractor>,
        RootBuilder.RootComponent,
        LoggedOutBuilder.LoggedOutParentComponent, LoggedInBuilder.LoggedInParentComponent, LoggedInRootBuilder.LoggedInRootParentComponent,
        FailureBuilder.ParentComponent {
        /**
         * Each setter returns the builder so the calls chain as in build() above, ending with
         * build(), which yields the component.
         */
        interface RootSubcomponentBuilder {
            fun parentComponent(component: RootBuilder.RootDependency): RootBuilder.RootSubcomponent.RootSubcomponentBuilder

            fun appComponent(component: MainApplicationComponent): RootBuilder.RootSubcomponent.RootSubcomponentBuilder

            /**
             * build() passes the same RootView here and, wrapped in RootViewBinding, to bindView,
             * so the binding refers to the view the component holds.
             */
            fun view(view: RootView): RootSubcomponentBuilder

            fun rootListener(rootListener: RootListener): RootSubcomponentBuilder

            fun rootLaunchModeFlow(rootLaunchModeFlow: SharedFlow<RootViewState>): RootSubcomponentBuilder

            fun rootRibEntryEventFlow(rootRibEntryEventFlow: SharedFlow<RibEvent>): RootSubcomponentBuilder

            fun activityResultStream(activityResultStream: ActivityResultSource): RootSubcomponentBuilder

            fun permissionStreams(permissionStreams: PermissionEvents): RootSubcomponentBuilder

            fun activityLifeCycleStreams(activityLifeCycleStreams: EventStreamReader): RootSubcomponentBuilder

            fun appCompatActivity(appCompatActivity: AppCompatActivity): RootSubcomponentBuilder

            fun bindView(binding: RootViewBinding): RootSubcomponentBuilder

            fun build(): RootSubcomponent
        }
    }

    interface RootComponent {
        fun rootRouter(): RootRouter

        /**
         * Returns the interactor whose router field build() sets.
         */
        fun rootInteractorMP(): RootInteractor
    }

    /**
     * Lists everything the parent component must expose for the root scope; the subcomponent reads
     * it through parentComponent().
     */
    interface RootDependency {

        fun progressScreenHandler(): ProgressBarController

        fun savePrimeV2UserProperty(): SavePrimeV2UserProperty

        fun baseActivity(): BaseActivity

        fun flashCardsRepo(): FlashCardsRepo

        fun gpsIssueSetter(): GpsIssueSetter

        fun saveLoginDetails(): LoginDetailsSaver

        fun mainActivity(): MainActivity

        fun driverRoleRepo(): DriverRoleRepo

        fun launchZalvaTix(): LaunchOnboardingStatus

        fun failureListener(): FailureListener

        /**
         * Supplies the CoroutineContext that the parent names as the main activity's IO context.
         */
        fun provideMainActivityIOContext(): @JvmSuppressWildcards CoroutineContext

        fun orderService(): OrderFlowApi

        fun syriLiaRepository(): SyriLiaRepository

        fun goOnlineStatusRepository(): GoOnlineStatusRepository

        fun checkLocationMode(): LocationModeChecker

        fun orderDisplayTrackingService(): OrderDisplayTrackingApi

        fun talbeRenRepo(): TalbeRenRepository

        fun zombieStatusRepo(): StatusStore

        fun getScreenVisibility(): GetScreenVisibility

        fun forceGoOfflineStream(): ForceOfflineController
    }
}
