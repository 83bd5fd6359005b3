/*
 * Builds the accept-order container screen by inflating its view, assembling a Dagger component
 * from the parent dependency, that view and a shared dependency object, and returning the
 * component's router. The component acts as parent component for three child builders, and through
 * ContainerProvider it hands out the router and the shared multiplatform interactor. The companion
 * entry point wraps a MainApplication into a ParentDependency, so callers only supply the
 * application, a parent view group and the shared dependency.
 */
package acceptorder.container2

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import acceptorder.container.AcceptOrderContainerDependency
import lorranex.IxdaTiaV2Builder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.acceptorder.chaining.AcceptOrderBuilder
import app.acceptorder3.BelriTroBuilder
import app.dependencies.AppDependencies
import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatiaV2.container.AcceptOrderContainerView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.container.AcceptOrderContainerInteractor

class AcceptOrderContainerBuilder(dependency: ParentDependency) :
    ViewBuilder<AcceptOrderContainerView, AcceptOrderContainerRouter, AcceptOrderContainerBuilder.ParentDependency>(
        dependency
    ) {
    /**
     * The router and interactor providers carry this scope, so within one built component every
     * router() call returns the same instance.
     */
    @AcceptOrderContainerScoped
    @Component(modules = [AcceptOrderContainerModule::class])
    interface AcceptOrderContainerComponent :
        RibComponent<AcceptOrderContainerRibInteractor>,
        IxdaTiaV2Builder.ParentComponent,
        BelriTroBuilder.BelriTroParentComponent,
        AcceptOrderBuilder.ParentComponent,
        ContainerProvider {

        @Component.Builder
        interface Builder {
            /**
             * Each bound instance becomes injectable inside AcceptOrderContainerModule, where the
             * parent dependency supplies the MainApplication.
             */
            @BindsInstance
            fun parentComponent(component: ParentDependency): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: AcceptOrderContainerDependency): Builder

            @BindsInstance
            fun view(view: AcceptOrderContainerView): Builder

            fun build(): AcceptOrderContainerComponent
        }
    }

    /**
     * The view has to exist before the component is built because it is bound into it, and the
     * interactor's router is assigned before returning so nothing receives a router whose
     * interactor lacks one.
     */
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: AcceptOrderContainerDependency,
    ): AcceptOrderContainerRouter {
        val view = createView(parentViewGroup)
        val component = AcceptOrderComponent.builder()
            .parentComponent(getDependency())
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The shared interactor needs its router before the router is handed out
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * The false flag keeps the inflater from adding the view to the parent, which is only used for
     * layout params; the cast throws ClassCastException if the layout root is not an
     * AcceptOrderContainerView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AcceptOrderContainerView =
        inflater.inflate(R.layout.acceptorderflowv2_view, parentViewGroup, false) as AcceptOrderContainerView

    interface ContainerProvider {
        fun router(): AcceptOrderContainerRouter
        fun interactorMP(): AcceptOrderContainerInteractor
    }

    companion object {
        fun builder(
            mainApplication: MainApplication,
            parentViewGroup: ViewGroup,
            dependency: AcceptOrderContainerDependency,
        ): AcceptOrderContainerRouter {
            // Kotlin class delegation forwards every AppDependencies member to mainApplication
            // except these three overrides; remoteConfigRepo.get() runs on each remoteConfigRepo()
            // call rather than once.
            val parentDependency = object : ParentDependency, AppDependencies by mainApplication {
                override fun analytics(): AnalyticsTracker = mainApplication.appComponent.getSharedAnalytics()
                override fun mainApplication(): MainApplication = mainApplication
                override fun remoteConfigRepo(): RemoteConfigRepo = mainApplication.remoteConfigRepo.get()
            }
            return AcceptOrderContainerBuilder(parentDependency).build(parentViewGroup, dependency)
        }
    }

    /**
     * Adds no members of its own, so anything implementing AppDependencies can serve as the
     * parent.
     */
    interface ParentDependency : AppDependencies
}
