/*
 * Builds one RIB and its Dagger component. build() inflates the view and gives it the parent's
 * dummy order assistant. It then binds the call's arguments and the view into a new component,
 * backed by the parent component, and sets the resulting router on the interactor. EldeLixModule
 * provides the router, the consent and dialog helpers, and an EldeLixInteractor made by
 * EldeLixInteractorFactory from parent and graph dependencies. Every provider is EldeLixScope, so
 * each component hands out one router and one interactor.
 */
package app.eldelix

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import app.assistant.ViewEventHandler
import app.dialog2.DialogShower
import app.goonline.EldeLixInteractorFactory
import app.goonline.EldeLixListener
import app.goonline.EldeLixParams
import app.merch.audit.RenlaTecBuilder
import app.permissions.RequestBatteryOptimization
import app.storage2.KeyValueStore
import app.ui2.UiActions
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.view.EldeLixView
import consent.ConsentPopupAction
import consent.FgsConsentStatusTracker
import consent.MaybeShowFGSConsentPopup as MaybeShowFgsConsentPopup
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import devicecontrol.AudioPlayer
import devicecontrol.NetworkInfo2
import download.RequestLogger
import fenlelix.AppCoroutineScope
import location.provider.OneTimeLatLongFetcher
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.EldeLixInteractor
import root.config.DeviceInventoryProvider
import root.config.TextProvider
import training.data.TrainingSyncStatusProvider
import app.usecases.ExponentialThrottle

/**
 * The dependency is the parent component; its provision methods also feed the new component's
 * graph.
 */
class EldeLixBuilder internal constructor(dependency: EldeLixBuilder.EldeLixParentComponent) :
  ViewBuilder<EldeLixView, EldeLixRouter, EldeLixBuilder.EldeLixParentComponent>(dependency) {
  fun build(
    screenViewGroup: ViewGroup,
    parentViewGroup: ViewGroup,
    params: EldeLixParams,
    listener: EldeLixListener
  ): EldeLixRouter {
    // The view must exist before the component is built, because it is bound into the graph as an
    // instance and later passed to the interactor as its presenter.
    val view = createView(parentViewGroup)
    // Uses the parent's dummyOrderAssistant() directly rather than through the graph; the
    // canUseSwipeButtonV2 flag from params is applied here, before any interactor exists.
    view.setOrderAssistant(dependency.dummyOrderAssistant(), params.canUseSwipeButtonV2)
    // Each setter on this builder must be called before build(); Dagger's builder throws
    // IllegalStateException at build() for any missing one.
    val component =
      app.eldelix.DaggerEldeLixComponent.builder().parentComponent(
        dependency
      ).params(params).screenViewGroup(screenViewGroup).listener(listener).view(view).build()
    component.interactorMP().router = component.eldeLixRouter()
    return component.eldeLixRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EldeLixView {
    // attachToRoot is false because the router attaches the view later. The cast fails if the
    // layout root is not a EldeLixView.
    return inflater.inflate(R.layout.layout_home_go_online_card, parentViewGroup, /*attachToRoot=*/false) as
        EldeLixView
  }
  @Module
  abstract class EldeLixModule {
    internal companion object {
      /**
       * Scoped, so repeated eldeLixRouter() calls return one router. screenViewGroup is the
       * container the router later attaches the child audit RIB to.
       */
      @EldeLixScope
      @Provides
      @JvmStatic
      fun router(
        component: EldeLixComponent,
        view: EldeLixView,
        screenViewGroup: ViewGroup,
        interactor: EldeLixNode
      ): EldeLixRouter {
        // The component itself serves as the audit builder's dependency, which works because
        // EldeLixComponent extends TwoWAuditHomeDependency.
        return EldeLixRouter(screenViewGroup, view, interactor, component,
            RenlaTecBuilder(component))
      }
      /**
       * Binds battery-optimization requests as the component's only ConsentPopupAction, which
       * interactorMP receives.
       */
      @EldeLixScope
      @Provides
      @JvmStatic
      fun requestBatteryOptimization(parentComponent: EldeLixParentComponent): ConsentPopupAction  {
        return RequestBatteryOptimization(
          powerStats = parentComponent.powerStats(),
          eventRecorder = parentComponent.eventRecorder(),
          context = parentComponent.activity())
      }
      /**
       * Wraps the parent's alertDialog once per component, and the FGS consent popup provider
       * below uses that same scoped DialogShower.
       */
      @EldeLixScope
      @Provides
      @JvmStatic
      fun provideAlertDialogWrapper(parentComponent: EldeLixParentComponent): DialogShower {
        return app.dialog2.AlertDialogShower(alertDialog = parentComponent.alertDialog())
      }
      /**
       * Combines the parent's permissionChecker with the graph's FgsConsentStatusTracker and the
       * scoped DialogShower.
       */
      @EldeLixScope
      @Provides
      @JvmStatic
      fun provideMaybeShowFGSConsentPopup(parentComponent: EldeLixParentComponent, fgsConsentStatusTracker: FgsConsentStatusTracker, alertDialogWrapper: DialogShower): MaybeShowFgsConsentPopup {
        return MaybeShowFgsConsentPopup(permissionChecker = parentComponent.permissionChecker(), fgsConsentStatusTracker = fgsConsentStatusTracker, alertDialogWrapper = alertDialogWrapper)
      }
      /**
       * Parameters other than parentComponent, params, listener and view are resolved from the
       * graph; most other factory inputs are read straight from parentComponent.
       */
      @EldeLixScope
      @Provides
      @JvmStatic
      fun interactorMP(
        parentComponent: EldeLixParentComponent,
        params: EldeLixParams,
        listener: EldeLixListener,
        view: EldeLixView,
        oneTimeLatLongFetcher: OneTimeLatLongFetcher,
        getInventoryDetails: DeviceInventoryProvider,
        getDisplayDensity: TextProvider,
        appLevelCoroutineScope: AppCoroutineScope,
        exponentialThrottleUseCase: ExponentialThrottle,
        requestBatteryOptimization: ConsentPopupAction,
        maybeShowFGSConsentPopup: MaybeShowFgsConsentPopup,
        retryFailedRequestLater: RequestLogger,
        getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
        assistantHelper: AudioPlayer,
        uiUtility: UiActions,
        networkIPAddress: NetworkInfo2,
        sharedAppState: KeyValueStore,
      ): EldeLixInteractor {
        // Build.VERSION.SDK_INT is read when the interactor is provided. localeStream is taken
        // from the same appLanguageRepository that is also passed whole. Two separate HTTP clients
        // (oms and gateway) are passed. alertDialog also goes in raw, besides being wrapped for
        // the FGS popup.
        return EldeLixInteractorFactory().build(coroutineExceptionHandler =
            parentComponent.interactorCoroutineExceptionHandler(), appLanguageRepository =
            parentComponent.appLanguageRepository(), presenter = view, params = params, analytics
            = parentComponent.analytics(), firebaseAnalyticsManager =
            parentComponent.firebaseAnalyticsManager(), listener = listener, enableGPS =
            parentComponent.enableGPS(), oneTimeLatLongFetcher = oneTimeLatLongFetcher, fullScreenLoader =
            parentComponent.fullScreenLoader(), displayDensity = getDisplayDensity,
            inventoryDetails = getInventoryDetails, resolvingPermissionChecker =
            parentComponent.resolvingPermissionChecker(), httpClient =
            parentComponent.omsOkHttpClient(), alertDialog = parentComponent.alertDialog(),
            retryFailedRequestLater = retryFailedRequestLater, remoteConfigRepo =
            parentComponent.getRemoteConfigRepo(), appConfigRepo =
            parentComponent.getMutableAppConfigRepo(), appLevelCoroutineScope =
            appLevelCoroutineScope, genericLocationPermissionRequester =
            parentComponent.genericLocationPermissionRequester(), buildVersion =
            Build.VERSION.SDK_INT, deferredIsGpsEnabled = parentComponent.deferredIsGpsEnabled(), platformNudgeManager = parentComponent.platformNudgeManager(), stringsRepo = parentComponent.stringsRepo(), eventRecorder = parentComponent.eventRecorder(), appSecurityHelper = parentComponent.appSecurityHelper(), buildConfigUtil = parentComponent.buildConfigUtil(), localeStream = parentComponent.appLanguageRepository().provideLocaleStream(), exponentialThrottleUseCase = exponentialThrottleUseCase, requestBatteryOptimization = requestBatteryOptimization, maybeShowFGSConsentPopup = maybeShowFGSConsentPopup, getIsDummyOrderRunningStream = getIsDummyOrderRunningStream, assistantHelper = assistantHelper, uiUtility = uiUtility, networkIPAddress = networkIPAddress, rootPrefs = parentComponent.rootPrefs(), gatewayHttpClient = parentComponent.gatewayOkHttpClient(), sharedAppState = sharedAppState)
      }
    }

  }
  /**
   * Extending TwoWAuditHomeDependency lets this component be handed directly to
   * RenlaTecBuilder.
   */
  @Component(modules = [EldeLixModule::class], dependencies = [EldeLixParentComponent::class])
  @EldeLixScope
  interface EldeLixComponent : RibComponent<EldeLixNode>,
      EldeLixBuildResult, RenlaTecBuilder.TwoWAuditHomeDependency {
    @Component.Builder
    interface EldeLixComponentBuilder {
      fun parentComponent(parentComponent: EldeLixParentComponent): EldeLixComponentBuilder

      @BindsInstance
      fun params(params: EldeLixParams): EldeLixComponentBuilder

      @BindsInstance
      fun listener(listener: EldeLixListener): EldeLixComponentBuilder

      /**
       * The outer screen container, separate from the view's parentViewGroup given to build().
       */
      @BindsInstance
      fun screenViewGroup(screenViewGroup: ViewGroup): EldeLixComponentBuilder

      /**
       * Binding the view lets router() and interactorMP() receive the instance build() created and
       * configured.
       */
      @BindsInstance
      fun view(view: EldeLixView): EldeLixComponentBuilder

      fun build(): EldeLixComponent
    }
  }
  /**
   * The two getters build() calls to wire the interactor to its router and return the router.
   */
  interface EldeLixBuildResult {
    fun eldeLixRouter(): EldeLixRouter
    fun interactorMP(): EldeLixInteractor
  }
    /**
     * Extra requirements on the parent beyond RibDependency; each getter here becomes a binding in
     * this component.
     */
    interface EldeLixParentComponent : RibDependency {
    /**
     * Can satisfy the TrainingSyncStatusProvider parameter of interactorMP.
     */
    fun getIsDummyOrderRunningStream(): TrainingSyncStatusProvider
    /**
     * Not used through the graph; build() calls it to configure the view.
     */
    fun dummyOrderAssistant(): ViewEventHandler<DummyOrderAssistant.Event2>
    /**
     * Can satisfy the KeyValueStore parameter that interactorMP passes as sharedAppState.
     */
    fun sharedAppState(): KeyValueStore
  }
}
