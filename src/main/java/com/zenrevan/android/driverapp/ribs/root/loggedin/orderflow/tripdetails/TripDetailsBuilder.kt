/*
 * Assembles the trip details screen by inflating its view, building a Dagger component over the
 * parent dependency and the bound view, params and listener, and returning the router. The
 * module's scoped provider creates one multiplatform interactor per component from parent
 * services, injected helpers and remote-config and app-config values. An unscoped provider builds
 * the router around the view, the interactor and two child components created from this component.
 * Because the interactor exists before the router, build assigns the router onto it before
 * returning.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import ribdependency.RibParentDependency
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import tripdetailsmp.TripDetailsMP
import app.tripdetails.TripDetailsListener
import app.tripdetails.TripDetailsParams
import app.tripdetails.VelvaRexImpressionsRepo
import app.velvarex.TripDetailsRouter
import ticketing.GetTicketingUrl
import telephony.CallPhone
import app.chat2.ChatInitiator
import p2ccallingpopup.P2CCallingPopupComponent
import rennevik.RenneVikComponent
import featureflags.FeatureEnabler
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import javax.inject.Scope
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.TripDetailsBuilder as TripDetailsInteractorMpBuilder

class TripDetailsBuilder(dependency: TripDetailsParentComponent) :
  ViewBuilder<TripDetailsView, TripDetailsRouter, TripDetailsBuilder.TripDetailsParentComponent>(dependency) {

  /**
   * Adds chat initiation to the common parent dependency; the interactor provider calls it to
   * obtain the chat initiator.
   */
  interface TripDetailsParentComponent : RibParentDependency {
    fun initiateChat(): ChatInitiator
  }

  /**
   * A new view and component on every call, so repeated calls produce independent screens, each
   * with its own scoped interactor.
   */
  fun build(parentViewGroup: ViewGroup, params: TripDetailsParams, listener: TripDetailsListener): TripDetailsRouter {
    val view = createView(parentViewGroup)
    val component: TripDetailsComponent = DaggerTripDetailsBuilder_TripDetailsComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .build()
    val router = component.tripDetailsRouter()
    // interactor() returns the scoped instance the module created, so the router is wired into the
    // same object the screen runs on.
    component.interactor().router = router
    // Each call to the component's router accessor runs the unscoped provider, so the router is
    // fetched once and the same instance assigned to the interactor is returned.
    return router
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TripDetailsView =
    inflater.inflate(R.layout.rib_trip_details, parentViewGroup, false) as TripDetailsView

  /**
   * Accessors the generated component implements so build can reach the router and the scoped
   * interactor.
   */
  interface TripDetailsScope {
    fun tripDetailsRouter(): TripDetailsRouter
    fun interactor(): TripDetailsMP
  }

  /**
   * Scoped providers yield one instance per TripDetailsComponent.
   */
  @Scope
  private annotation class TripDetailsComponentScope

  @TripDetailsComponentScope
  @Component(
    modules = [TripDetailsBuilder.Module::class],
    dependencies = [TripDetailsParentComponent::class],
  )
  /**
   * Also serves as the parent for the P2C calling popup and RenneVik child components, which lets
   * the router provider construct both from this component.
   */
  interface TripDetailsComponent :
    TripDetailsScope,
    P2CCallingPopupComponent.ParentComponent,
    RenneVikComponent.ParentComponent,
    InteractorComponent<TripDetailsInteractor> {

    /**
     * The parent is a component dependency and view, params and listener are bound instances; each
     * must be supplied before build(), which Dagger's generated builder checks.
     */
    @Component.Builder
    interface TripDetailsComponentBuilder {

      fun parentComponent(parent: TripDetailsParentComponent): TripDetailsComponentBuilder

      @BindsInstance
      fun view(view: TripDetailsView): TripDetailsComponentBuilder

      @BindsInstance
      fun params(params: TripDetailsParams): TripDetailsComponentBuilder

      @BindsInstance
      fun listener(listener: TripDetailsListener): TripDetailsComponentBuilder

      fun build(): TripDetailsComponent
    }
  }

  @dagger.Module
  abstract class Module {

    @dagger.Module
    companion object {

      /**
       * getTicketingUrl, callPhone and velvaRexImpressionsRepo arrive as injected parameters while
       * everything else is read from the parent here. The order-cancellation flag is evaluated
       * once through FeatureEnabler, and the popup config and vehicle type are read at the same
       * moment, so the interactor keeps the values current when the component was built.
       */
      @Provides
      @JvmStatic
      @TripDetailsComponentScope
      internal fun interactorMP(
        parentComponent: TripDetailsParentComponent,
        view: TripDetailsView,
        params: TripDetailsParams,
        listener: TripDetailsListener,
        getTicketingUrl: GetTicketingUrl,
        callPhone: CallPhone,
        velvaRexImpressionsRepo: VelvaRexImpressionsRepo,
      ): TripDetailsMP = TripDetailsInteractorMpBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        view = view,
        params = params,
        analytics = parentComponent.analytics(),
        callPhone = callPhone,
        getTicketingUrl = getTicketingUrl,
        uiUtility = parentComponent.uiUtility(),
        listener = listener,
        chatInitiator = parentComponent.initiateChat(),
        fullScreenLoader = parentComponent.fullScreenLoader(),
        chatNotificationRepository = parentComponent.mutableSendbirdNotificationRepo(),
        isOrderCancellationEnabled = FeatureEnabler.enabled(
          parentComponent
            .remoteConfigRepo
            .remoteConfig
            .featureEnablerConfig
            .orderCancellation,
          353,
        ),
        messageManager = parentComponent.contactCustomerSupport(),
        velvaRexImpressionsRepo = velvaRexImpressionsRepo,
        rcConfig = parentComponent.remoteConfigRepo.remoteConfig.p2CCallingPopupsConfig,
        vehicleType = parentComponent.appConfigRepo.appConfig.vehicleType,
        countryRepo = parentComponent.countryRepo(),
        strings = parentComponent.stringsRepo(),
      )

      /**
       * Builds the router around the view and interactor, creating the P2C calling popup and
       * RenneVik child components with this component as their parent.
       */
      @Provides
      @JvmStatic
      internal fun router(
        component: TripDetailsComponent,
        view: TripDetailsView,
        interactor: TripDetailsInteractor,
      ): TripDetailsRouter {
        return TripDetailsRouter(
          view = view,
          interactor = interactor,
          component = component,
          p2CCallingPopupComponent = P2CCallingPopupComponent(component),
          renneVikComponent = RenneVikComponent(component),
        )
      }
    }
  }
}
