/*
 * Wires the create-lead screen into the RIB tree. build inflates the view, assembles a Dagger
 * component from the parent dependency plus the view, params and listener, and asks it for the
 * router. The component provides the shared CreateLeadInteractor by delegating to the builder in
 * app.createlead2, passing services taken from the parent component. It builds the router with
 * child builders for vehicle number input, AlnoLix and terminal error, each reusing this component
 * as its parent. build then stores the new router on that interactor before returning it.
 */
package app.createlead

import rib.RibComponent
import rib.RibView
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.createlead2.CreateLeadListener
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.CreateLeadView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams
import lead.LeadStorage
import phoneCall.GetCustomerCareNumber
import ribs.vehicledetails.AlnoLixBuilder
import terminalerror.TerminalErrorBuilder
import vehicleinput.VehicleNumberInputBuilder

class CreateLeadBuilder(dependency: CreateLeadParentComponent) : ViewBuilder<CreateLeadView, CreateLeadRouter, CreateLeadBuilder.CreateLeadParentComponent>(dependency) {

    /**
     * All four builder inputs are required, and Dagger's generated builder fails at build() if one
     * is left unset. Because interactorMP is scoped to the component, the interactor that receives
     * the router here is the same instance the component hands out everywhere else.
     */
    fun build(parentViewGroup: ViewGroup, params: CreateLeadParams, listener: CreateLeadListener): CreateLeadRouter {
        val view = createView(parentViewGroup)
        return DaggerCreateLeadComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .run {
                createLeadRouter().apply {
                    interactorMP().router = this
                }
            }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CreateLeadView {
        // attachToRoot is false so the parent can attach the view later. The cast requires the
        // layout's root to be a CreateLeadView, otherwise it throws ClassCastException.
        return inflater.inflate(R.layout.view_create_lead, parentViewGroup, false) as CreateLeadView
    }

    interface CreateLeadParentComponent : RibDependency

    @Singleton
    @Component(
        dependencies = [CreateLeadParentComponent::class],
        modules = [CreateLeadModule::class]
    )
    /**
     * Extends the children's parent-component interfaces so the same component instance can be
     * passed to each child builder in router().
     */
    interface CreateLeadComponent : RibComponent<CreateLeadRibInteractor>,
        VehicleNumberInputBuilder.ParentComponent,
        AlnoLixBuilder.ParentComponent,
        TerminalErrorBuilder.TerminalErrorParentComponent,
        CreateLeadRouterProvider {
        @Component.Builder
        interface Builder {
            fun build(): CreateLeadComponent
            fun parentComponent(component: CreateLeadParentComponent): Builder
            @BindsInstance
            fun view(view: CreateLeadView): Builder
            @BindsInstance
            fun params(params: CreateLeadParams): Builder
            @BindsInstance
            fun listener(listener: CreateLeadListener): Builder
        }
    }

    @Module
    abstract class CreateLeadModule {

        companion object {

            /**
             * Scoped to the component, so every injection within one build shares this instance,
             * and the customer care number is read once, when the interactor is first provided.
             */
            @Provides
            @JvmStatic
            @Singleton
            fun interactorMP(
                parentComponent: CreateLeadParentComponent,
                params: CreateLeadParams,
                listener: CreateLeadListener,
                ownerLocalRepo: LeadStorage,
                getCustomerCareNumber: GetCustomerCareNumber,
                view: CreateLeadView
            ): CreateLeadInteractor = app.createlead2.CreateLeadBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                params = params,
                listener = listener,
                httpClient = parentComponent.omsOkHttpClient(),
                fullScreenLoader = parentComponent.fullScreenLoader(),
                ownerLocalRepo = ownerLocalRepo,
                customerSupportNumber = getCustomerCareNumber(),
                adIdRepo = parentComponent.getAdIdRepo(),
                getDeviceId = parentComponent.getGetDeviceId(),
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                rootPrefs = parentComponent.rootPrefs(),
                attributionEventTracker = parentComponent.getAttributionEventTracker(),
                analytics = parentComponent.analytics(),
                presenter = view,
                appLanguageRepository = parentComponent.appLanguageRepository()
            )

            /**
             * Unscoped, so each request gets a new RibView.
             */
            @Provides
            @JvmStatic
            fun presenter(): RibView {
                return RibView()
            }

            /**
             * Unscoped, so each createLeadRouter() call makes a new router; build calls it once.
             */
            @Provides
            @JvmStatic
            fun router(
                component: CreateLeadComponent,
                view: CreateLeadView,
                interactor: CreateLeadRibInteractor
            ): CreateLeadRouter {
                return CreateLeadRouter(
                    view,
                    interactor,
                    component,
                    VehicleNumberInputBuilder(component),
                    AlnoLixBuilder(component),
                    TerminalErrorBuilder(component)
                )
            }
        }
    }

    /**
     * Exposes the router and the scoped interactor so build can link them.
     */
    interface CreateLeadRouterProvider {
        fun createLeadRouter(): CreateLeadRouter
        fun interactorMP(): CreateLeadInteractor
    }
}
