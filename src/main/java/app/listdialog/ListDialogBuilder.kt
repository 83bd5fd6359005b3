package app.listdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.listdialog2.ListDialogDependency
import com.zenrevan.android.driverapp.R
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.listDialog.ListDialogInteractor
import ribs.listdialog.ListDialogBridge

class ListDialogBuilder(
    dependency: ListDialogBuilder.ListDialogParentComponent,
) : ViewBuilder<ComposeCardViewContainer, ListDialogRouter, ListDialogBuilder.ListDialogParentComponent>(
    dependency
) {

    /**
     * ListDialogModule reads interactorCoroutineExceptionHandler() and appLanguageRepository()
     * from this parent.
     */
    interface ListDialogParentComponent : RibDependency

    @dagger.Component(
        dependencies = [ListDialogParentComponent::class],
        modules = [ListDialogModule::class]
    )
    interface ListDialogComponent : RibComponent<ListDialogInteractorNode>, ListDialogExports {
        @dagger.Component.Builder
        interface Builder {

            // A builder method for dependency component
            fun parentComponent(parentComponent: ListDialogParentComponent): Builder

            /**
             * Shared-module dependency, handed to ListDialogInteractorBuilder by ListDialogModule.
             */
            @BindsInstance
            fun sharedDependency(sharedDependency: ListDialogDependency): Builder

            // Builder method for the view, view is platform dependent.
            @BindsInstance
            fun view(view: ComposeCardViewContainer): Builder

            // Builder method for the communication bridge necessary for conveying data to the
            // compose view.
            // This has `Upstream` since it is used to give the calculated result to the
            // compose view
            @BindsInstance
            fun composeUpstreamBridge(composeBridge: ListDialogBridge): Builder

            fun build(): ListDialogComponent
        }
    }

    /**
     * Accessors the component exposes, so build() can reach the interactor and the router.
     */
    interface ListDialogExports {
        fun ListDialogInteractorMP(): ListDialogInteractor
        fun ListDialogRouter(): ListDialogRouter
    }

    // the ViewBuilder is responsible for instantiating the dagger component
    // which takes care of the wiring
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: ListDialogDependency,
    ): ListDialogRouter {
        // this communication bridge is to sent data to compose
        val bridge = ListDialogBridge()
        // Must be created before the component, because the view is bound into the dagger graph.
        val view = createView(parentViewGroup)
        // The bridge goes into the graph here and is also used in view.initialize below. Both must
        // be the same instance, or UI events never reach the interactor.
        val exports: ListDialogBuilder.ListDialogComponent =
            app.listdialog.ListDialogComponent.builder()
                .parentComponent(dependency)
                .sharedDependency(sharedDependency)
                .view(view)
                .composeUpstreamBridge(bridge)
                .build()

        // note that you have to use the same `bridge` object which you had passed to the dagger builder
        view.initialize(
            uiStateFlow = exports.ListDialogInteractorMP().vmStream,
            uiEventsHandler = bridge.uiEventsHandler,
            content = ListDialogComposables.composableLambda,
        )

        return exports.ListDialogRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): ComposeCardViewContainer {
        // attachToRoot is false, so the parent supplies only layout params. The cast throws if the
        // layout root is not a ComposeCardViewContainer.
        return inflater.inflate(
            R.layout.compose_card_view_container_layout,
            parentViewGroup,
            false
        ) as ComposeCardViewContainer
    }
}
