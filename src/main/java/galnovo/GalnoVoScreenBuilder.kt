/*
 * Builds the screen's view, dependency graph and router in a fixed order. It inflates a
 * ComposeFrameLayoutContainer, creates one GalnoVoScreenBinding, and feeds both into the Dagger
 * graph with the parent and shared dependencies. It then connects the interactor's vmStream to the
 * container so each emitted state renders GalnoVoScreen, with UI events sent to the binding's
 * handler. Last, it takes the router from the graph and assigns it to the interactor before
 * returning it.
 */
package galnovo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.allocation.GalnoVoScreen
import app.allocation.GalnoVoScreenBinding
import app.galnovo.GalnoVoScreenDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.allocationsplashscreen.GalnoVoScreenInteractor

class GalnoVoScreenBuilder(
    dependency: Dependency
) : ViewBuilder<ComposeFrameLayoutContainer, GalnoVoScreenRouter, GalnoVoScreenBuilder.Dependency>(
    dependency
) {

    /**
     * Parent contract; the module reads interactorCoroutineExceptionHandler,
     * appLanguageRepository, stringsRepo and uiUtility from it, so they must be reachable through
     * RibDependency.
     */
    interface Dependency : RibDependency

    /**
     * Accessors that build() calls after the graph is created, to wire the view and router.
     */
    interface Component {
        fun interactorMP(): GalnoVoScreenInteractor

        fun router(): GalnoVoScreenRouter
    }

    @dagger.Component(
        modules = [GalnoVoScreenModule::class],
        dependencies = [Dependency::class]
    )
    /**
     * Dagger graph for the screen; every runtime object it needs comes in through Creator.
     */
    interface Builder : RibComponent<SplashScreenInteractor>, Component {
        @dagger.Component.Builder
        interface Creator {
            fun build(): Builder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Creator

            @BindsInstance
            fun sharedDependency(
                sharedDependency: GalnoVoScreenDependency
            ): Creator

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: GalnoVoScreenBinding): Creator

            fun parentComponent(component: Dependency): Creator
        }
    }

    @Suppress("LongMethod")
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: GalnoVoScreenDependency
    ): GalnoVoScreenRouter {
        // createView goes through inflateView below, so the container comes from the screen
        // layout.
        val layoutView = createView(parentViewGroup)
        // This one instance goes into the graph and also supplies uiEventsHandler below, so events
        // from the composable reach whatever the graph gives the binding to.
        val galnoVoScreenBinding = GalnoVoScreenBinding()
        val component = DaggerGalnoVoComponent.builder()
            .parentComponent(dependency)
            .view(layoutView)
            .composeUpstreamBridge(galnoVoScreenBinding)
            .sharedDependency(sharedDependency)
            .build()

        // The lambda's middle argument is ignored; only the view-model and modifier reach
        // GalnoVoScreen.
        layoutView.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = galnoVoScreenBinding.uiEventsHandler
        ) { vm, _, modifier ->
            GalnoVoScreen(vm, modifier)
        }
        val router = component.router()
        // The router is set as a property after the graph exists, because the router provider
        // itself needs the view, interactor and component.
        component.interactorMP().router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // attachToRoot is false, so the parent only supplies layout params; the cast throws if the
        // layout root is not a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.screen_allocation_splash, parentViewGroup, false) as ComposeFrameLayoutContainer
    }
}
