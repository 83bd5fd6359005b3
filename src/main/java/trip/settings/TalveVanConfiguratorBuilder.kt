/*
 * Assembles the configurator bottom sheet. It inflates the view, creates the event bridge and
 * builds the Dagger component from the parent, view, bridge and shared dependency. It then
 * connects the view to the interactor's vm stream and the bridge's event handler and gives the
 * interactor its router. The component has to exist before view.initialize, because the stream and
 * the interactor both come from it.
 */
package trip.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.talvevan.configurator.TalveVanConfiguratorBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.TalveVanConfiguratorInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import solratro.TalveVanConfiguratorDependency

internal class TalveVanConfiguratorBuilder(dependency: ParentComponent) : ViewBuilder<ComposeBottomSheetContainer, ConfiguratorRouter, TalveVanConfiguratorBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: TalveVanConfiguratorDependency): ConfiguratorRouter {
        val view = createView(parentViewGroup)
        val composeUpstreamBridge = TalveVanConfiguratorBridge()
        val component = TalveVanComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeUpstreamBridge)
            .sharedDependency(sharedDependency)
            .build()

        // Compose content draws from vmStream, and UI events go to the bridge's handler, so the
        // interactor's state drives the screen.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeUpstreamBridge.uiEventsHandler,
            content = TalveVanComposables.composableLambda
        )

        // The shared interactor gets its router here, before build returns. component.router() is
        // then called again to produce the return value.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer {
        // attachToRoot is false, so parentViewGroup only supplies layout params. The cast throws
        // if the layout's root is not a ComposeBottomSheetContainer.
        return inflater.inflate(R.layout.configurator_view, parentViewGroup, false) as ComposeBottomSheetContainer
    }

    @Component(modules = [ConfiguratorModule::class], dependencies = [TalveVanConfiguratorBuilder.ParentComponent::class])
    internal interface ConfiguratorComponent : RibComponent<ConfiguratorInteractor>, ConfiguratorAccess {

        /**
         * Every setter must be called before build(), because Dagger rejects a missing component
         * dependency or bound instance at build time.
         */
        @Component.Builder
        interface Builder {

            fun build(): ConfiguratorComponent

            fun parentComponent(component: TalveVanConfiguratorBuilder.ParentComponent): Builder

            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: TalveVanConfiguratorBridge): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: TalveVanConfiguratorDependency): Builder
        }
    }

    interface ParentComponent : RibDependency

    /**
     * Exposes the shared interactor and the router from the component so build() can wire them
     * after construction.
     */
    interface ConfiguratorAccess {
        fun interactorMP(): TalveVanConfiguratorInteractor
        fun router(): ConfiguratorRouter
    }
}
