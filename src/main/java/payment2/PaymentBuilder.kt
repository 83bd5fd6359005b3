/*
 * Builds the payment RIB. It creates a bare, full-size FrameLayout as the view, then assembles a
 * component from the parent component, the caller's PaymentDependency and that view. The shared
 * PaymentInteractor receives the component's router before the router is returned. Because the
 * component also serves as AlsavioBuilder's parent dependencies, a child built under this router
 * draws from the same graph.
 */
package payment2

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.alsavio.AlsavioBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.payment.PaymentInteractor
import payment.PaymentDependency

class PaymentBuilder(
    dependency: PaymentParentComponent
) : ViewBuilder<FrameLayout,
    PaymentRouter,
    PaymentBuilder.PaymentParentComponent>(dependency) {

    /**
     * The router is assigned to the shared interactor inside build, so the interactor already
     * holds it by the time the caller receives the returned router.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: PaymentDependency): PaymentRouter {
        val pv = createView(parentViewGroup)
        val component: PaymentComponent = payment2.PaymentComponent.builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .bindView(pv)
            .build()
        val interactorMP = component.interactorMP()
        interactorMP.router = component.paymentRouter()
        return component.paymentRouter()

    }

    /**
     * Builds the view in code rather than inflating a layout, and ignores the inflater.
     * MATCH_PARENT on both axes makes it fill the parent.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        val frameLayout = FrameLayout(parentViewGroup.context)
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return frameLayout
    }

    @PaymentScope
    @Component(
        modules = [PaymentModule2::class],
        dependencies = [PaymentParentComponent::class]
    )
    /**
     * Also extends AlsavioBuilder.ParentDependencies so this same component can be passed as the
     * parent to AlsavioBuilder in PaymentModule2.
     */
    interface PaymentComponent :
        PaymentBuilder.PaymentExposed,
        AlsavioBuilder.ParentDependencies,
        RibComponent<PaymentInteractorHolder> {

        @Component.Builder
        interface Builder {
            fun bindView(@BindsInstance pv: FrameLayout): Builder
            fun parentComponent(parentComponent: PaymentParentComponent): Builder

            /**
             * Bound as an instance so that PaymentModule2 can pass PaymentDependency straight into
             * the shared interactor.
             */
            @BindsInstance
            fun sharedDependency(sharedDependency: PaymentDependency): Builder

            fun build(): PaymentComponent
        }
    }

    /**
     * Parent contract whose RibDependency accessors PaymentModule2 reads to build the interactor.
     */
    interface PaymentParentComponent : RibDependency

    interface PaymentExposed {
        fun paymentRouter(): PaymentRouter
        fun interactorMP(): PaymentInteractor
    }
}
