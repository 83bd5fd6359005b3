/*
 * Builds the Bgv bottom-sheet screen by wiring a Compose container view, a BgvViewModel bridge and
 * a caller-supplied BgvDependency into a Dagger component. build() inflates the view first because
 * the component binds it as an instance. It then gives the view the shared interactor's vmStream
 * and the bridge's event handler. Finally it attaches the router to that interactor before
 * returning it.
 */
package app.bgv2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.bgv.BgvDependency
import bgv.status.BgvStatusVM
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvInteractor
import onboarding.bgv2.BgvComposeView
import onboarding.bgv2.BgvViewModel

class BgvBuilder(dependency: BgvParentComponent) : ViewBuilder<ComposeBottomSheetContainer, BgvRouter, BgvBuilder.BgvParentComponent>(dependency) {
    /**
     * Declares nothing of its own, so anything the component pulls from the parent, such as the
     * coroutine exception handler and the locale repository used in BgvModule, comes through
     * RibDependency.
     */
    interface BgvParentComponent : RibDependency {

    }

    @Component(
        modules = [
            BgvModule::class
        ]
    )

    interface BgvComponent : InteractorBaseComponent<BgvRibInteractor>, BgvScope {
        @Component.Builder
        interface BgvComponentBuilder {
            @BindsInstance
            fun parentComponent(component: BgvParentComponent): BgvComponentBuilder

            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): BgvComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: BgvDependency): BgvComponentBuilder

            @BindsInstance
            fun composeBridge(composeBridge: BgvViewModel): BgvComponentBuilder

            fun build(): BgvComponent
        }
    }

    /**
     * The component inherits these provision methods, so the generated component exposes the
     * shared interactor and the router to build().
     */
    interface BgvScope {
        fun interactorMP(): BgvInteractor
        fun router(): BgvRouter
    }

    fun build(parentViewGroup: ViewGroup, sharedDependency: BgvDependency): BgvRouter {
        val view = createView(parentViewGroup)
        val composeBridge = BgvViewModel()
        val component = DaggerBgvComponent
            .builder()
            .parentComponent(dependency)
            .composeBridge(composeBridge)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()

        // Connects the Compose container to the shared interactor's state stream, so BgvStatusVM
        // values from vmStream drive BgvComposeView, while events go to the bridge's handler.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler,
            content = { vm: BgvStatusVM, uiEventsHandler: UiEventsHandler<Any>, modifier: Modifier ->
                BgvComposeView(vm, modifier)
            }
        )

        // The shared interactor gets its router only here, after the component exists, so it has
        // none until build() reaches this line.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer =
        inflater.inflate(R.layout.layout_compose_bottom_sheet_container, parentViewGroup, false) as ComposeBottomSheetContainer
}
