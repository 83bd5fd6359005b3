package raldevo;

import analytics3.RemoteConfigRepo;


import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_demo.RaldeVoView;

import app.dependencies.AppDependencies;

import analytics7.EventRecorder;

import in.porter.driverapp.shared.root.payment_demo.RaldeVoInteractor;

import analytics14.AnalyticsTracker;

import payment.demo.RaldeVoParams;

import app.raldevo.RaldeVoPresenter;

import app.ui2.UiActions;

import app.prefs4.AppState;

import app.network.logging.ApiLogger;

import language.LocaleManager;

import root.config.BuildConfigUtil;

import app.retention.NetworkInterceptor;

import country.CountryRepo;

import role.RolesRepository;

import flashinfo.FlashValuesStore;

import app.localization2.LocalizationRepository;

import app.payment3.PaymentSdkBridge;

import app.deviceid.DeviceIdProvider;

import coroutine2.InteractorCoroutineExceptionHandler;

/**
 * Builds the payment demo component. It also passes the parent's bindings through its own
 * interface.
 */
public final class RaldeVoComponent {
  public static RaldeVoBuilder.RaldeVoComponent.RaldeVoComponentBuilder builder(
      ) {
    // Each call returns a new builder, so inputs are never shared between components.
    return new Builder();
  }

  /**
   * Setters reject null at once, and build() rejects params, view or parent left unset. Nothing is
   * wired until all three are present.
   */
  private static final class Builder implements RaldeVoBuilder.RaldeVoComponent.RaldeVoComponentBuilder {
    private RaldeVoBuilder.RaldeVoParentComponent parentComponent;

    private RaldeVoParams params;

    private RaldeVoView view;

    @Override
    public Builder params(RaldeVoParams params) {
      this.params = dagger.internal.Preconditions.<RaldeVoParams>checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
      this.parentComponent = dagger.internal.Preconditions.<RaldeVoBuilder.RaldeVoParentComponent>checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(RaldeVoView view) {
      this.view = dagger.internal.Preconditions.<RaldeVoView>checkNotNull(view);
      return this;
    }

    @Override
    public RaldeVoBuilder.RaldeVoComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(params, RaldeVoParams.class);
      dagger.internal.Preconditions.checkBuilderRequirement(view, RaldeVoView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(parentComponent, RaldeVoBuilder.RaldeVoParentComponent.class);
      return new ComponentImpl(parentComponent, params, view);
    }
  }

  /**
   * Holds the provider graph for one payment demo screen. interactorProvider holds the view used
   * as RaldeVoPresenter. interactorProviderProvider holds the RaldeVoInteractor.
   */
  private static final class ComponentImpl implements RaldeVoBuilder.RaldeVoComponent {
    private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

    /**
     * This registers the component as a binding. The router is built from it.
     */
    private final ComponentImpl self = this;

    dagger.internal.Provider<RaldeVoView> viewProvider;

    dagger.internal.Provider<RaldeVoPresenter> interactorProvider;

    dagger.internal.Provider<RaldeVoBuilder.RaldeVoComponent> componentProvider;

    dagger.internal.Provider<RaldeVoBuilder.RaldeVoParentComponent> parentComponentProvider;

    dagger.internal.Provider<RaldeVoParams> paramsProvider;

    dagger.internal.Provider<UiActions> uiUtilityProvider;

    dagger.internal.Provider<RaldeVoInteractor> interactorProviderProvider;

    dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

    dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    dagger.internal.Provider<RaldeVoRibInteractor> interactorInjectorProvider;

    dagger.internal.Provider<RaldeVoRouter> routerProvider;

    ComponentImpl(RaldeVoBuilder.RaldeVoParentComponent parentComponentParam,
        RaldeVoParams paramsParam, RaldeVoView viewParam) {
      // Assigned before initialize(), because inject() and the pass-through getters read it.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, paramsParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RaldeVoBuilder.RaldeVoParentComponent parentComponentParam,
        final RaldeVoParams paramsParam, final RaldeVoView viewParam) {
      // Factories keep the provider objects they receive. Each field must be assigned before the
      // line that passes it on, or a null is captured.
      this.viewProvider = (dagger.internal.Provider) dagger.internal.InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.interactorProvider = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider((dagger.internal.Provider) viewProvider);
      this.componentProvider = ((dagger.internal.Provider) dagger.internal.InstanceFactory.create(self));
      this.parentComponentProvider = (dagger.internal.Provider) dagger.internal.InstanceFactory.create(parentComponentParam);
      this.paramsProvider = (dagger.internal.Provider) dagger.internal.InstanceFactory.create(paramsParam);
      // Reads the parent's uiUtility on every get() and does not cache it.
      this.uiUtilityProvider = new UiUtilityProvider(parentComponentParam);
      // Wrapped in DoubleCheck. interactorMP() and the rib interactor pull from this same provider
      // object.
      this.interactorProviderProvider = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider(RaldeVoInteractorFactory.create((dagger.internal.Provider) parentComponentProvider, (dagger.internal.Provider) paramsProvider, (dagger.internal.Provider) uiUtilityProvider, (dagger.internal.Provider) interactorProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.interactorInjectorProvider = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider(RaldeVoInteractorInjectFactory.create((dagger.internal.Provider) interactorProviderProvider, (dagger.internal.Provider) interactorProvider, (dagger.internal.Provider) analyticsProvider, (dagger.internal.Provider) remoteConfigRepoProvider));
      // The router and the rib interactor it receives both come from the single
      // interactorInjectorProvider.
      this.routerProvider = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider(RaldeVoRouterFactory.create((dagger.internal.Provider) componentProvider, (dagger.internal.Provider) viewProvider, (dagger.internal.Provider) interactorInjectorProvider));
    }

    /**
     * Fills a rib interactor created outside this component. It reads the parent directly, not
     * through the provider fields. The view must implement RaldeVoPresenter, or this cast
     * throws ClassCastException.
     */
    private RaldeVoRibInteractor injectRaldeVoRibInteractor(
        RaldeVoRibInteractor instance) {
      rib.PresenterInjector.injectPresenter(instance, (RaldeVoPresenter) interactorProvider.get());
      RibMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Every pass-through getter below asks the parent on each call. Each throws if the parent
     * returns null, so callers never receive null.
     */
    @Override
    public Activity activity() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analytics() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public AppDependencies appDependencies() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public AuthRepository authRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public Context context() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CountryRepo countryRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the instance from the DoubleCheck-wrapped provider, not a freshly built one.
     */
    @Override
    public RaldeVoInteractor interactorMP() {
      return interactorProviderProvider.get();
    }

    /**
     * Requesting the router builds the rib interactor and the interactor on first use.
     */
    @Override
    public RaldeVoRouter raldeVoRouter() {
      return routerProvider.get();
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public RolesRepository rolesRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public void inject(RaldeVoRibInteractor rib) {
      injectRaldeVoRibInteractor(rib);
    }

    /**
     * No caching: a change in the parent's uiUtility binding is seen on the next get().
     */
    private static final class UiUtilityProvider implements dagger.internal.Provider<UiActions> {
      private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

      UiUtilityProvider(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    private static final class AnalyticsProvider implements dagger.internal.Provider<AnalyticsTracker> {
      private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

      AnalyticsProvider(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements dagger.internal.Provider<RemoteConfigRepo> {
      private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

      RemoteConfigRepoProvider(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
