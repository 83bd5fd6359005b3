/*
 * Builds the cancellation notification RIB as a Compose bottom sheet. build inflates a
 * ComposeBottomSheetContainer and creates a Dagger component bound to the parent dependency, the
 * container, a fresh bridge and the shared sheet dependency. It then hooks the container to the
 * shared interactor's view-model stream and the bridge's event handler, and assigns the router to
 * that interactor last. Each build makes its own container, bridge and component.
 */
package cancellationnotification2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cancellation.CancellationNotificationBridge
import app.cancellation2.CancellationNotificationBottomSheetDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.CancellationNotificationBottomSheetInteractor
import javax.inject.Scope
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import cancellationnotification2.DaggerCancellationNotificationComponent as DaggerCancellationNotificationBuilder_CancellationNotificationComponent

class CancellationNotificationBuilder(
    dependency: ParentComponent
) : ViewBuilder<ComposeBottomSheetContainer, CancellationNotificationRouter, CancellationNotificationBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup,
              sharedDependency: CancellationNotificationBottomSheetDependency): CancellationNotificationRouter {
        val container = createView(parentViewGroup)
        // A new bridge per build; the same instance is bound into the graph and supplies
        // uiEventsHandler below, so sheet UI events go through this one bridge.
        val bridge = CancellationNotificationBridge()
        val component = DaggerCancellationNotificationBuilder_CancellationNotificationComponent
            .builder()
            .parentComponent(dependency)
            .view(container)
            .composeUpstreamBridge(bridge)
            .dependency(sharedDependency)
            .build()

        // Both interactorMP() calls return one instance because its provider is scoped to
        // CancellationNotificationScope, so the container renders the stream of the same
        // interactor that receives the router.
        container.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = bridge.uiEventsHandler,
            content = CancellationNotificationSingletons.composableLambda
        )
        // router() is scoped too, so the router set here is the same object returned on the next
        // line.
        component.interactorMP().router = component.router()
        return component.router()
    }

    @CancellationNotificationScope
    @dagger.Component(modules = [CancellationNotificationModule::class])
    interface CancellationNotificationComponent :
        RibComponent<CancellationNotificationInteractor>, Component {

        @dagger.Component.Builder
        interface Builder {

            fun build(): CancellationNotificationComponent

            @BindsInstance
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: CancellationNotificationBridge): Builder

            @BindsInstance
            fun dependency(dependency: CancellationNotificationBottomSheetDependency): Builder
        }
    }

    protected override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup): ComposeBottomSheetContainer {

        val view = inflater.inflate(R.layout.compose_bottom_sheet_container, parentViewGroup, false)
        return view as ComposeBottomSheetContainer
    }

    companion object {
    }

    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CancellationNotificationScope

    /**
     * Accessors that build relies on; CancellationNotificationComponent extends this interface, so
     * the generated component implements both.
     */
    interface Component {
        fun interactorMP(): CancellationNotificationBottomSheetInteractor
        fun router(): CancellationNotificationRouter
    }

    interface ParentComponent : RibDependency
}
