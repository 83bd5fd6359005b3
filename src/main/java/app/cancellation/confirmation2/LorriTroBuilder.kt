/*
 * Builds a RIB whose UI is a Compose screen inside a bottom-sheet container view. It inflates the
 * container and creates a fresh event bridge. Then it puts together the component with the view,
 * the bridge and a shared dependency. After that it sets up the container to render LorriTroView
 * from the interactor's view-model stream, and finally gives the interactor its router.
 */
package app.cancellation.confirmation2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import cancellation.confirmation.LorriTroBridge
import cancellation.confirmation.LorriTroView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import lorritro.LorriTroDependency
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.LorriTroInteractor

class LorriTroBuilder(dependency: ParentComponent) :
    ViewBuilder<ComposeBottomSheetContainer, LorriTroRouter, LorriTroBuilder.ParentComponent>(
        dependency
    ) {

    @SuppressLint("InflateParams")
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ComposeBottomSheetContainer {
        return inflater.inflate(
            R.layout.layout_compose_bottomsheet_container,
            parentViewGroup, false
        ) as ComposeBottomSheetContainer
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: LorriTroDependency
    ): LorriTroRouter {
        val view = createView(parentViewGroup)
        // One bridge is made per build. The same instance is bound into the component, and its
        // uiEventsHandler is handed to the view, so both sides use one bridge.
        val composeBridge = LorriTroBridge()

        // Dagger generates this class from LorriTroComponent. The view, bridge and
        // shared dependency are bound before build(), because the interactor provider needs them.
        val component = LorriTroComponentBuilder
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()

        // This call must follow component creation because it reads interactorMP().vmStream. The
        // trailing lambda renders LorriTroView from the vm, handler and modifier that the
        // container passes in.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler,
        ) { vm, uiEventsHandler, modifier ->
            LorriTroView(
                vm = vm,
                uiEventsHandler = uiEventsHandler,
                modifier = modifier,
            )
        }
        // The scoped providers return the same router and interactor each time, so the router
        // returned here is the one the interactor holds.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * Nothing is added beyond RibDependency. LorriTroModule calls the parent's
     * interactorCoroutineExceptionHandler, appLanguageRepository, eventRecorder and
     * dateTimeUtility through this type.
     */
    interface ParentComponent : RibDependency {
    }

    interface BuiltComponent {

        fun interactorMP(): LorriTroInteractor

        fun router(): LorriTroRouter
    }

    @LorriTroScope
    @Component(
        modules = [LorriTroModule::class],
        dependencies = [ParentComponent::class],
    )
    /**
     * Unlike DalvoNexComponent, this component is not a parent dependency for any child builder.
     */
    interface LorriTroComponent : RibComponent<LorriTroRib>,
        BuiltComponent {

        @Component.Builder
        interface Builder {

            fun build(): LorriTroComponent

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: LorriTroBridge): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: LorriTroDependency): Builder
        }
    }
}
