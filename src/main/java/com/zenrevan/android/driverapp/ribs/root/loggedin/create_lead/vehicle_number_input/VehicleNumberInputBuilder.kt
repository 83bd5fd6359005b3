/*
 * Builds the vehicle number input screen: it inflates the view, creates a Dagger component from
 * the parent dependency plus the view, params and listener, and returns the router that the
 * component produces. The module wires the graph: the router is made from the view, the interactor
 * and the component itself, and the multiplatform interactor is made by the shared builder from
 * services taken off the parent component. The view must exist before the component is built,
 * because it is bound into the graph as an instance and also serves as the interactor's presenter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input

import android.view.LayoutInflater
import android.view.ViewGroup
import vehiclenumber.VehicleNumberInputInteractorMP
import vehiclenumber.VehicleNumberInputListener
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputParams
import com.zenrevan.android.driverapp.R
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import ribdependency.RibParentDependency
import vehicleinput.VehicleNumberInputRouter
import com.uber.rib.core.ViewBuilder
import ribdependency.RibParentDependency
import vehicleinput.VehicleNumberInputRouter
import dagger.BindsInstance
import dagger.Provides

class VehicleNumberInputBuilder(
    dependency: ParentComponent,
) : ViewBuilder<VehicleNumberInputView, VehicleNumberInputRouter, ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        params: VehicleNumberInputParams,
        listener: VehicleNumberInputListener,
    ): VehicleNumberInputRouter {
        // createView goes through inflateView below, so the view is inflated against the parent's
        // layout params but not attached to the parent.
        val view = createView(parentViewGroup)
        // Each call to build creates a fresh component graph, so no router or interactor is shared
        // between two builds of this screen.
        val component = DaggerVehicleNumberInputBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()

        return component.vehicleNumberInputRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VehicleNumberInputView {
        // With attachToRoot set to false, the inflated view is returned detached, and attaching it
        // is left to the caller. The cast throws if the layout's root element is not a
        // VehicleNumberInputView.
        return inflater.inflate(R.layout.rib_vehicle_number_input, parentViewGroup, false) as VehicleNumberInputView
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * The component also implements RouterComponent, so the router accessor that build returns is
     * generated on it.
     */
    interface Component : InteractorComponent<VehicleNumberInputInteractor>, RouterComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: VehicleNumberInputView): Builder

            @BindsInstance
            fun listener(listener: VehicleNumberInputListener): Builder

            @BindsInstance
            fun params(params: VehicleNumberInputParams): Builder

            /**
             * The parent is not bound with BindsInstance because it is listed under dependencies,
             * so its provision methods become available to this graph.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: VehicleNumberInputView,
                interactor: VehicleNumberInputInteractor,
            ): VehicleNumberInputRouter {
                // The router receives the component itself as its dependency, along with the view
                // and the interactor.
                return VehicleNumberInputRouter(view, interactor, component)
            }

            // Builds the interactor from the shared module's builder of the same name
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: ParentComponent,
                view: VehicleNumberInputView,
                params: VehicleNumberInputParams,
                listener: VehicleNumberInputListener,
            ): VehicleNumberInputInteractorMP {
                // The name is fully qualified so that it resolves to the shared builder and not
                // this class. The view is passed as the presenter, and each service is read from
                // the parent component at the moment the interactor is provided.
                return `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputBuilder().build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = view,
                    params = params,
                    listener = listener,
                    httpClient = parentComponent.omsOkHttpClient(),
                    getAdId = parentComponent.getAdIdRepo(),
                    getDeviceId = parentComponent.getGetDeviceId(),
                    stringsRepo = parentComponent.stringsRepo(),
                )
            }
        }
    }

    /**
     * Adds nothing to RibParentDependency; every parent service used above is declared there.
     */
    interface ParentComponent : RibParentDependency

    interface RouterComponent {

        fun vehicleNumberInputRouter(): VehicleNumberInputRouter
    }
}
