/*
 * Assembles the payment status check RIB: build inflates its view, then creates a Dagger component
 * from the parent component, the shared dependency and that view, and returns the router the
 * component provides. PaymentStatusCheckParentComponent supplies the HTTP client to the graph, and
 * the component builder takes all three inputs before build.
 */
package garvevik

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_status_check.PaymentStatusCheckView
import dagger.BindsInstance
import miledor.PaymentStatusCheckDependency

class PaymentStatusCheckBuilder(
    dependency: PaymentStatusCheckParentComponent
) : ViewBuilder<PaymentStatusCheckView, PaymentStatusCheckRouter, PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent>(dependency) {

    public fun build(parentViewGroup: ViewGroup, sharedDependency: PaymentStatusCheckDependency): PaymentStatusCheckRouter {
        val view = createView(parentViewGroup)
        // Dagger's component builder needs each of these setters called before build, or build
        // throws IllegalStateException.
        val component = DaggerPaymentStatusCheckComponent
            .builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .view(view)
            .build()

        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentStatusCheckView {
        // attachToRoot is false, so the view is returned without being added to parentViewGroup;
        // the cast throws if the layout's root is not a PaymentStatusCheckView.
        return inflater.inflate(2131559006, parentViewGroup, false) as PaymentStatusCheckView
    }

    public interface PaymentStatusCheckParentComponent : RibDependency {
        public fun requestHttpClient(): io.ktor.client.HttpClient
    }

    @dagger.Component(
        modules = [PaymentStatusCheckModule::class],
        dependencies = [PaymentStatusCheckParentComponent::class],
    )
    public interface PaymentStatusCheckComponent : RibComponent<PaymentStatusCheckRibInteractor>, RouterProvider {
        @dagger.Component.Builder
        public interface Builder {
            @BindsInstance
            fun view(view: PaymentStatusCheckView): Builder

            /**
             * This is not a BindsInstance method: as a component dependency, its provision
             * methods, such as requestHttpClient, become bindings in the graph.
             */
            fun parentComponent(component: PaymentStatusCheckParentComponent): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: PaymentStatusCheckDependency): Builder

            fun build(): PaymentStatusCheckComponent
        }
    }

    // This interface includes whatever that needs to be exposed from within the Rib.
    interface RouterProvider {
        fun router(): PaymentStatusCheckRouter
    }
}
