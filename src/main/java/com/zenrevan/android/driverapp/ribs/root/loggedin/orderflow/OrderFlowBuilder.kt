/*
 * Builds the order-flow screen: it inflates its view, assembles a Dagger graph from a parent
 * dependency plus per-call instances, and returns the router. The parent dependency supplies
 * app-wide services. The module turns them into a single shared interactor, a router that owns a
 * builder for each child screen, and a web-view listener. build() creates the view, binds it,
 * builds the component, asks it once for the router and then stores that router on the shared
 * interactor. The companion entry point first wraps a freshly built connector as the parent, so
 * callers only need the app component and the activity.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow

import ribdependency.RibParentDependency
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import orderflowrouter.OrderFlowRouter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio.CalnoRioBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.collectotpv2.CalnoRioBuilder as CalnoRioV2Builder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.PaymentSummaryBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.SignatureBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraBuilder
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.uber.rib.core.EmptyPresenter
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import webviewlistener.OnboardingComponent
import app.binding.OrderFlowBinding
import waypoint.WaypointManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowBuilder as SharedOrderFlowBuilder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor as SharedOrderFlowInteractor
import `in`.porter.kmputils.flux.components.webview.WebViewBuilder
import appcomponent.AppComponent
import deliverynote.DeliveryNoteRepository
import app.webview3.KmpWebViewConfigurationProvider
import app.bratevik.BrateVik
import bratevik.BrateVikFactory
import app.orderflow.OrderFlowParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowListener
import torrotix.ShowValdaLioAlertOnAndroid
import orderflowusecase.GetOrderServiceUseCase
import orderflowusecase.LocationTrackingUseCase
import orderflowusecase.ForceCaptureUseCase
import locationadapter.LocationRepoAdapter
import orderflowwebview.OrderFlowWebViewListener
import elvirex.ElviRexBuilder
import endjob.EndJobBuilder
import receipt.ReceiptBuilder
import chat.ChatBuilder
import announcement.AnnouncementBuilder
import redeye.RedEyeSdk

/**
 * ViewBuilder's createView calls inflateView below; the rest of the wiring happens in build().
 */
class OrderFlowBuilder(dependency: ParentComponent) :
    ViewBuilder<OrderFlowView, OrderFlowRouter, OrderFlowBuilder.ParentComponent>(dependency) {

    @Module
    abstract class OrderFlowModule {

        companion object {

            /**
             * Both the remote flag and the app-config flag must be true. For example, remote true
             * and app false gives false, so the feature stays off unless both sources agree.
             */
            fun isEndTripInDropVicinityEnabled(parentComponent: ParentComponent): Boolean {
                return parentComponent.remoteConfigRepo.remoteConfig.enableEndTripInDropLocationVicinity &&
                    parentComponent.appConfigRepo.appConfig.enableEndTripInDropLocationVicinity
            }

            @Provides
            @Singleton
            @JvmStatic
            internal fun interactorMP(
                parentComponent: ParentComponent,
                view: OrderFlowView,
                params: OrderFlowParams,
                listener: OrderFlowListener,
                showValdaLioAlertOnAndroid: ShowValdaLioAlertOnAndroid,
                getOrderServiceUseCase: GetOrderServiceUseCase,
                waypointManager: WaypointManager,
                redEyeSdk: RedEyeSdk,
                deliveryNoteRepo: DeliveryNoteRepository
            ): SharedOrderFlowInteractor {
                // Most collaborators are fetched from parentComponent at provision time. The
                // vicinity flag is computed once here as a Boolean, so a later config change does
                // not reach this interactor. getOrderServiceUseCase is invoked a single time. The
                // raw location repository is wrapped in LocationRepoAdapter before it is handed
                // over.
                return SharedOrderFlowBuilder().build(
                    coroutineHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    view = view,
                    orderFlowParams = params,
                    appLocale = parentComponent.appLanguageRepository().appLocale,
                    alertDialog = parentComponent.alertDialog(),
                    uiUtility = parentComponent.uiUtility(),
                    analytics = parentComponent.analytics(),
                    rootPrefs = parentComponent.rootPrefs(),
                    fullScreenLoader = parentComponent.fullScreenLoader(),
                    featureEncounterManager = parentComponent.featureEncounterManager(),
                    listener = listener,
                    locationRepository = LocationRepoAdapter(parentComponent.locationRepository()),
                    forceSendLocationUseCase = ForceCaptureUseCase(
                        forceCaptureAndUploadToTrackingService = parentComponent.forceCaptureAndUploadToTrackingService()
                    ),
                    locationTrackingUseCase = LocationTrackingUseCase(
                        locationService = parentComponent.locationService(),
                        locationTracker = parentComponent.locationTracker(),
                        remoteConfigRepo = parentComponent.remoteConfigRepo,
                        dateTimeUtility = parentComponent.dateTimeUtility
                    ),
                    showPostJobThankYouScreen = showValdaLioAlertOnAndroid,
                    orderNotificationsRepo = parentComponent.orderNotificationsRepo(),
                    retryFailedRequestLater = parentComponent.retryFailedRequestLater(),
                    orderService = getOrderServiceUseCase.invoke(),
                    mutableChatInfoRepo = parentComponent.mutableChatInfoRepo(),
                    redEyeSdk = redEyeSdk,
                    waypointManager = waypointManager,
                    makeCCPhoneCall = parentComponent.makeCCPhoneCall(),
                    endTripInDropVicinityEnabled = isEndTripInDropVicinityEnabled(parentComponent),
                    genericLocationPermissionRequester = parentComponent.genericLocationPermissionRequester(),
                    sdkVersion = Build.VERSION.SDK_INT,
                    permissionChecker = parentComponent.permissionChecker(),
                    endTripArtificialDelayMillis = parentComponent.remoteConfigRepo.remoteConfig.endTripArtificialDelayMillis,
                    blockAtEndTrip = parentComponent.appConfigRepo.appConfig.blockAtEndTrip,
                    dateTimeUtility = parentComponent.dateTimeUtility,
                    deliveryNoteRepository = deliveryNoteRepo,
                    oneTimeLatLongFetcher = parentComponent.mainApplication().appComponent.oneTimeLatLongFetcher(),
                    platformNudgeManager = parentComponent.platformNudgeManager(),
                    stringsRepo = parentComponent.stringsRepo()
                )
            }

            /**
             * The screen has no presenter logic, so an EmptyPresenter satisfies the RIB contract.
             */
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * This provision is unscoped, so each request makes a new router with new child
             * builders. build() requests it exactly once. It takes the Android
             * OrderFlowInteractor, not the shared one, and every child builder receives this
             * Component as its parent dependency.
             */
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                binding: OrderFlowBinding,
                interactor: OrderFlowInteractor,
                kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider
            ): OrderFlowRouter {
                // Arguments are positional and must keep the router constructor's order.
                // CalnoRioV2Builder is the builder from the collectotpv2 package, renamed on
                // import to avoid a clash with the calnorio one.
                return OrderFlowRouter(
                    binding,
                    interactor,
                    component,
                    EvbeNiaBuilder(component),
                    SignatureBuilder(component),
                    AcknowledgementBuilder(component),
                    PaymentSummaryBuilder(component),
                    ElviRexBuilder(component),
                    EndJobBuilder(component),
                    NormeTraBuilder(component),
                    CalnoRioBuilder(component),
                    CustomerSupportBuilder(component),
                    TripDetailsBuilder(component),
                    WebViewBuilder(component),
                    CalnoRioV2Builder(component),
                    ReceiptBuilder(component),
                    ChatBuilder(component),
                    kmpWebViewConfigurationProvider,
                    AnnouncementBuilder(component)
                )
            }

            /**
             * Exposes an OrderFlowWebViewListener as OnboardingComponent for child web views,
             * wrapping the singleton shared interactor so their callbacks land on the same
             * instance that owns the router.
             */
            @Provides
            @JvmStatic
            internal fun webViewListener(interactor: SharedOrderFlowInteractor): OnboardingComponent {
                return OrderFlowWebViewListener(interactor)
            }
        }
    }

    /**
     * These are the two provisions build() needs from the finished graph: the router to return,
     * and the shared interactor to give that router to.
     */
    interface OrderFlowExposed {
        fun orderFlowRouter(): OrderFlowRouter
        fun orderFlowInteractorMP(): SharedOrderFlowInteractor
    }

    /**
     * The component extends every child's parent interface, so Dagger must satisfy each of their
     * provision methods from this module, the bound instances or ParentComponent. Adding a child
     * screen means adding its parent interface here as well.
     */
    @Singleton
    @dagger.Component(modules = [OrderFlowModule::class], dependencies = [ParentComponent::class])
    interface Component : InteractorComponent<OrderFlowInteractor>,
        OrderFlowExposed,
        EvbeNiaBuilder.EvbeNiaParentComponent,
        SignatureBuilder.ParentComponent,
        AcknowledgementBuilder.ParentComponent,
        PaymentSummaryBuilder.ParentComponent,
        ElviRexBuilder.ParentComponent,
        EndJobBuilder.ParentComponent,
        NormeTraBuilder.NormeTraParentComponent,
        CalnoRioBuilder.ParentComponent,
        CustomerSupportBuilder.CustomerSupportParentComponent,
        TripDetailsBuilder.TripDetailsParentComponent,
        WebViewBuilder.Dependency,
        CalnoRioV2Builder.ParentComponent,
        ChatBuilder.ParentComponent,
        AnnouncementBuilder.ParentComponent,
        ReceiptBuilder.ParentComponent {

        /**
         * Dagger's builder requires every non-nullable bound instance and parentComponent to be
         * set before build(). A missing one fails at build() with an IllegalStateException.
         */
        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: OrderFlowView): Builder

            @BindsInstance
            fun listener(orderFlowListener: OrderFlowListener): Builder

            @BindsInstance
            fun params(orderFlowParams: OrderFlowParams): Builder

            @BindsInstance
            fun waypointManager(waypointManager: WaypointManager): Builder

            @BindsInstance
            fun redEyeSDK(redEyeSdk: RedEyeSdk): Builder

            @BindsInstance
            fun bindView(binding: OrderFlowBinding): Builder

            @BindsInstance
            fun deliveryNoteRepo(deliveryNoteRepo: DeliveryNoteRepository): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * attachToRoot is false, so the view is returned detached for the router to attach later. The
     * cast throws ClassCastException if the layout's root is not an OrderFlowView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): OrderFlowView {
        return inflater.inflate(R.layout.rib_order_flow, parentViewGroup, false) as OrderFlowView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: OrderFlowParams,
        listener: OrderFlowListener,
        waypointManager: WaypointManager,
        redEyeSdk: RedEyeSdk,
        deliveryNoteRepo: DeliveryNoteRepository
    ): OrderFlowRouter {
        // createView delegates to inflateView, so the view exists before the binding and the
        // component that depend on it.
        val view = createView(parentViewGroup)

        // OrderFlowBinding.bind is applied to the same inflated view, so the binding and the
        // injected view refer to one hierarchy.
        val component = DaggerOrderFlowBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .redEyeSDK(redEyeSdk)
            .waypointManager(waypointManager)
            .deliveryNoteRepo(deliveryNoteRepo)
            .bindView(OrderFlowBinding.bind(view))
            .build()
        // Because the router provision is unscoped, this one call determines the single router
        // instance that is both returned and stored on the interactor.
        val router = component.orderFlowRouter()
        // The shared interactor routes through the Android router
        component.orderFlowInteractorMP().router = router
        return router
    }

    /**
     * No members of its own: everything interactorMP reads from parentComponent must come from
     * RibParentDependency.
     */
    interface ParentComponent : RibParentDependency

    // Exposes the rib connector's dependencies as this builder's parent component
    private class DependencyDelegate(
        private val connector: BrateVik
    ) : ParentComponent, RibParentDependency by connector

    companion object {
        /**
         * Each call builds a new connector from appComponent.brateVikBuilder() and the activity,
         * so it also gets a new component and, with it, a new singleton interactor. Nothing is
         * reused between calls.
         */
        fun builder(
            appComponent: AppComponent,
            baseActivity: BaseActivity,
            parentViewGroup: ViewGroup,
            params: OrderFlowParams,
            listener: OrderFlowListener,
            waypointManager: WaypointManager,
            redEyeSdk: RedEyeSdk,
            deliveryNoteRepo: DeliveryNoteRepository
        ): OrderFlowRouter {
            // DependencyDelegate exposes the connector as the ParentComponent that the
            // OrderFlowBuilder constructor requires.
            val component = DependencyDelegate(
                BrateVikFactory.connectorBuilder.build(
                    appComponent.brateVikBuilder(),
                    baseActivity
                )
            )
            return OrderFlowBuilder(component).
                build(parentViewGroup, params, listener, waypointManager, redEyeSdk, deliveryNoteRepo)
        }
    }
}
