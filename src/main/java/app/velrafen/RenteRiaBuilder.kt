/*
 * Creates the error bottom sheet RIB. It inflates the Compose container, then builds a Dagger
 * component from four bound instances: the container, a fresh upstream event bridge, the parent
 * component and the shared dependency. It then gives the shared interactor its router and starts
 * the container with the interactor's view-state stream and the bridge's event handler. The view
 * has to be created before the component is built, because the component binds it.
 */
package app.velrafen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.renteria.RenteRiaDependency
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import dagger.Component
import renteria.RenteRiaComposeView
import renteria.BrideTecComposeBridge
import `in`.porter.driverapp.shared.root.base.renteria.RenteRiaInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

/**
 * Builds the error bottom sheet RIB.
 *
 * Logic for displaying errors in bottom sheet is platform independent.
 * It is therefore handled in common KMP code.
 */
class RenteRiaBuilder(
    dependency: RenteRiaBuilder.RenteRiaParentComponent
) : ViewBuilder<ComposeBottomSheetContainer, RenteRiaRouter, RenteRiaBuilder.RenteRiaParentComponent>(dependency) {

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params. The cast fails
     * with ClassCastException if the root of bottomsheet_error is not a
     * ComposeBottomSheetContainer.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer =
        inflater.inflate(com.zenrevan.android.driverapp.R.layout.bottomsheet_error, parentViewGroup, false) as ComposeBottomSheetContainer

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: RenteRiaDependency
    ): RenteRiaRouter {
        // createView from ViewBuilder calls inflateView above, using the parent's LayoutInflater.
        val composeBottomSheetContainer = createView(parentViewGroup)

        /*
        The [composeUpstreamBridge] carries UI events from the compose view to the common logic behind the interactor.
         */
        val composeUpstreamBridge = BrideTecComposeBridge()
        // The same bridge instance is bound into the component here and used for the event handler
        // below, so both sides share one event channel.
        val renteRiaBuilderComponent =
            BrideTecComponentFactory.builder()
                .parentComponent(dependency)
                .view(composeBottomSheetContainer)
                .composeUpstreamBridge(composeUpstreamBridge)
                .sharedDependency(sharedDependency)
                .build()
        // Fetched once and reused for the router assignment and for vmStream, so both calls use
        // the same interactor object.
        val interactorMP = renteRiaBuilderComponent.interactorMP()
        val router = renteRiaBuilderComponent.router()
        // The component does not hand the router to the shared interactor, so it is assigned here,
        // before the container is initialized.
        interactorMP.router = router
        // The content lambda renders RenteRiaComposeView with each emitted vm. User events from
        // the view go to the bridge's handler, which carries them to the interactor.
        composeBottomSheetContainer.initialize(
            uiStateFlow = interactorMP.vmStream,
            uiEventsHandler = composeUpstreamBridge.uiEventsHandler,
            content = { vm, uiEventFlow, modifier ->
                RenteRiaComposeView(
                    vm = vm,
                    uiEventsHandler = uiEventFlow,
                    modifier = modifier
                )
            }
        )

        return router
    }

    /**
     * Declares no members of its own. The module reads the exception handler, the app language
     * repository and analytics through this interface.
     */
    interface RenteRiaParentComponent : RibDependency

    /**
     * Exposes the two objects that build() pulls from the component.
     */
    interface RenteRiaComponent {
        fun interactorMP(): RenteRiaInteractor
        fun router(): RenteRiaRouter
    }

    @Component(
        modules = [
            RenteRiaModule::class
        ]
    )
    interface RenteRiaBuilderComponent :
        RibComponent<RenteRiaInteractorHost>,
        RenteRiaComponent {

        /**
         * Each bound instance becomes injectable into RenteRiaModule providers.
         */
        @Component.Builder
        interface Builder {
            /**
             * The container bound here is the one the module's router provider receives.
             */
            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeUpstreamBridge: BrideTecComposeBridge): Builder

            @BindsInstance
            fun parentComponent(parentComponent: RenteRiaParentComponent): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: RenteRiaDependency): Builder

            /**
             * Dagger's generated builder throws IllegalStateException here if any of the four
             * bound instances was not supplied.
             */
            fun build(): RenteRiaBuilderComponent
        }
    }
}
