/*
 * Builds a popup RIB whose view is a ComposeFrameLayoutContainer inflated from the
 * voice_assistance_popup layout. build creates one UI-event bridge and puts it into the Dagger
 * component along with the parent dependency, the view and a shared dependency from the caller. It
 * then gives the router to the interactor. Finally it initializes the view with three things: the
 * interactor's view-model stream, the bridge's event handler and the composable from
 * ObteVoPopupComposables. That way the UI's events reach the same bridge instance the graph holds.
 */
package obtevo.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.obtevo.popup.ObteVoPopupInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import garmelia.ObteVoPopupUIEventComposeBridge
import dorrinia.ObteVoPopupDependency

class ObteVoPopupBuilder(
    dependency: ObteVoPopupBuilder.PopupDependency
) : ViewBuilder<ComposeFrameLayoutContainer, ObteVoPopupRouter, ObteVoPopupBuilder.PopupDependency>(dependency) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: ObteVoPopupDependency
    ): ObteVoPopupRouter {
        val view = createView(parentViewGroup)
        // A new bridge is created on every build. It must be the same object that is bound into
        // the component and passed to view.initialize.
        val bridge = ObteVoPopupUIEventComposeBridge()
        val component = DaggerObteVoPopupComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .composeUpstreamBridge(bridge)
            .build()
        // The router is scoped in the module, so this call and the one in the return statement
        // give the same instance.
        component.interactorMP().router = component.router()
        // This must follow component creation, because vmStream belongs to the interactor the
        // graph builds. Until this call the view has nothing to render.
        view.initialize(component.interactorMP().vmStream, bridge.uiEventsHandler, ObteVoPopupComposables.obteVoPopupLambda)
        return component.router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ComposeFrameLayoutContainer {
        return inflater.inflate(R.layout.voice_assistance_popup, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    /**
     * The dependency adds nothing beyond RibDependency; the module takes its repositories and
     * handlers from it.
     */
    interface PopupDependency : RibDependency

    interface PopupHolder {
        fun interactorMP(): ObteVoPopupInteractor
        fun router(): ObteVoPopupRouter
    }

    @ObteVoPopupScope
    @Component(
        modules = [ObteVoPopupModule::class],
        dependencies = [PopupDependency::class]
    )
    interface PopupComponent : RibComponent<ObteVoPopupInteractorNode>, PopupHolder {
        @Component.Builder
        interface PopupComponentBuilder {
            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): PopupComponentBuilder
            @BindsInstance
            fun sharedDependency(sharedDependency: ObteVoPopupDependency): PopupComponentBuilder
            fun parentComponent(component: PopupDependency): PopupComponentBuilder
            @BindsInstance
            fun composeUpstreamBridge(composeBridge: ObteVoPopupUIEventComposeBridge): PopupComponentBuilder

            fun build(): PopupComponent
        }
    }
}
