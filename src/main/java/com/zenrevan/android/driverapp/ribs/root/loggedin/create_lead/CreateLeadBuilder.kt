/*
 * Assembles the create-lead RIB: build() inflates a CreateLeadView, makes a fresh Dagger component
 * from the parent dependency plus the view, params and listener, then takes the router from it and
 * hands that router to the shared interactor input. The module turns parent services into a
 * CreateLeadInteractorInput through the shared CreateLeadBuilder. It also wires a CreateLeadRouter
 * with builders for the vehicle number input, AlnoLix and terminal error children. All bindings
 * are scoped to one component, so each build() call yields its own interactor input, router and
 * presenter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input.AlnoLixBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputBuilder
import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorBuilder
import com.uber.rib.core.EmptyPresenter
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import javax.inject.Scope
import kp0.CreateLeadInteractorInput
import app.createlead2.CreateLeadListener
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams
import lp0.OwnerLocalRepository
import phoneCall.GetCustomerCareNumber
import app.createlead.CreateLeadRouter

internal class CreateLeadBuilder(
    dependency: ParentComponent
) : ViewBuilder<CreateLeadView, CreateLeadRouter, CreateLeadBuilder.ParentComponent>(
    dependency
) {

    /**
     * Returns the router already linked to its interactor input; attaching the router and its view
     * is left to the caller.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: CreateLeadParams,
        listener: CreateLeadListener
    ): CreateLeadRouter {
        val view = createView(parentViewGroup)
        // All four builder calls are required, because Dagger's build() throws if the parent
        // component or a bound instance is left unset.
        val component = DaggerCreateLeadBuilder_CreateLeadComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()

        val router = component.createLeadRouter()
        // The input's provider never takes a router, so the input is built without one and this
        // link can only be made once both exist.
        component.interactorMP().setRouter(router)
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CreateLeadView {
        // With attachToRoot false the parent only supplies layout params; the cast throws
        // ClassCastException if the layout root is not a CreateLeadView.
        return inflater.inflate(R.layout.rib_create_lead, parentViewGroup, false) as CreateLeadView
    }

    @dagger.Module
    internal abstract class Module {

        companion object {

            /**
             * OwnerLocalRepository and GetCustomerCareNumber have no provider in this module and
             * come from other bindings visible to the component. getCustomerCareNumber is invoked
             * once, here, and its result rather than the use case is passed on, while the view
             * doubles as creationStringInput.
             */
            @InternalScoped
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: ParentComponent,
                params: CreateLeadParams,
                listener: CreateLeadListener,
                ownerLocalRepo: OwnerLocalRepository,
                getCustomerCareNumber: GetCustomerCareNumber,
                view: CreateLeadView
            ): CreateLeadInteractorInput = `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                params = params,
                listener = listener,
                omsOkHttpClient = parentComponent.omsOkHttpClient(),
                fullscreenLoader = parentComponent.fullScreenLoader(),
                ownerLocalRepo = ownerLocalRepo,
                customerCareNumber = getCustomerCareNumber(),
                adIdRepo = parentComponent.adIdRepo,
                getDeviceId = parentComponent.getDeviceId,
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                attributionEventTracker = parentComponent.getAttributionEventTracker(),
                rootPrefs = parentComponent.rootPrefs(),
                analytics = parentComponent.analytics(),
                creationStringInput = view,
                appLanguageRepo = parentComponent.appLanguageRepository()
            )

            @Provides
            @InternalScoped
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * Each child builder gets this whole component as its dependency, so the children
             * share its scoped instances.
             */
            @InternalScoped
            @Provides
            @JvmStatic
            internal fun router(
                component: CreateLeadComponent,
                view: CreateLeadView,
                interactor: CreateLeadInteractor
            ): CreateLeadRouter {
                return CreateLeadRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    vehicleNumberInputBuilder = VehicleNumberInputBuilder(component),
                    alnoLixBuilder = AlnoLixBuilder(component),
                    terminalErrorBuilder = TerminalErrorBuilder(component)
                )
            }
        }
    }

    // End of module definition

    @Scope
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
    private annotation class InternalScoped

    // Begin of dagger component definition
    @InternalScoped
    @Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * Extending the child builders' parent interfaces lets this component be passed straight to
     * VehicleNumberInputBuilder, AlnoLixBuilder and TerminalErrorBuilder.
     */
    internal interface CreateLeadComponent :
        InteractorComponent<CreateLeadInteractor>,
        CreateLeadExports,
        VehicleNumberInputBuilder.ParentComponent,
        AlnoLixBuilder.VehicleDetailsParentComponent,
        TerminalErrorBuilder.Dependency {

        @Component.Builder
        interface CreateLeadComponentBuilder {
            @BindsInstance
            fun view(view: CreateLeadView): CreateLeadComponentBuilder

            @BindsInstance
            fun params(params: CreateLeadParams): CreateLeadComponentBuilder

            @BindsInstance
            fun listener(listener: CreateLeadListener): CreateLeadComponentBuilder

            fun parentComponent(parentComponent: ParentComponent): CreateLeadComponentBuilder

            fun build(): CreateLeadComponent
        }
    }

    /**
     * Every parentComponent call in the module resolves through RibParentDependency; this
     * interface adds nothing of its own.
     */
    interface ParentComponent : RibParentDependency

    /**
     * Provision methods that build() uses to pull the scoped router and interactor input out of
     * the component.
     */
    interface CreateLeadExports {
        fun interactorMP(): CreateLeadInteractorInput
        fun createLeadRouter(): CreateLeadRouter
    }
}
