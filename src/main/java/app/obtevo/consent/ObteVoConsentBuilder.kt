/*
 * Builds the ObteVoConsent RIB. It inflates a compose container view and creates a Dagger
 * component from four inputs: the parent dependency, that view, a fresh UI-events bridge and the
 * shared dependency. It then wires the view to render from the shared interactor's vm stream.
 * Before returning the router, it sets that router on the interactor. The nested component and its
 * builder declare which instances are bound when build runs.
 */
package app.obtevo.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import consent2.ObteVoConsent
import consent2.ObteVoConsentUIEventsComposeBridge
import app.obtevo.consent2.ObteVoConsentDependency
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.obtevo.consent.ObteVoConsentInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class ObteVoConsentBuilder(dependency: ObteVoConsentParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, ObteVoConsentRouter, ObteVoConsentBuilder.ObteVoConsentParentComponent>(
        dependency
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: ObteVoConsentDependency
    ): ObteVoConsentRouter {
        // The view and bridge are created first because both are bound into the component as
        // instances; the interactor's router is set only after the view has been initialized.
        val view = createView(parentViewGroup)
        // The one bridge instance is bound into the graph and its uiEventsHandler is given to the
        // view, so the view and any injected user of the bridge share the same object.
        val composeBridge = ObteVoConsentUIEventsComposeBridge()
        val component = DaggerObteVoConsentComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()
        // The view renders ObteVoConsent once for each vm from the interactor's stream,
        // passing along the bridge's event handler.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler,
        ) { vm, uiEventsHandler, modifier ->
            ObteVoConsent(vm, modifier, uiEventsHandler)
        }
        // Both router() calls yield one instance, because the module provides the router in
        // InteractorLevelScope, the same scope as this component; the interactor and the caller
        // therefore hold the same router.
        component.interactorMP().also { it.router = component.router() }
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // With attachToRoot false, parentViewGroup is used only for layout parameters; the cast
        // throws ClassCastException if the layout's root is not a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.voice_assistance_consent_container, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    interface ObteVoConsentParentComponent : RibDependency

    /**
     * Accessors that build reads from the finished component; ObteVoConsentComponent inherits
     * them.
     */
    interface BuilderOutputs {
        fun interactorMP(): ObteVoConsentInteractor
        fun router(): ObteVoConsentRouter
    }

    @InteractorLevelScope
    @Component(
        dependencies = [ObteVoConsentParentComponent::class],
        modules = [ObteVoConsentModule::class]
    )
    interface ObteVoConsentComponent :
        RibComponent<ObteVoConsentInteractorNode>, BuilderOutputs {

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: ObteVoConsentUIEventsComposeBridge): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: ObteVoConsentDependency): Builder

            fun parentComponent(component: ObteVoConsentParentComponent): Builder

            fun build(): ObteVoConsentComponent
        }
    }
}
