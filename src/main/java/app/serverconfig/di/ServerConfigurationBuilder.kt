/*
 * Builds the server configuration RIB. build inflates the view through inflateView, then creates
 * the Dagger component from the parent dependency, that view and the shared dependency. It hands
 * the router to the shared interactor before returning it. Router and interactor are both
 * component-scoped, so each build call yields one new pair, and repeated accessor calls on one
 * component return that same pair.
 */
package app.serverconfig.di

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.serverconfig.ServerConfigurationDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view.ServerConfigurationView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationInteractor

class ServerConfigurationBuilder(dependency: ServerConfigurationParentComponent) :
    ViewBuilder<ServerConfigurationView, ServerConfigurationRouter, ServerConfigurationBuilder.ServerConfigurationParentComponent>(
        dependency
    ) {
    /**
     * Builds a new [ServerConfigurationRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ServerConfigurationRouter].
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: ServerConfigurationDependency): ServerConfigurationRouter {
        // createView calls inflateView below; inflation passes attachToRoot false, so the view is
        // not yet added to parentViewGroup.
        val view = createView(parentViewGroup)
        val component = DaggerServerConfigComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The shared interactor gets its router through this setter, not through injection.
        // Because router() is scoped, this call and the one on the next line return the same
        // object, so the interactor already holds it when the caller receives it.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ServerConfigurationView {
        // The root of view_server_config must be a ServerConfigurationView, otherwise this cast
        // throws ClassCastException.
        return inflater.inflate(
            R.layout.view_server_config,
            parentViewGroup, false
        ) as ServerConfigurationView
    }

    /**
     * Routing requirements.
     */

    interface ServerConfigurationRouterProvider {
        /**
         * Exposed on the component so build can fetch the scoped router and interactor directly
         * and link them.
         */
        fun router(): ServerConfigurationRouter
        fun interactorMP(): ServerConfigurationInteractor
    }

    /**
     * Dependency for the [ServerConfigurationBuilder].
     */

    interface ServerConfigurationParentComponent : RibDependency

    /**
     * The component carries the same scope as the module's providers, which makes each of those
     * bindings one instance per component.
     */
    @ServerConfigurationScope
    @Component(
        dependencies = [ServerConfigurationParentComponent::class],
        modules = [ServerConfigurationModule::class]
    )
    interface ServerConfigurationComponent :
        RibComponent<ServerConfigurationInteractorWrapper>,
        ServerConfigurationRouterProvider {
        /**
         * Dagger's generated build throws IllegalStateException if the view, shared dependency or
         * parent component was not set.
         */
        @Component.Builder
        interface ServerConfigurationComponentBuilder {
            @BindsInstance fun view(view: ServerConfigurationView): ServerConfigurationComponentBuilder
            fun build(): ServerConfigurationComponent
            @BindsInstance fun sharedDependency(sharedDependency: ServerConfigurationDependency): ServerConfigurationComponentBuilder
            fun parentComponent(component: ServerConfigurationParentComponent): ServerConfigurationComponentBuilder
        }
    }

    companion object
}

/**
 * Dagger scope of the server configuration component: one router and interactor a build.
 */
@javax.inject.Scope
annotation class ServerConfigurationScope
