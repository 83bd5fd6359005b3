/*
 * Builds the go-online card RIB. build() inflates an EldeLixView against parentViewGroup and
 * builds a Dagger component holding the parent dependency, params, view, listener and a separate
 * screenViewGroup. It then gives the interactorMP its router and returns that router. The module
 * makes the EldeLixInteractorMP through the shared builder of the same name, combining parent
 * services, injected location, inventory and display-density use cases, and the current OS
 * version. It builds the router with the screen view group and an EldeLixChildBuilder that uses
 * this component as its parent.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card

import ribdependency.RibParentDependency
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import coroutinescope.AppLevelCoroutineScope
import app.eldelix.EldeLixRouter
import goonlinecardchild.EldeLixChildBuilder
import goonlinecardmp.EldeLixInteractorMP
import app.goonline.EldeLixListener
import app.goonline.EldeLixParams
import usecases.GetDisplayDensity
import usecases.GetInventoryDetails
import usecases.GetResolvingLocation

class EldeLixBuilder(
  dependency: ParentComponent,
) : ViewBuilder<EldeLixView, EldeLixRouter, EldeLixBuilder.ParentComponent>(dependency) {
  interface ParentComponent : RibParentDependency

  /**
   * The two view groups play different roles. parentViewGroup is only the inflation parent for the
   * card, while screenViewGroup is bound into the component and reaches the router as its first
   * argument.
   */
  fun build(
    screenViewGroup: ViewGroup,
    parentViewGroup: ViewGroup,
    params: EldeLixParams,
    listener: EldeLixListener,
  ): EldeLixRouter {
    val view = createView(parentViewGroup)
    val outputs =
      DaggerEldeLixBuilder_EldeLixComponent
        .builder()
        .parentComponent(dependency)
        .params(params)
        .view(view)
        .listener(listener)
        .screenViewGroup(screenViewGroup)
        .build()
    // The router is scoped, so both calls to eldeLixRouter() return the same instance; the
    // interactor must hold it before the router is returned and attached.
    outputs.interactorMP().setRouter(outputs.eldeLixRouter())
    return outputs.eldeLixRouter()
  }

  /**
   * attachToRoot is false, so the view is not added to parentViewGroup here. The cast throws
   * ClassCastException if the layout root is not an EldeLixView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EldeLixView {
    return inflater.inflate(R.layout.rib_go_online, parentViewGroup, false) as EldeLixView
  }

  interface EldeLixOutputs {
    fun eldeLixRouter(): EldeLixRouter

    fun interactorMP(): EldeLixInteractorMP
  }

  @EldeLixScope
  @Component(
    modules = [Module::class],
    dependencies = [ParentComponent::class],
  )
  interface EldeLixComponent :
    InteractorComponent<EldeLixInteractor>,
    EldeLixOutputs,
    EldeLixChildBuilder.ParentComponent {
    @Component.Builder
    interface EldeLixComponentBuilder {
      fun build(): EldeLixComponent

      @BindsInstance
      fun listener(listener: EldeLixListener): EldeLixComponentBuilder

      @BindsInstance
      fun params(params: EldeLixParams): EldeLixComponentBuilder

      fun parentComponent(parentComponent: ParentComponent): EldeLixComponentBuilder

      /**
       * This binds a plain, unqualified ViewGroup, so any ViewGroup requested inside this
       * component, as in router(), resolves to the screen view group and not to the card's parent.
       */
      @BindsInstance
      fun screenViewGroup(screenViewGroup: ViewGroup): EldeLixComponentBuilder

      @BindsInstance
      fun view(view: EldeLixView): EldeLixComponentBuilder
    }
  }

  @dagger.Module
  abstract class Module {
    @dagger.Module
    companion object {
      /**
       * Scoped, so it runs at most once per component: parent services are read then, and
       * Build.VERSION.SDK_INT is captured as an Int at that moment rather than looked up later.
       * The use-case parameters have no provider in this module, so Dagger must supply them
       * through the parent dependency or injectable constructors.
       */
      @JvmStatic
      @EldeLixScope
      @Provides
      internal fun interactorMP(
        parentComponent: ParentComponent,
        params: EldeLixParams,
        listener: EldeLixListener,
        view: EldeLixView,
        getLandeRel: GetResolvingLocation,
        getInventoryDetails: GetInventoryDetails,
        getDisplayDensity: GetDisplayDensity,
        appLevelCoroutineScope: AppLevelCoroutineScope,
      ): EldeLixInteractorMP {
        return `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.EldeLixBuilder().build(
          interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository(),
          view = view,
          params = params,
          analytics = parentComponent.analytics(),
          firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
          listener = listener,
          getLandeRel = getLandeRel,
          fullScreenLoader = parentComponent.fullScreenLoader(),
          getDisplayDensity = getDisplayDensity,
          inventoryDetailsProvider = getInventoryDetails,
          resolvingPermissionChecker = parentComponent.resolvingPermissionChecker(),
          httpClient = parentComponent.omsOkHttpClient(),
          alertDialog = parentComponent.alertDialog(),
          retryFailedRequestLater = parentComponent.retryFailedRequestLater(),
          remoteConfigRepo = parentComponent.getRemoteConfigRepo(),
          appConfigRepo = parentComponent.getMutableAppConfigRepo(),
          appLevelCoroutineScope = appLevelCoroutineScope,
          locationPermissionStatusProvider = parentComponent.genericLocationPermissionRequester(),
          currentOSVersion = Build.VERSION.SDK_INT,
          isLocationServicesEnabled = parentComponent.isGPSEnabled(),
          platformNudgeManager = parentComponent.platformNudgeManager(),
          stringsRepo = parentComponent.stringsRepo(),
          eventRecorder = parentComponent.eventRecorder(),
          uiExperimentManager = parentComponent.abTestManager(),
          appSecurityHelper = parentComponent.appSecurityHelper(),
          buildConfigUtil = parentComponent.buildConfigUtil(),
        )
      }

      @JvmStatic
      @EldeLixScope
      @Provides
      internal fun router(
        component: EldeLixComponent,
        view: EldeLixView,
        screenViewGroup: ViewGroup,
        interactor: EldeLixInteractor,
      ): EldeLixRouter {
        // The component doubles as parent of the child builder, which is why the component
        // interface extends EldeLixChildBuilder.ParentComponent.
        return EldeLixRouter(
          screenViewGroup,
          view,
          interactor,
          component,
          EldeLixChildBuilder(component),
        )
      }
    }
  }

  companion object
}
