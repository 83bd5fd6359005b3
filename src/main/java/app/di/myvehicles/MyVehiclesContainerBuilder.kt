/*
 * Builds the my-vehicles container. It inflates MyVehiclesContainerView, builds a Dagger component
 * from a parent component, the view and a MyVehiclesContainerDependency, then sets the returned
 * router on the shared interactor. The companion builder serves an activity host: it turns
 * BrateVik services and a VehicleListInput into that parent and dependency, then calls build. When
 * back is allowed, status-bar edge handling starts once the view is in a window. The component is
 * also the parent for the loading, failure and vehicle-list children.
 */
package app.di.myvehicles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics6.EventTracker
import app.analytics6.EventTrackerImpl
import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory
import app.driver.onboarding2.MyVehiclesBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.usecases.PhoneNumberProvider
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.BaseRibActivity
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerInteractor
import k11.VehicleListInput
import myvehicles.container.MyVehiclesContainerDependency
import myvehicles.container.MyVehiclesContainerParams
import onboarding.analytics.OnboardingAnalyticsImpl
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.uber.rib.core.ViewBuilder
import viewext.enableStatusBarEdge

class MyVehiclesContainerBuilder(
    dependency: ParentComponent,
) : ViewBuilder<MyVehiclesContainerView, MyVehiclesContainerRouter, MyVehiclesContainerBuilder.ParentComponent>(dependency) {

    interface ParentComponent : RibDependency { fun eventTracker(): EventTracker }

    fun build(parentViewGroup: ViewGroup, sharedDependency: MyVehiclesContainerDependency): MyVehiclesContainerRouter {

        val view = createView(parentViewGroup)
        // This runs only when back is allowed. The companion maps showVehicleMasked onto this
        // flag, so showVehicleMasked = true leads here. A view just inflated with attachToRoot
        // false usually has no window yet, so the listener branch is the common path.
        if (sharedDependency.params.shouldAllowBack) {
            if (view.isAttachedToWindow) {
                view.enableStatusBarEdge()
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself first, so the edge setup runs only on the
                        // first attach, even if the view is later detached and reattached.
                        view.removeOnAttachStateChangeListener(this)
                        view.enableStatusBarEdge()
                    }
                    override fun onViewDetachedFromWindow(v: View) { }
                })
            }
        }
        // The view and the shared dependency are bound as instances. The parent is a component
        // dependency, so its provision methods feed the graph.
        val component = MyVehiclesComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        return component.run {
            val router = router()
            // The router is assigned here rather than injected, so the interactor has no router
            // until this line runs.
            interactorMP().router = router
            router
        }
    }

    interface BuildResult {
        fun interactorMP(): MyVehiclesContainerInteractor
        fun router(): MyVehiclesContainerRouter
    }

    @Component(
        dependencies = [
            ParentComponent::class]
    )
    /**
     * The component extends the parent interfaces of the failure, loading and vehicle-list
     * builders, so the module's router provider can pass it straight to each of them.
     */
    @RibScope
    interface MyVehiclesContainerComponent :
            BuildResult,
            RibComponent<MyVehiclesContainerRibInteractor>,
            FailureBuilder.ParentComponent,
            LoadingBuilder.LoadingParentComponent,
            MyVehiclesBuilder.MyVehiclesParentComponent {


        @Component.Builder
        interface ComponentBuilder {

            fun parentComponent(component: ParentComponent): ComponentBuilder

            @BindsInstance
            fun view(view: MyVehiclesContainerView): ComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: MyVehiclesContainerDependency): ComponentBuilder

            fun build(): MyVehiclesContainerComponent
        }
    }

    /**
     * With attachToRoot false, the view is not added to parentViewGroup here. The layout's root
     * element must be a MyVehiclesContainerView, or the cast throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MyVehiclesContainerView {
        val layout = R.layout.my_vehicles_container_view_layout
        return inflater.inflate(layout, parentViewGroup, false) as MyVehiclesContainerView
    }

    companion object {

        /**
         * Entry for an activity host: builds the container on the activity's connector, with the
         * host's vehicle-list input as the container's dependency.
         */
        fun builder(
            appComponent: MainApplicationComponent,
            activity: BaseRibActivity,
            parentViewGroup: ViewGroup,
            input: VehicleListInput
        ): MyVehiclesContainerRouter {
            val brateVik = BrateVikFactory.build(appComponent.brateVikBuilder(), activity)
            // Built as the onboarding container's graph builds its own tracker, once for this
            // container.
            val eventTracker = EventTrackerImpl(
                brateVik.getAttributionEventTracker(),
                brateVik.analytics(),
                PhoneNumberProvider(brateVik.authRepository()),
                brateVik.getAppConfigRepo()
            )
            // Kotlin interface delegation forwards every member BrateVik declares to brateVik.
            // Only eventTracker is written out, and it returns the tracker built just above.
            val parent = object : ParentComponent, BrateVik by brateVik {
                override fun eventTracker(): EventTracker = eventTracker
            }
            // Maps the input into the container's terms: driverId becomes onboardeeId,
            // showVehicleMasked becomes shouldAllowBack, and flowType becomes flowName. The
            // analytics wrapper takes its own driverId from the analytics params.
            val dependency = MyVehiclesContainerDependency(
                listener = input.listListener,
                params = MyVehiclesContainerParams(
                    onboardeeId = input.params.driverId,
                    shouldAllowBack = input.params.showVehicleMasked,
                    flowName = input.params.flowType
                ),
                onboardingAnalytics = OnboardingAnalyticsImpl(
                    analytics = input.analyticsParams.analyticsManager,
                    sharedAnalytics = input.analyticsParams.firebaseAnalyticsManager,
                    onboardeeId = input.analyticsParams.driverId
                )
            )
            // Each host call makes a fresh builder, so it gets its own component and router.
            return MyVehiclesContainerBuilder(parent).build(parentViewGroup, dependency)
        }
    }
}
