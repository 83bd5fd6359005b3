/*
 * Assembles the payment summary screen from a view, params and listener. build() inflates the view
 * and creates a Dagger component from it. The component then supplies a scoped shared interactor
 * and a scoped router. The interactor is built by a factory, mostly from services on the parent
 * component. This module adds its own online payment status repository, which sits on an HTTP
 * client. The router gets this component as the parent of four child builders, which is why the
 * component also implements each child's parent-component interface.
 */
package app.paymentsummary

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.infopopup.InfoPopupBuilder
import app.listdialog.ListDialogBuilder
import app.paymentstatus.OnlinePaymentStatusRepoImpl
import app.paymentstatus.OnlinePaymentStatusRepository
import app.paymentstatus2.PaymentStatusApi
import app.paymentstatus2.PaymentStatusHttpClient
import app.payment.summary.OrderSummaryEvents
import app.remoteconfig.GetThrottleConfig
import app.symeza.di.CyleLiaBottomSheetBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.PaymentSummaryView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import app.binding.PaymentSummaryViewBinding
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.PaymentSummaryInteractor
import paymentsummary.mapper.PaymentStatusMapper
import paymentsummary.wiring.PaymentSummaryInteractorFactory
import paymentsummary.wiring.PaymentSummaryListener
import paymentsummary.wiring.PaymentSummaryParams
import jalsaza.PaymentSummaryAssistantBuilder

@Suppress("MemberVisibilityCanBePrivate", "unused")
class PaymentSummaryBuilder(dependency: PaymentSummaryParentComponent) : ViewBuilder<PaymentSummaryView, PaymentSummaryRouter, PaymentSummaryBuilder.PaymentSummaryParentComponent>(dependency) {
    /**
     * The view must exist before the component, because it is bound into the graph as an instance
     * for the router's binding.
     */
    fun build(parentViewGroup: ViewGroup, params: PaymentSummaryParams, listener: PaymentSummaryListener): PaymentSummaryRouter {
        val view = createView(parentViewGroup)
        val component: PaymentSummaryComponent = DaggerPaymentSummaryComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .bindView(PaymentSummaryViewBinding.bind(view))
                .params(params)
                .listener(listener)
                .build()

        // Both calls return the same scoped router, so the shared interactor gets the router that
        // build() hands back. The interactor needs it for its routing calls, such as the popup
        // detach on back press.
        component.interactorMP().router = component.paymentSummaryRouter()

        return component.paymentSummaryRouter()
    }

    /**
     * Inflated without attaching it to the parent. The cast only works if the layout's root
     * element is a PaymentSummaryView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentSummaryView = inflater.inflate(R.layout.payment_summary_view, parentViewGroup, false) as PaymentSummaryView


    /**
     * These are the entry points build() reads after the component is created.
     */
    interface PaymentSummaryProvider {
        fun interactorMP(): PaymentSummaryInteractor
        fun paymentSummaryRouter(): PaymentSummaryRouter
    }

    @Component(
        modules = [
            PaymentSummaryModule::class
        ],
        dependencies = [
            PaymentSummaryParentComponent::class
        ]
    )
    /**
     * Everything provided with this scope is created once per component, that is, once per build()
     * call.
     */
    @PaymentSummaryScope
    interface PaymentSummaryComponent : RibComponent<JalsaZaInteractor>, PaymentSummaryProvider,InfoPopupBuilder.InfoPopupParentComponent
        , PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent
        , ListDialogBuilder.ListDialogParentComponent
        , CyleLiaBottomSheetBuilder.ParentComponent
    {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: PaymentSummaryView): Builder

            @BindsInstance
            fun params(params: PaymentSummaryParams): Builder

            @BindsInstance
            fun listener(listener: PaymentSummaryListener): Builder

            @BindsInstance
            fun bindView(binding: PaymentSummaryViewBinding): Builder

            /**
             * This is not a bound instance but a component dependency. Its exposed methods supply
             * the parent services used in interactorMP().
             */
            fun parentComponent(component: PaymentSummaryParentComponent): Builder

            fun build(): PaymentSummaryComponent
        }
    }

    /**
     * It declares nothing itself, so each parent service called in this module must come from
     * RibDependency.
     */
    interface PaymentSummaryParentComponent : RibDependency

    @Module
    abstract class PaymentSummaryModule {
        companion object {
            @Provides
            @PaymentSummaryScope
            @JvmStatic
            fun interactorMP(
                parentComponent: PaymentSummaryParentComponent,
                presenter: OrderSummaryEvents,
                params: PaymentSummaryParams,
                listener: PaymentSummaryListener,
                onlinePaymentStatusRepo: OnlinePaymentStatusRepository,
                exponentialThrottleConfig: GetThrottleConfig
            ): PaymentSummaryInteractor {
                // Only the payment status repository, presenter, params, listener and throttle
                // config come from this graph; every other argument is read from the parent
                // component.
                return PaymentSummaryInteractorFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = presenter,
                    params = params,
                    featureEncounterManager = parentComponent.featureEncounterManager(),
                    listener = listener,
                    analytics = parentComponent.analytics(),
                    contactCustomerSupport = parentComponent.contactCustomerSupport(),
                    platformNudgeManager = parentComponent.platformNudgeManager(),
                    stringsRepo = parentComponent.stringsRepo(),
                    onlinePaymentStatusRepo = onlinePaymentStatusRepo,
                    appConfigApiRepo = parentComponent.appConfigApiRepo(),
                countryRepo = parentComponent.countryRepo(),
                    eventRecorder = parentComponent.eventRecorder(),
                    exponentialThrottleConfig = exponentialThrottleConfig
                )
            }

            @Provides
            @PaymentSummaryScope
            @JvmStatic
            fun onlinePaymentStatusRepo(
                parentComponent: PaymentSummaryParentComponent,
                onlinePaymentStatusService: PaymentStatusApi
            ) : OnlinePaymentStatusRepository = OnlinePaymentStatusRepoImpl(
                onlinePaymentStatusService,
                parentComponent.appLevelCoroutineScope().coroutineContext,
                PaymentStatusMapper()
            )

            @Provides
            @PaymentSummaryScope
            @JvmStatic
            fun onlinePaymentStatusService(
                httpClient: HttpClient
            ) : PaymentStatusApi = PaymentStatusHttpClient(httpClient)

            @Provides
            @PaymentSummaryScope
            @JvmStatic
            fun router(
                component: PaymentSummaryComponent,
                binding: PaymentSummaryViewBinding,
                interactor: JalsaZaInteractor
            ): PaymentSummaryRouter {
                // The same component instance is passed to all four child builders as their
                // parent, so their dependencies resolve from this graph.
                return PaymentSummaryRouter(
                    binding,
                    interactor,
                    component,
                    InfoPopupBuilder(component),
                    PaymentSummaryAssistantBuilder(component),
                    ListDialogBuilder(component),
                    CyleLiaBottomSheetBuilder(component)
                )
            }
        }
    }
}
