/*
 * Builds the delivery-note bottom sheet. It inflates a ComposeBottomSheetContainer, then builds a
 * component from four inputs: the parent component, that view, a new IxdeTraBridge and the
 * caller's IxdeTraDependency. It then hands the view the interactor's view-model stream and the
 * bridge's event handler, and returns the component's router. The nested interfaces list what the
 * component exposes, how its builder is filled, and what the parent must add to RibDependency.
 */
package app.ixdetra.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ixdetra.IxdeTraBridge
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import deliverynote.DeliveryNoteRepo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraInteractor
import ixdetra.IxdeTraDependency

class IxdeTraBuilder(dependency: IxdeTraParentComponent) : ViewBuilder<
    ComposeBottomSheetContainer,
    IxdeTraRouter,
    IxdeTraBuilder.IxdeTraParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: IxdeTraDependency,
    ): IxdeTraRouter {
        val view: ComposeBottomSheetContainer = createView(parentViewGroup)
        // A new bridge is made on each build. The same instance goes into the component and
        // supplies the view's event handler, so both sides share one bridge.
        val composeBridge = IxdeTraBridge()
        // The qualified name is needed because the simple name IxdeTraComponent here resolves to
        // the nested interface below, which has no builder().
        val component: IxdeTraBuilderComponent = app.ixdetra.di.IxdeTraComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()

        // This must run after the component is built, since it reads the interactor's vmStream.
        // Content is passed explicitly, as the bottom sheet draws only what this lambda renders.
        view.initialize(
            component.interactorMP().vmStream,
            composeBridge.uiEventsHandler,
            content = IxdeTraComposables.ixdeTraLambda,
        )
        return component.router()
    }

    interface IxdeTraComponent {
        fun interactorMP(): IxdeTraInteractor
        fun router(): IxdeTraRouter
    }

    interface IxdeTraBuilderComponent :
        RibComponent<IxdeTraRibInteractor>,
        IxdeTraComponent {
        interface IxdeTraBuilderComponentBuilder {
            fun parentComponent(component: IxdeTraParentComponent): IxdeTraBuilderComponentBuilder
            fun view(view: ComposeBottomSheetContainer): IxdeTraBuilderComponentBuilder
            fun composeUpstreamBridge(composeBridge: IxdeTraBridge): IxdeTraBuilderComponentBuilder
            fun sharedDependency(sharedDependency: IxdeTraDependency): IxdeTraBuilderComponentBuilder
            fun build(): IxdeTraBuilderComponent
        }
    }

    interface IxdeTraParentComponent : RibDependency {
        fun deliveryNoteRepo(): DeliveryNoteRepo
    }

    override fun inflateView(
        inflater: LayoutInflater?,
        parentViewGroup: ViewGroup?,
    ): ComposeBottomSheetContainer {
        // Inflation does not attach to the parent. If inflater is null, the cast to
        // ComposeBottomSheetContainer fails.
        return inflater?.inflate(R.layout.compose_bottom_sheet_container, parentViewGroup, false) as ComposeBottomSheetContainer
    }
}
