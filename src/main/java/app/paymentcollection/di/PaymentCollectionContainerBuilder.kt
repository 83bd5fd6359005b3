/*
 * Builds the payment collection container. It creates an empty full-size FrameLayout and a Dagger
 * component bound to the parent component, that view and the shared dependency. It then wires the
 * scoped router into the shared interactor. The component also implements the parent-component
 * interfaces of the loading, failure, ZalroLin and payment collection builders. This lets it be
 * handed to each of those builders as their dependency. ContainerExports exposes the two objects
 * that build needs to fetch from the component.
 */
package app.paymentcollection.di

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.paymentcollection.component.PaymentCollectionBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor
import welsavio.ZalroLinBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import app.paymentcollection.di.DaggerPaymentCollectionComponent as DaggerPaymentCollectionContainerBuilder_PaymentCollectionContainerComponent

class PaymentCollectionContainerBuilder(dependency: ParentComponent) :
    ViewBuilder<FrameLayout, PaymentCollectionContainerRouter, PaymentCollectionContainerBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * The inflater is unused; the view is created in code and fills the parent in both dimensions,
     * acting only as a container for child screens.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout =
        FrameLayout(parentViewGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: PaymentCollectionContainerDependency
    ): PaymentCollectionContainerRouter {
        // The view must exist before the component is built, because it is bound into the graph as
        // the FrameLayout instance.
        val view = createView(parentViewGroup)
        // The parent component supplies the inherited dependencies, and view and sharedDependency
        // are bound as instances. These bindings let the module's providers inject FrameLayout and
        // PaymentCollectionContainerDependency.
        val component = DaggerPaymentCollectionContainerBuilder_PaymentCollectionContainerComponent.builder().parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // Because router and interactor are both provided in PaymentCollectionContainerScope, this
        // call and the return below get the same router instance, and the interactor is wired to
        // the one that is returned.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * The module reads the coroutine exception handler and the app language repository from this
     * interface, so they must reach it through RibDependency.
     */
    interface ParentComponent : RibDependency

    @PaymentCollectionContainerScope
    @Component(
        dependencies = [ParentComponent::class],
        modules = [PaymentCollectionContainerModule::class]
    )
    /**
     * Each extra parent interface lets this component be passed directly to FailureBuilder,
     * LoadingBuilder, ZalroLinBuilder and PaymentCollectionBuilder in the module's router
     * provider.
     */
    interface PaymentCollectionContainerComponent : RibComponent<PaymentCollectionContainerRibInteractor>,
        LoadingBuilder.LoadingParentComponent,
        FailureBuilder.ParentComponent,
        ZalroLinBuilder.ParentComponent,
        PaymentCollectionBuilder.PaymentCollectionParentComponent,
        ContainerExports {
        @Component.Builder
        interface ComponentBuilder {
            fun parentComponent(component: ParentComponent): ComponentBuilder

            @BindsInstance
            fun view(view: FrameLayout): ComponentBuilder

            @BindsInstance
            fun sharedDependency(
                sharedDependency: PaymentCollectionContainerDependency
            ): ComponentBuilder

            fun build(): PaymentCollectionContainerComponent
        }
    }

    interface ContainerExports {
        fun router(): PaymentCollectionContainerRouter

        fun interactorMP(): PaymentCollectionContainerInteractor
    }
}
