/*
 * Builds the order waypoint RIB, which also acts as parent for three child RIBs. build inflates
 * the view and gives it the activity lifecycle streams from the parent dependency. It then creates
 * a Dagger component that binds the view, its view binding, the parent view group, params and
 * listener, and passes the returned router to the scoped interactor. EvbeNiaComponent implements
 * the parent interfaces of DraviFenBuilder, ElvaNixBuilder and EvbeNiaNudgeBuilder. This lets the
 * router provider hand the component itself to each child builder. The interactor gathers its many
 * collaborators from the parent component and from Dagger-injected launchers.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.assistant.ElvaNixBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import databinding.OrderWaypointBinding
import app.navigation.NavigationLauncher
import app.di.evbenia.EvbeNiaRouter
import orderwaypointnudgerib.EvbeNiaNudgeBuilder
import appevent.RecordAppEvent
import orderwaypointmp.EvbeNiaInteractorMP
import app.orderflow.waypoint.EvbeNiaListener
import app.orderflow.waypoint.EvbeNiaParams

/**
 * The dependency kept by ViewBuilder supplies both the lifecycle streams and the component's
 * parentComponent.
 */
class EvbeNiaBuilder(dependency: EvbeNiaParentComponent) :
    ViewBuilder<EvbeNiaView, EvbeNiaRouter, EvbeNiaBuilder.EvbeNiaParentComponent>(
        dependency
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        params: EvbeNiaParams,
        listener: EvbeNiaListener
    ): EvbeNiaRouter {
        val view = createView(parentViewGroup)
        // The lifecycle streams are set right after inflation, before the component or interactor
        // exists, so the view already has them when the interactor is created.
        view.setActivityLifeCycleStreams(dependency.activityLifeCycleStreams())

        // Every builder setter is required, because Dagger's generated build throws when a bound
        // instance or the dependency is missing.
        val component = DaggerEvbeNiaComponent
            .builder()
            .parentComponent(dependency)
            .parentViewGroup(parentViewGroup)
            .view(view)
            .bindView(OrderWaypointBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()

        val router = component.evbeNiaRouter()
        // evbeNiaInteractorMP is InteractorScope, so setRouter targets the single interactor of
        // this component. The router must be created first so it can be passed in.
        component.evbeNiaInteractorMP().setRouter(router)
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EvbeNiaView {
        // The view is inflated unattached (attachToRoot false). The layout root must be an
        // EvbeNiaView or the cast throws.
        return inflater.inflate(R.layout.rib_order_waypoint, parentViewGroup, false) as EvbeNiaView
    }

    interface EvbeNiaParentComponent : RibParentDependency {
    }

    @InteractorScope
    @Component(
        modules = [Module::class],
        dependencies = [EvbeNiaParentComponent::class]
    )
    /**
     * Because this component implements the three child parent interfaces, it can be passed
     * directly as each child builder's dependency in router().
     */
    interface EvbeNiaComponent :
        InteractorComponent<EvbeNiaInteractor>,
        DraviFenBuilder.DraviFenParentComponent,
        ElvaNixBuilder.ParentComponent,
        EvbeNiaNudgeBuilder.EvbeNiaNudgeParentComponent,
        EvbeNiaSubcomponent {

        @Component.Builder
        interface EvbeNiaComponentBuilder {
            @BindsInstance
            fun params(params: EvbeNiaParams): EvbeNiaComponentBuilder

            @BindsInstance
            fun view(view: EvbeNiaView): EvbeNiaComponentBuilder

            @BindsInstance
            fun parentViewGroup(viewGroup: ViewGroup): EvbeNiaComponentBuilder

            @BindsInstance
            fun bindView(binding: OrderWaypointBinding): EvbeNiaComponentBuilder

            /**
             * This setter has no BindsInstance because it sets the component dependency, whose
             * provision methods become bindings.
             */
            fun parentComponent(parentComponent: EvbeNiaParentComponent): EvbeNiaComponentBuilder

            @BindsInstance
            fun listener(listener: EvbeNiaListener): EvbeNiaComponentBuilder

            fun build(): EvbeNiaComponent
        }
    }

    interface EvbeNiaSubcomponent {
        fun evbeNiaRouter(): EvbeNiaRouter
        fun evbeNiaInteractorMP(): EvbeNiaInteractorMP
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {

            /**
             * navigationLauncher and recordAppEvent are injected by Dagger, while everything else
             * is read from parentComponent. contextCardShowAfterSeconds is read from remote config
             * once, when this scoped interactor is created, so a later config change does not
             * reach an existing interactor.
             */
            @JvmStatic
            @InteractorScope
            @Provides
            internal fun interactorMP(
                parentComponent: EvbeNiaParentComponent,
                view: EvbeNiaView,
                params: EvbeNiaParams,
                listener: EvbeNiaListener,
                navigationLauncher: NavigationLauncher,
                recordAppEvent: RecordAppEvent
            ): EvbeNiaInteractorMP = `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.EvbeNiaBuilder().build(
                exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                view = view,
                params = params,
                listener = listener,
                navigationLauncher = navigationLauncher,
                recordAppEvent = recordAppEvent,
                rootPrefs = parentComponent.rootPrefs(),
                analytics = parentComponent.analytics(),
                appConfigRepo = parentComponent.getAppConfigRepo(),
                platformNudgeManager = parentComponent.platformNudgeManager(),
                contextCardShowAfterSeconds = parentComponent.remoteConfigRepo.remoteConfig.getContextCardShowAfterSeconds(),
                stringsRepo = parentComponent.stringsRepo(),
                firebaseAnalytics = parentComponent.firebaseAnalyticsManager(),
                abTestManager = parentComponent.abTestManager(),
                appEventRecorder = parentComponent.eventRecorder(),
                oneTimeLatLongFetcher = parentComponent.oneTimeLatLongFetcher()
            )

            /**
             * The router is unscoped, so each call builds fresh child builders. All three child
             * builders share this component as their parent dependency.
             */
            @JvmStatic
            @Provides
            internal fun router(
                component: EvbeNiaComponent,
                binding: OrderWaypointBinding,
                interactor: EvbeNiaInteractor
            ): EvbeNiaRouter = EvbeNiaRouter(
                binding,
                interactor,
                component,
                DraviFenBuilder(component),
                EvbeNiaNudgeBuilder(component),
                ElvaNixBuilder(component)
            )
        }
    }
}
