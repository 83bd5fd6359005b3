/*
 * Builds the payment container. It inflates the view, assembles the Dagger component from the
 * parent dependency, the view and the shared payment dependency, and returns the router that
 * component provides. The build component extends the parent interface of every child builder the
 * router receives, so each child builder can take this one component as its parent. Before
 * returning, build stores the router on the shared interactor, so the interactor can reach it as
 * soon as the caller has the router.
 */
package app.payment.container2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.confirmationpopup.ConfirmationPopupBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import paymentplatform.view.PaymentPlatformViewBuilder as PaymentPlatformLegacyViewBuilder
import app.payment.platform.PaymentPlatformViewBuilder
import app.paymentcancellation.confirmation.PaymentCancellationBuilder
import app.paymentcontainer.root.PaymentPlatformContainerDependency as PaymentPlatformSharedDependency
import app.lanbenex.LanbeNexBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.payment_platform.container.PaymentPlatformContainerView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor
import lorbelix.TorvoDexBuilder
import garvevik.PaymentStatusCheckBuilder
import paymenttimeout.di.PaymentTimeoutPopupBuilder

class PaymentPlatformContainerBuilder(
    dependency: PaymentPlatformContainerDependency
) : ViewBuilder<PaymentPlatformContainerView, PaymentPlatformContainerRouter, PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency>(
    dependency
) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: PaymentPlatformSharedDependency,
    ): PaymentPlatformContainerRouter {
        // createView hands the parent's inflater to inflateView below.
        val view = createView(parentViewGroup)
        // The qualified name refers to a component class in this package, not the nested
        // PaymentPlatformContainerComponent interface with the same simple name.
        return app.payment.container2.PaymentPlatformContainerComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
            .apply {
                // The router provider is BuildableScope-scoped, so this assigns the same router
                // instance that the next call returns.
                interactorMP().router = paymentPlatformContainerRouter()
            }.paymentPlatformContainerRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentPlatformContainerView {
        // attachToRoot is false, so the parent only supplies layout parameters; adding the view is
        // left to whoever attaches the router.
        return inflater.inflate(R.layout.rib_payment_container, parentViewGroup, false) as PaymentPlatformContainerView
    }

    /**
     * The getters build needs after assembling the component.
     */
    interface PaymentPlatformContainerComponent {
        fun paymentPlatformContainerRouter(): PaymentPlatformContainerRouter

        fun interactorMP(): PaymentPlatformContainerInteractor
    }

    @BuildableScope
    @Component(
        modules = [
            PaymentPlatformContainerModule::class,
        ],
        dependencies = [PaymentPlatformContainerDependency::class],
    )
    /**
     * Each extra parent interface lets this component be passed straight into the matching child
     * builder in the module's router provider.
     */
    interface PaymentPlatformContainerBuildComponent : PaymentPlatformContainerComponent,
        RibComponent<PaymentPlatformContainerBackHandler>,
        LoadingBuilder.LoadingParentComponent,
        FailureBuilder.ParentComponent,
        PaymentPlatformViewBuilder.PaymentPlatformViewDependency,
        PaymentPlatformLegacyViewBuilder.PaymentPlatformViewDependency,
        TorvoDexBuilder.ParentComponent,
        PaymentTimeoutPopupBuilder.ParentComponent,
        ConfirmationPopupBuilder.ConfirmationPopupDependency,
        PaymentCancellationBuilder.PaymentCancellationParentComponent,
        PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent,
        LanbeNexBuilder.LanbeNexParentComponent {

        @Component.Builder
        interface Builder {
            fun build(): PaymentPlatformContainerBuildComponent
            fun parentComponent(component: PaymentPlatformContainerDependency): Builder

            @BindsInstance
            fun view(view: PaymentPlatformContainerView): Builder

            /**
             * Bound so the module can read client credentials for the HTTP client and hand the
             * same object to the interactor factory.
             */
            @BindsInstance
            fun sharedDependency(dependency: PaymentPlatformSharedDependency): Builder
        }
    }

    /**
     * The parent-side contract this container needs from whoever builds it.
     */
    interface PaymentPlatformContainerDependency : RibDependency
}
