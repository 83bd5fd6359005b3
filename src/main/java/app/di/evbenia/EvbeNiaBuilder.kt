/*
 * Builds the EvbeNia screen by inflating its view, creating a Dagger component that lives for one
 * screen instance, and returning that screen's router. build() creates the view and gives it
 * lifecycle streams and a new bridge. It then binds the view, its view binding, params, listener
 * and parent dependencies into the generated component. The module provides one scoped interactor,
 * assembled from parent-supplied services, and one scoped router that gets the presenter and three
 * child builders. The interactor only receives its router after the whole graph has been built, in
 * the run block at the end of build().
 */
package app.di.evbenia

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics6.EventTracker
import com.zenrevan.android.driverapp.databinding.RibEvbeNiaBinding as EvbeNiaViewBinding
import app.navigation.NavigationLauncher
import app.orderflow.OrderFlowEventTracker
import app.orderflow.waypoint.EvbeNiaBuilder as EvbeNiaInteractorBuilder
import app.orderflow.waypoint.EvbeNiaListener
import app.orderflow.waypoint.EvbeNiaParams
import app.scheduleorder2.ScheduleOrderCart
import attribution.AttributionEventTracker
import audit2.AuditTokenProvider
import coroutine.SuspendFunctionAdapter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import devicecontrol.AudioPlayer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.EvbeNiaInteractor
import javax.inject.Scope
import loggedin.evbenia.di.ElvaNixBuilder
import orderflow.ElviRexOrder
import syroza.EvbeNiaBridge
import dravifen.ContextCardBuilder
import ixnerex.QuanoNixBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import root.config.ClickEventTracker

class EvbeNiaBuilder(
    dependency : ParentComponent,
) : ViewBuilder<EvbeNiaView, EvbeNiaRouter, EvbeNiaBuilder.ParentComponent>(dependency) {

    /**
     * Dependencies the parent must supply; the other parentComponent calls used here, such as
     * rootPrefs() and stringsRepo(), come from RibDependency.
     */
    interface ParentComponent : RibDependency {

        /**
         * Passed unchanged to the interactor as isElviRexOrder.
         */
        fun isElviRexOrder () : ElviRexOrder

        fun orderFlowAnalytics (): OrderFlowEventTracker
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EvbeNiaView {
        // attachToRoot is false because the view is attached by the parent router. The cast fails
        // at runtime if the layout root is not an EvbeNiaView.
        return inflater.inflate(R.layout.view_evbenia, parentViewGroup, false) as EvbeNiaView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: EvbeNiaParams,
        listener: EvbeNiaListener,
    ) : EvbeNiaRouter {
        // createView goes through inflateView above, so the result is always an EvbeNiaView or the
        // cast there throws.
        val view = createView(parentViewGroup)
        // Both fields are set before the view is bound into the component and handed to the
        // interactor as its presenter.
        view.activityLifeCycleStreams = dependency.activityLifeCycleStreams()
        view.composeBridge = EvbeNiaBridge()
        // Dagger generates this builder, and build() throws IllegalStateException if any setter
        // below is skipped. EvbeNiaViewBinding.bind throws if the inflated layout lacks a view the
        // binding requires.
        return DaggerEvbeNiaComponent
            .builder()
            .parentComponent(dependency)
            .parentViewGroup(parentViewGroup)
            .view(view)
            .bindView(EvbeNiaViewBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()
            .run {
                // Requesting the router creates the presenter, and with it the scoped interactor,
                // because the router provider needs an EvbeNiaPresenter.
                val router = evbeNiaRouter()
                // The scoped provider makes this return the interactor already inside the
                // presenter, so the router is attached to the instance that is actually in use.
                evbeNiaInteractorMP().router = router
                router
            }

    }

    /**
     * One instance per component, so each build() call gets its own interactor and router.
     */
    @Scope
    annotation class RibScope

    /**
     * Accessors that build() calls on the finished component.
     */
    interface ExposedComponent {
        fun evbeNiaRouter() : EvbeNiaRouter
        fun evbeNiaInteractorMP() : EvbeNiaInteractor
    }

    @Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class],
    )
    /**
     * Extending the child builders' parent interfaces lets the router pass this component as the
     * dependency of ContextCardBuilder, QuanoNixBuilder and ElvaNixBuilder.
     */
    @RibScope
    interface EvbeNiaComponent : RibComponent<EvbeNiaPresenter>, ContextCardBuilder.ContextCardBuilderComponent, ElvaNixBuilder.ParentComponent, QuanoNixBuilder.ParentComponent, ExposedComponent {

        @Component.Builder
        interface EvbeNiaComponentBuilder {

            fun parentComponent(component: ParentComponent): EvbeNiaComponentBuilder

            @BindsInstance
            fun parentViewGroup(parentViewGroup: ViewGroup): EvbeNiaComponentBuilder

            @BindsInstance
            fun view(view : EvbeNiaView) : EvbeNiaComponentBuilder

            @BindsInstance
            fun bindView(binding : EvbeNiaViewBinding) : EvbeNiaComponentBuilder

            @BindsInstance
            fun params(params : EvbeNiaParams) : EvbeNiaComponentBuilder

            @BindsInstance
            fun listener(listener : EvbeNiaListener) : EvbeNiaComponentBuilder

            fun build (): EvbeNiaComponent
        }

    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Scoped so that the presenter and evbeNiaInteractorMP() receive the same
             * interactor. Without it, build() would give the router to a second, unused instance.
             */
            @RibScope
            @JvmStatic
            @Provides
            fun interactorMP(
                parentComponent: ParentComponent,
                view: EvbeNiaView,
                params: EvbeNiaParams,
                listener: EvbeNiaListener,
                navigationLauncher: NavigationLauncher,
                recordAppEvent: ClickEventTracker,
                assistantHelper: AudioPlayer,
                scheduleOrderCart: ScheduleOrderCart,
                getDriverUUid: AuditTokenProvider,
                attributionEventTracker: AttributionEventTracker,
                eventTracker : EventTracker

            ): EvbeNiaInteractor {
                // The view becomes the interactor's presenter. The two SuspendFunctionAdapter
                // lambdas call scheduleOrderCart only when the interactor invokes them, not while
                // the component is built. The locale stream and appLanguageRepository come from
                // the same parent repository.
                return EvbeNiaInteractorBuilder().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = view,
                    params = params,
                    listener = listener,
                    navigationLauncher = navigationLauncher,
                    recordAppEvent = recordAppEvent,
                    rootPrefs = parentComponent.rootPrefs(),
                    appConfigRepo = parentComponent.getAppConfigRepo(),
                    platformNudgeManager = parentComponent.platformNudgeManager(),
                    contextCardShowAfterDelayInSeconds = 180L,
                    stringsRepo = parentComponent.stringsRepo(),
                    eventRecorder = parentComponent.eventRecorder(),
                    oneTimeLatLongFetcher = parentComponent.oneTimeLatLongFetcher(),
                    partnerMapDataRepository = parentComponent.partnerMapDataRepo(),
                    appLifeCycleEventStream = parentComponent.appLifeCycleEventStream(),
                    assistantHelper = assistantHelper,
                    appLanguageRepository = parentComponent.appLanguageRepository(),
                    isAlveMexEnabled = SuspendFunctionAdapter { scheduleOrderCart.getScheduleOrderEnabled() },
                    scheduleOrderConfig = SuspendFunctionAdapter { scheduleOrderCart.getScheduleOrderAppConfigs() },
                    isElviRexOrder = parentComponent.isElviRexOrder(),
                    orderFlowAnalytics = parentComponent.orderFlowAnalytics(),
                    dateTimeUtility = parentComponent.getDateTimeUtility(),
                    attributionEventTracker = attributionEventTracker,
                    getDriverUUid = getDriverUUid,
                    eventTracker = eventTracker,
                )
            }

            /**
             * Scoped so that evbeNiaRouter() in build() returns the router that was wired
             * with this component's presenter.
             */
            @RibScope
            @JvmStatic
            @Provides
            fun router(
                component: EvbeNiaComponent,
                binding: EvbeNiaViewBinding,
                interactor: EvbeNiaPresenter,
            ): EvbeNiaRouter {
                // The same component is both the router's component and the dependency of every
                // child builder, so all children resolve from this graph.
                return EvbeNiaRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    contextCardBuilder = ContextCardBuilder(component),
                    waypointContextCardBuilder = QuanoNixBuilder(component),
                    elvaNixBuilder = ElvaNixBuilder(component),
                )
            }

        }

    }
}
