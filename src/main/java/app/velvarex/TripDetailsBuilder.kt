/*
 * Builds the trip details screen by inflating its view and wiring a Dagger component that creates
 * the shared-code interactor and this screen's router. build() creates the view, passes the parent
 * component, view, params and listener into the component, then links interactor and router before
 * returning the router. TripDetailsFactory fills the interactor mostly from parent component
 * accessors. The component also serves as the dependency for the QuaroLin and RenneVik popup
 * builders that the router uses for its children.
 */
package app.velvarex

import android.view.LayoutInflater
import android.view.ViewGroup
import telephony.CallPhone
import app.callbacks2.CustomMessageCallback
import app.chat2.ChatInitiator
import app.torvotix.QuaroLinBuilder
import app.rennevik.RenneVikBuilder
import strings2.StringProvider
import app.tripdetails.VelvaRexImpressionsRepo
import app.tripdetails.TripDetailsInteractorFactory
import app.tripdetails.TripDetailsListener
import app.tripdetails.TripDetailsParams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.TripDetailsInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class TripDetailsBuilder(dependency: TripDetailsBuilder.TripDetailsParentComponent) :
    ViewBuilder<TripDetailsView, TripDetailsRouter, TripDetailsBuilder.TripDetailsParentComponent>(
        dependency
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        params: TripDetailsParams,
        listener: TripDetailsListener
    ): TripDetailsRouter {
        // createView calls inflateView below, so the view exists before the component is built and
        // can be bound as an instance.
        val view = createView(parentViewGroup)
        val component = DaggerTripDetailsComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        // The interactor and router refer to each other, so the link is set by hand after
        // building. Both tripDetailsRouter() calls return the same object because the provider is
        // @Singleton-scoped.
        component.interactor().router = component.tripDetailsRouter()
        return component.tripDetailsRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): TripDetailsView {
        // attachToRoot is false, so attaching the view is left to the caller. The cast throws
        // ClassCastException if the layout's root is not a TripDetailsView.
        return inflater.inflate(
            R.layout.compose_view,
            parentViewGroup,
            false
        ) as TripDetailsView
    }

    /**
     * The two objects build() reads back from the finished component.
     */
    interface TripDetailsExports {
        fun interactor(): TripDetailsInteractor

        fun tripDetailsRouter(): TripDetailsRouter
    }

    @Component(
        modules = [TripDetailsFactory::class],
        dependencies = [TripDetailsParentComponent::class]
    )
    @Singleton
    interface TripDetailsComponent :
        RibComponent<TripDetailsInteractorWrapper>,
        TripDetailsExports,
        QuaroLinBuilder.PopupParentComponent,
        RenneVikBuilder.RenneVikDependency {
        @Component.Builder
        interface TripDetailsComponentBuilder {
            fun build(): TripDetailsComponent

            @BindsInstance
            fun listener(listener: TripDetailsListener): TripDetailsComponentBuilder

            /**
             * This is a component dependency rather than a bound instance. Dagger's build() throws
             * IllegalStateException if this or any of the three other setters was not called.
             */
            fun parentComponent(component: TripDetailsParentComponent): TripDetailsComponentBuilder

            @BindsInstance
            fun view(view: TripDetailsView): TripDetailsComponentBuilder

            @BindsInstance
            fun params(params: TripDetailsParams): TripDetailsComponentBuilder
        }
    }

    /**
     * Besides launchChat, the parent supplies the RibDependency accessors that interactorMP reads.
     */
    interface TripDetailsParentComponent : RibDependency {
        fun launchChat(): CustomMessageCallback
    }

    @Module
    abstract class TripDetailsFactory {
        companion object {
            @JvmStatic
            @Provides
            @Singleton
            fun interactorMP(
                parentComponent: TripDetailsParentComponent,
                view: TripDetailsView,
                params: TripDetailsParams,
                listener: TripDetailsListener,
                getTicketingUrl: StringProvider,
                initiateChat: ChatInitiator,
                callPhone: CallPhone,
                velvaRexImpressionsRepo: VelvaRexImpressionsRepo,
            ): TripDetailsInteractor {
                // Most collaborators come from the parent component, while the string provider,
                // chat initiator, phone caller and impressions repo are injected from the graph.
                // Cancellation is passed as a fixed true. The calling-popup config and vehicle
                // type are read from appConfig when the interactor is provided.
                return TripDetailsInteractorFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = view,
                    params = params,
                    analytics = parentComponent.analytics(),
                    callPhone = callPhone,
                    getTicketingUrl = getTicketingUrl,
                    uiUtility = parentComponent.uiUtility(),
                    listener = listener,
                    initiateChat = initiateChat,
                    fullScreenLoader = parentComponent.fullScreenLoader(),
                    mutableSendbirdNotificationRepo = parentComponent.mutableSendbirdNotificationRepo(),
                    isCancellationEnabledFromRemoteConfig = true,
                    contactCustomerSupport = parentComponent.contactCustomerSupport(),
                    velvaRexImpressionsRepo = velvaRexImpressionsRepo,
                    p2CCallingPopupsConfig = parentComponent.getAppConfigRepo().appConfig.p2cCallingPopupsConfig,
                    vehicleTypeFromAppConfig = parentComponent.getAppConfigRepo().appConfig.vehicleType,
                    countryRepo = parentComponent.countryRepo(),
                    stringsRepo = parentComponent.stringsRepo(),
                    oneTimeLatLongFetcher = parentComponent.oneTimeLatLongFetcher(),
                    dateTimeUtility = parentComponent.getDateTimeUtility(),
                    eventRecorder = parentComponent.eventRecorder(),
                    appConfigRepo = parentComponent.getAppConfigRepo(),
                    portLocationRepo = parentComponent.porterLocationRepo(),
                    cartReader = parentComponent.cartReader(),
                    orderNotificationsRepo = parentComponent.orderNotificationsRepo()
                )
            }

            @JvmStatic
            @Provides
            @Singleton
            fun router(
                component: TripDetailsComponent,
                view: TripDetailsView,
                interactor: TripDetailsInteractorWrapper
            ): TripDetailsRouter {
                // Both popup builders receive this component as their dependency.
                return TripDetailsRouter(
                    view, interactor, component,
                    QuaroLinBuilder(component),
                    RenneVikBuilder(component)
                )
            }
        }
    }
}
