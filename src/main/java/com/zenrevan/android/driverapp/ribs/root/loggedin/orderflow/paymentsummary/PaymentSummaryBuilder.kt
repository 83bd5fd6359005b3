/*
 * Builds the payment summary screen by inflating its view and creating one Dagger component per
 * build call from the parent component, the view, its binding, the params and the listener. The
 * module turns these into a shared interactor, an online payment status repository backed by an
 * HTTP service, and a router that also builds three child components from this component. After
 * the graph exists, the router is handed to the shared interactor and returned to the caller.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.uber.rib.core.ViewBuilder
import databinding.PaymentSummaryBinding
import jalsaza.PaymentSummaryPresenter
import onlinepaymentstatusrepo.OnlinePaymentStatusRepo
import app.paymentstatus.OnlinePaymentStatusRepoImpl
import onlinepaymentstatusservice.OnlinePaymentStatusService
import onlinepaymentstatusservice.OnlinePaymentStatusServiceImpl
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.data.OnlinePaymentStatusMapper
import io.ktor.client.HttpClient
import paymentsummarymp.PaymentSummaryInteractorMP
import paymentsummary.wiring.PaymentSummaryListener
import paymentsummary.wiring.PaymentSummaryParams
import jalsaza.PaymentSummaryRemoteConfig
import app.paymentsummary.PaymentSummaryRouter
import app.paymentsummary.PaymentSummaryScope
import ribdependency.RibParentDependency
import ribbase.InteractorComponent
import childrib.ChildComponent
import otherchildrib.OtherChildComponent
import extrarib.ExtraComponent
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class PaymentSummaryBuilder(
    dependency: PaymentSummaryBuilder.ParentComponent
): ViewBuilder<PaymentSummaryView, PaymentSummaryRouter, PaymentSummaryBuilder.ParentComponent>(
    dependency
) {
    fun build(
        parentViewGroup: ViewGroup,
        params: PaymentSummaryParams,
        listener: PaymentSummaryListener
    ): PaymentSummaryRouter {
        // createView calls inflateView below, and the same view is then also wrapped by
        // PaymentSummaryBinding.bind.
        val view = createView(parentViewGroup)
        // Dagger's builder throws on build if any of these five setters was skipped, since each
        // supplies something the graph needs.
        val component = DaggerPaymentSummaryBuilder_PaymentSummaryComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(PaymentSummaryBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()

        // The router is given to the shared interactor only once the graph is built. The router
        // provider is scoped, so this call and the next return the same instance to the interactor
        // and to the caller.
        component.interactorMP().setRouter(component.paymentSummaryRouter())
        return component.paymentSummaryRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): PaymentSummaryView {
        // With attachToRoot false, the parent only supplies layout parameters and the caller
        // attaches the view. The cast throws ClassCastException if the layout's root is not a
        // PaymentSummaryView.
        return inflater.inflate(R.layout.rib_payment_summary, parentViewGroup, false) as PaymentSummaryView
    }

    /**
     * These are the two objects build reads out of the component.
     */
    interface PaymentSummaryExports {
        fun interactorMP(): PaymentSummaryInteractorMP
        fun paymentSummaryRouter(): PaymentSummaryRouter
    }

    @Module
    abstract class PaymentSummaryModule {
        companion object {

            /**
             * One router per component. The router receives the component itself and three child
             * components made from it, so the children draw their dependencies from this screen's
             * graph.
             */
            @PaymentSummaryScope
            @Provides
            @JvmStatic
            internal fun router(
                component: PaymentSummaryComponent,
                binding: PaymentSummaryBinding,
                interactor: PaymentSummaryInteractor
            ): PaymentSummaryRouter {
                return PaymentSummaryRouter(
                    binding, interactor, component,
                    ChildComponent(component),
                    OtherChildComponent(component),
                    ExtraComponent(component)
                )
            }

            @PaymentSummaryScope
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: ParentComponent,
                presenter: PaymentSummaryPresenter,
                params: PaymentSummaryParams,
                listener: PaymentSummaryListener,
                onlinePaymentStatusRepo: OnlinePaymentStatusRepo
            ): PaymentSummaryInteractorMP {
                // Only the presenter, params, listener and status repository come from this
                // screen's graph; every other collaborator is read from the parent component. The
                // remote config wrapper is created fresh around the parent's config repository.
                return `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.PaymentSummaryBuilder().build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = presenter,
                    params = params,
                    encounterManager = parentComponent.featureEncounterManager(),
                    listener = listener,
                    analytics = parentComponent.analytics(),
                    contactCustomerSupport = parentComponent.contactCustomerSupport(),
                    remoteConfig = PaymentSummaryRemoteConfig(
                        remoteConfigRepo = parentComponent.getRemoteConfigRepo()
                    ),
                    platformNudgeManager = parentComponent.platformNudgeManager(),
                    stringsRepo = parentComponent.stringsRepo(),
                    onlinePaymentStatusRepo = onlinePaymentStatusRepo,
                    appConfig = parentComponent.appConfigApiRepo(),
                    countryRepo = parentComponent.countryRepo()
                )
            }

            /**
             * Unscoped, so each injection gets a new repository. It runs in the app-level
             * coroutine scope's context rather than a per-screen one.
             */
            @Provides
            @JvmStatic
            internal fun onlinePaymentStatusRepo(
                parentComponent: ParentComponent,
                onlinePaymentStatusService: OnlinePaymentStatusService
            ): OnlinePaymentStatusRepo {
                return OnlinePaymentStatusRepoImpl(
                    onlinePaymentStatusService = onlinePaymentStatusService,
                    coroutineContext = parentComponent.appLevelCoroutineScope().coroutineContext,
                    onlinePaymentStatusMapper = OnlinePaymentStatusMapper()
                )
            }

            /**
             * Also unscoped; no provider in this module makes the HttpClient, so it comes from
             * elsewhere in the graph.
             */
            @Provides
            @JvmStatic
            internal fun onlinePaymentStatusService(httpClient: HttpClient): OnlinePaymentStatusService {
                return OnlinePaymentStatusServiceImpl(httpClient)
            }
        }
    }

    /**
     * Each build call makes a new component, so the module's providers give new instances for
     * every screen built; the scoped ones give one instance per component.
     */
    @PaymentSummaryScope
    @Component(
        modules = [
            PaymentSummaryModule::class
        ],
        dependencies = [
            ParentComponent::class
        ]
    )
    interface PaymentSummaryComponent: PaymentSummaryExports,
        InteractorComponent<PaymentSummaryInteractor>,
        ChildComponent.Dependency,
        OtherChildComponent.ParentComponent,
        ExtraComponent.ParentComponent {

        @Component.Builder
        interface PaymentSummaryComponentBuilder {

            fun parentComponent(parentComponent: PaymentSummaryBuilder.ParentComponent): PaymentSummaryComponentBuilder

            @BindsInstance
            fun bindView(binding: PaymentSummaryBinding): PaymentSummaryComponentBuilder

            @BindsInstance
            fun view(view: PaymentSummaryView): PaymentSummaryComponentBuilder

            @BindsInstance
            fun params(params: PaymentSummaryParams): PaymentSummaryComponentBuilder

            @BindsInstance
            fun listener(listener: PaymentSummaryListener): PaymentSummaryComponentBuilder

            fun build(): PaymentSummaryComponent
        }
    }

    /**
     * The module's providers read their parent-supplied collaborators through this interface.
     */
    interface ParentComponent: RibParentDependency
}
