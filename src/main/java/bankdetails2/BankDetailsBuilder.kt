/*
 * Wires the bank details screen as a RIB shown in a bottom sheet. build inflates the container and
 * binds it, a fresh compose bridge and the shared dependency into a Dagger component. It then
 * feeds the shared interactor's view-model stream and the bridge's UI event handler into the
 * Compose view. The component exposes the shared BankDetailsInteractor and the router, both
 * supplied by BankDetailsModule.
 */
package bankdetails2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bankdetails3.BankDetailsComposeBridge
import app.bankdetails3.BankDetailsComposeView
import bankdetails4.BankDetailsDependency
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class BankDetailsBuilder(
    dependency: BankDetailsParentComponent
) : ViewBuilder<ComposeBottomSheetContainer, BankDetailsRouter, BankDetailsBuilder.BankDetailsParentComponent>(dependency) {

    // layout resource of the bottom sheet container
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer =
        inflater.inflate(2131558944, parentViewGroup, false) as ComposeBottomSheetContainer

    fun build(parentViewGroup: ViewGroup, sharedDependency: BankDetailsDependency): BankDetailsRouter {
        val view = createView(parentViewGroup)
        // One bridge instance is bound into the graph and also handed to the view, so events
        // raised in Compose reach the same object the graph holds.
        val composeUpstreamBridge: BankDetailsComposeBridge = BankDetailsComposeBridge()
        val component = DaggerBankDetailsComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeUpstreamBridge)
            .sharedDependency(sharedDependency)
            .build()
        // The provide methods carry no scope, so each call makes a new interactor; this single
        // instance serves both the view and the router link.
        val interactorMP = component.interactorMP()
        val router = component.router()
        view.initialize(
            interactorMP.vmStream,
            composeUpstreamBridge.uiEventsHandler,
        ) { vm, uiEventsHandler, modifier ->
            BankDetailsComposeView(vm, uiEventsHandler, modifier)
        }
        // The shared interactor is given its router here, after the component has built both and
        // the view is initialized.
        interactorMP.router = router
        return router
    }

    @Component(
        dependencies = [BankDetailsParentComponent::class],
        modules = [BankDetailsModule::class]
    )
    interface BankDetailsComponent : RibComponent<BankDetailsRibInteractor>, BankDetailsBuilderComponent {

        @Component.Builder
        interface Builder {
            fun build(): BankDetailsComponent

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: BankDetailsComposeBridge): Builder

            /**
             * This is not a bound instance. The parent is a component dependency, and the module
             * calls its provision methods, such as stringsRepo().
             */
            fun parentComponent(component: BankDetailsParentComponent): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: BankDetailsDependency): Builder

            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): Builder
        }
    }

    interface BankDetailsBuilderComponent {
        fun interactorMP(): BankDetailsInteractor

        fun router(): BankDetailsRouter
    }

    interface BankDetailsParentComponent : RibDependency
}
