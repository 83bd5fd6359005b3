/*
 * Builds the order-flow RIB: it inflates the view, assembles a Dagger component from the parent
 * dependency, params, listener and view binding, and returns the router. OrderFlowBuildComponent
 * is also the parent component of the child RIBs, so each child builder handed to the router is
 * constructed from this same component. OrderFlowModule provides the interactor through
 * OrderFlowInteractorFactory, the router with its child builders, and the file, web-view,
 * analytics and order-type helpers. The interactor does not get the router from the graph.
 * Instead, build assigns it after the component is built, so the router is present only once build
 * has run.
 */
package app.orderflow3

import rib.RibComponent
import rib.RibView
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.OrderFlowBinding
import app.calnorio.CalnoRioBuilder as CalnoRioBuilderV2
import app.cancellation.container.CancellationContainerBuilder
import app.data.order.OrderDetailsDao
import app.delivery.callbacks.BooleanTeldeNia
import app.delivery.callbacks.DeliveryNoteCheck
import app.di.evbenia.EvbeNiaBuilder
import app.velrafen.RenteRiaBuilder
import app.merch.audit.RenlaTecBuilder
import app.orderflow.OrderFlowEventTracker
import app.orderflow.OrderFlowInteractorFactory
import app.orderflow.OrderFlowListener
import app.orderflow.OrderFlowParams
import app.orderflow.listeners.WebViewListenerImpl
import app.orderflow.usecase.ClearOrderData
import app.velvarex.TripDetailsBuilder
import app.paymentcollection.di.PaymentCollectionContainerBuilder
import app.paymentsummary.PaymentSummaryBuilder
import app.ixdetra.di.IxdeTraBuilder
import app.riskassessment.StartRiskAssessment
import app.symeza.di.CyleLiaBottomSheetBuilder
import app.zallatra.bridge.PdfPathProvider
import app.zallatra.bridge.ElviRexFilesHandler
import app.mivafen.MivaFenBuilder
import app.dalvelia.ZallaTraFile
import app.dalvelia.ZallaTraViaPreSignedUrl
import app.voiceassistant.factory.GetEncodedDriverLocationsOnAndroid
import app.voiceassistant.factory.GetLocationAndUploadToTrackingServiceOnAndroid
import app.voiceassistant.factory.HttpClientFactory
import app.usecases.ResponsibleRingingOnAndroid
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import app.webview3.KmpWebViewConfigurationProvider
import acknowledgement4.AcknowledgementBuilder
import activity.di.ShowTorroTixOnAndroid
import analytics5.Cart
import analytics7.EventRecorder2
import calnorio.CalnoRioBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import customer.support.CustomerSupportBuilder
import dagger.Module
import dagger.Provides
import deliverynote.DeliveryNoteRepo
import download.RequestLogger
import training.data.TrainingSyncAction as GetOutOfDummyOrderState
import training.data.TrainingSyncCondition as IsDummyOrderRunning
import java.io.File
import nudge3.PlatformNudgeManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import orderedit.di.OrderEditScope
import orderflow.ElviRexOrder
import orderflow.data.DestinationDetailsRepository
import orderflow.zallatra2.ZallaTraBuilder
import pod.files.PodFileStore
import signature2.SignatureBuilder
import storage.files.FileOperations
import dalberel.DalbeRelRepo
import gallatro.NormeTraBuilder

class OrderFlowBuilder(
    dependency: OrderFlowBuilder.ParentComponent
) : ViewBuilder<OrderFlowView, OrderFlowRouter, OrderFlowBuilder.ParentComponent>(dependency) {

    /**
     * Creates the view first because the component builder needs both the view and a binding bound
     * to that same view. It returns the router after storing it on the interactor.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: OrderFlowParams,
        listener: OrderFlowListener
    ): OrderFlowRouter {
        val view = createView(parentViewGroup)
        // The built component is used only inside run. The router is read first, then stored on
        // the interactor, and that same router is the value build returns.
        return DaggerOrderFlowComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .bindView(OrderFlowBinding.bind(view))
            .build()
            .run {
                val router = orderFlowRouter()
                // The router is assigned after construction because interactorMP builds the
                // interactor without a router argument. Until this line runs, nothing shown here
                // has given the interactor a router.
                orderFlowInteractorMP().router = router
                return@run router
            }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): OrderFlowView {
        // Passing false keeps the inflated view unattached to parentViewGroup. The cast throws
        // ClassCastException if the layout root is not an OrderFlowView.
        return inflater.inflate(R.layout.empty_view, parentViewGroup, false) as OrderFlowView
    }

    /**
     * Gives build access to the router and interactor. OrderFlowBuildComponent extends this
     * interface, so the built component exposes both.
     */
    interface OrderFlowComponent {
        fun orderFlowRouter(): OrderFlowRouter

        fun orderFlowInteractorMP(): OrderFlowInteractor
    }

    // Dependencies the OrderFlow RIB needs from its parent scope
    interface ParentComponent : RibDependency {

        /**
         * The module reads these accessors from parentComponent, along with the ones inherited
         * from RibDependency, such as the coroutine exception handler and the location services.
         * deliveryNoteRepo, orderCacheManager, clearOrderData and dalbeRelRepo also appear as
         * interactorMP parameters.
         */
        fun deliveryNoteRepo(): DeliveryNoteRepo
        fun orderCacheManager(): OrderCacheManager
        fun getOutOfDummyOrderState(): GetOutOfDummyOrderState
        fun isDummyOrderRunning(): IsDummyOrderRunning
        fun clearOrderData(): ClearOrderData
        fun orderRepo(): OrderDetailsDao
        fun dalbeRelRepo(): DalbeRelRepo
        fun cart(): Cart
    }

    // Component of the OrderFlow RIB; also serves as the parent component of its child RIBs
    interface OrderFlowBuildComponent :
            RibComponent<OrderFlowBackPressHandler>, OrderFlowComponent,
            EvbeNiaBuilder.ParentComponent,
            SignatureBuilder.ParentComponent,
            AcknowledgementBuilder.AcknowledgementParentComponent,
            PaymentSummaryBuilder.PaymentSummaryParentComponent,
            PaymentCollectionContainerBuilder.ParentComponent,
            ZallaTraBuilder.ParentDependency,
            MivaFenBuilder.ParentComponent,
            NormeTraBuilder.NormeTraParentComponent,
            CalnoRioBuilder.CalnoRioParentComponent,
            CalnoRioBuilderV2.ParentComponent,
            CustomerSupportBuilder.CustomerSupportParentComponent,
            TripDetailsBuilder.TripDetailsParentComponent,
            WebViewBuilder.WebViewParentComponent,
            RenteRiaBuilder.RenteRiaParentComponent,
            RenlaTecBuilder.TwoWAuditHomeDependency,
            CancellationContainerBuilder.CancellationContainerParentComponent,
            CyleLiaBottomSheetBuilder.ParentComponent,
            OrderEditScope.ParentComponent,
            IxdeTraBuilder.IxdeTraParentComponent {

        // Builds the component graph
        interface Builder {

            /**
             * Supplies the parent scope. interactorMP and provideGetPdfPath take it as a parameter
             * and read most of their collaborators from it.
             */
            fun parentComponent(
                component: ParentComponent
            ): Builder

            /**
             * The same view instance also goes to OrderFlowBinding.bind in build, so the
             * interactor and the router's binding refer to one view.
             */
            fun view(view: OrderFlowView): Builder

            // used for adding the OrderFlowParams to the graph
            fun params(
                params: OrderFlowParams
            ): Builder

            // used for adding the OrderFlowListener to the Graph
            fun listener(
                listener: OrderFlowListener
            ): Builder

            /**
             * This binding is created from the view in build, and the router provision receives
             * it.
             */
            fun bindView(binding: OrderFlowBinding): Builder

            /**
             * The result extends OrderFlowComponent, which is what lets build read the router and
             * interactor from it.
             */
            fun build(): OrderFlowBuildComponent
        }

    }

    @dagger.Module
    abstract class OrderFlowModule {

        @Module
        companion object {
            /**
             * Arguments go to OrderFlowInteractorFactory.build by position, so their order must
             * match the factory's parameter list exactly. Swapping two arguments of the same type
             * would still compile. Most values are pulled from parentComponent here. Two location
             * use cases are wrapped on the spot, HttpClientFactory is invoked to get its value,
             * the one-time lat-long fetcher is reached through the application's component, and a
             * literal true fills one slot.
             */
            @Provides
            @JvmStatic
            fun interactorMP(
                parentComponent: ParentComponent,
                view: OrderFlowView,
                params: OrderFlowParams,
                listener: OrderFlowListener,
                platformDependency: OrderFlowPlatformDependency,
                showValdaLioAlertOnAndroid: ShowTorroTixOnAndroid,
                getOrderServiceUseCase: HttpClientFactory,
                deliveryNoteRepo: DeliveryNoteRepo,
                responsibleRinger: ResponsibleRingingOnAndroid,
                isElviRexFeatureEnabled: BooleanTeldeNia,
                orderDestinationRepo: DestinationDetailsRepository,
                isIxdeTraEnabled: DeliveryNoteCheck,
                retryFailedRequestLater: RequestLogger,
                startRiskAssessment: StartRiskAssessment,
                orderCacheManager: OrderCacheManager,
                clearOrderData: ClearOrderData,
                dalbeRelRepo: DalbeRelRepo,
            ): OrderFlowInteractor = OrderFlowInteractorFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                view,
                params,
                listener,
                parentComponent.appLanguageRepository().provideLocaleStream(),
                parentComponent.alertDialog(),
                parentComponent.uiUtility(),
                parentComponent.analytics(),
                parentComponent.rootPrefs(),
                parentComponent.fullScreenLoader(),
                parentComponent.featureEncounterManager(),
                platformDependency,
                parentComponent.porterLocationRepo(),
                GetLocationAndUploadToTrackingServiceOnAndroid(parentComponent.forceCaptureAndUploadToTrackingService()),
                GetEncodedDriverLocationsOnAndroid(
                    locationService = parentComponent.locationService(),
                    locationTracker = parentComponent.locationTracker(),
                    remoteConfigRepo = parentComponent.getRemoteConfigRepo(),
                    dateTimeUtility = parentComponent.getDateTimeUtility()
                ),
                showValdaLioAlertOnAndroid,
                parentComponent.orderNotificationsRepo(),
                retryFailedRequestLater,
                getOrderServiceUseCase(),
                parentComponent.mutableChatInfoRepo(),
                true,
                parentComponent.getDateTimeUtility(),
                deliveryNoteRepo,
                parentComponent.mainApplication().appComponent.oneTimeLatLongFetcher(),
                parentComponent.platformNudgeManager(),
                parentComponent.stringsRepo(),
                parentComponent.omsHttpClient(),
                parentComponent.eventRecorder(),
                parentComponent.getRemoteConfigRepo().remoteConfig,
                parentComponent.appLifeCycleEventStream(),
                responsibleRinger,
                parentComponent.getAppConfigRepo(),
                isElviRexFeatureEnabled,
                parentComponent.featureFlagManager(),
                parentComponent.porterAlvotiaEventManager(),
                orderDestinationRepo,
                isIxdeTraEnabled,
                parentComponent.cartReader(),
                parentComponent.appLanguageRepository(),
                startRiskAssessment,
                orderCacheManager,
                clearOrderData,
                dalbeRelRepo
            )

            /**
             * The event tracker pairs the nudge manager with the event recorder, and both come
             * from the graph.
             */
            @Provides
            @JvmStatic
            fun provideOrderFlowAnalytics(
                platformNudgeManager: PlatformNudgeManager,
                eventRecorder: EventRecorder2,
            ): OrderFlowEventTracker {
                // A new tracker is created for each injection, because this provision carries no
                // scope annotation.
                return OrderFlowEventTracker(platformNudgeManager, eventRecorder)
            }

            // Provides the RIBs view
            @Provides
            @JvmStatic
            fun presenter(
            ): RibView {
                // A new RibView is returned each time it is injected, because this provision has
                // no scope annotation.
                return RibView()
            }

            // Provides a router
            @Provides
            @JvmStatic
            fun router(
                component: OrderFlowBuildComponent,
                binding: OrderFlowBinding,
                interactor: OrderFlowBackPressHandler,
                kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider
            ): OrderFlowRouter =
                OrderFlowRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    evbeNiaBuilder = EvbeNiaBuilder(component),
                    signatureBuilder = SignatureBuilder(component),
                    acknowledgementBuilder = AcknowledgementBuilder(component),
                    paymentSummaryBuilder = PaymentSummaryBuilder(component),
                    paymentCollectionBuilder = PaymentCollectionContainerBuilder(component),
                    zallaTraBuilder = ZallaTraBuilder(component),
                    mivaFenBuilder = MivaFenBuilder(component),
                    normeTraBuilder = NormeTraBuilder(component),
                    calnoRioBuilder = CalnoRioBuilder(component),
                    customerSupportBuilder = CustomerSupportBuilder(component),
                    tripDetailsBuilder = TripDetailsBuilder(component),
                    webViewBuilder = WebViewBuilder(component),
                    calnoRioBuilderV2 = CalnoRioBuilderV2(component),
                    cancellationContainerBuilderV2 = CancellationContainerBuilder(component),
                    renteRiaBuilder = RenteRiaBuilder(component),
                    kmpWebViewConfigurationProvider = kmpWebViewConfigurationProvider,
                    renlaTecBuilder = RenlaTecBuilder(component),
                    cyleLiaBottomSheetBuilder = CyleLiaBottomSheetBuilder(
                        component
                    ),
                    elviRiaBuilder = OrderEditScope(component),
                    ixdeTraBuilder = IxdeTraBuilder(component)
                )

            /**
             * Binds the ZallaTraFile interface to its pre-signed-URL implementation. It uses the
             * same DeliveryNoteRepo type that interactorMP receives.
             */
            @Provides
            @JvmStatic
            fun provideUploadDNFileViaPreSignedUrl(
                deliveryNoteRepo: DeliveryNoteRepo
            ): ZallaTraFile {
                // This provision is the only code shown that ties ZallaTraFile to this
                // implementation.
                return ZallaTraViaPreSignedUrl(
                    deliveryNoteRepo = deliveryNoteRepo
                )
            }

            /**
             * The provider is built on the parent component's activity, and
             * provideElviRexFilesHandler consumes it.
             */
            @Provides
            @JvmStatic
            fun provideGetPdfPath(parentComponent: ParentComponent): PdfPathProvider = PdfPathProvider(
                activity = parentComponent.activity()
            )


            /**
             * Binds PodFileStore to ElviRexFilesHandler, combining the PDF path provider above
             * with the FileOperations<File> the graph supplies.
             */
            @Provides
            @JvmStatic
            fun provideElviRexFilesHandler(
                getPdfPath: PdfPathProvider,
                storageHelper: FileOperations<File>
            ): PodFileStore = ElviRexFilesHandler(
                getPdfPath = getPdfPath,
                storageHelper = storageHelper
            )

            /**
             * Hands the OrderFlowInteractor from interactorMP to WebViewListenerImpl.
             */
            @Provides
            @JvmStatic
            fun webViewListener(
                interactor: OrderFlowInteractor
            ): WebViewListener = WebViewListenerImpl(interactor)

            /**
             * ElviRexOrder gets the same BooleanTeldeNia type that interactorMP receives as
             * isElviRexFeatureEnabled.
             */
            @Provides
            @JvmStatic
            fun provideIsElviRexOrder(
                isElviRexFeatureEnabled: BooleanTeldeNia
            ): ElviRexOrder = ElviRexOrder(isElviRexFeatureEnabled)

        }

    }

}
