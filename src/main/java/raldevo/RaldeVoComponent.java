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
      this.params = Injection.Preconditions.<RaldeVoParams>checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
      this.parentComponent = Injection.Preconditions.<RaldeVoBuilder.RaldeVoParentComponent>checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(RaldeVoView view) {
      this.view = Injection.Preconditions.<RaldeVoView>checkNotNull(view);
      return this;
    }

    @Override
    public RaldeVoBuilder.RaldeVoComponent build() {
      Injection.Preconditions.checkBuilderRequirement(params, RaldeVoParams.class);
      Injection.Preconditions.checkBuilderRequirement(view, RaldeVoView.class);
      Injection.Preconditions.checkBuilderRequirement(parentComponent, RaldeVoBuilder.RaldeVoParentComponent.class);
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

    Injection.Provider<RaldeVoView> viewProvider;

    Injection.Provider<RaldeVoPresenter> interactorProvider;

    Injection.Provider<RaldeVoBuilder.RaldeVoComponent> componentProvider;

    Injection.Provider<RaldeVoBuilder.RaldeVoParentComponent> parentComponentProvider;

    Injection.Provider<RaldeVoParams> paramsProvider;

    Injection.Provider<UiActions> uiUtilityProvider;

    Injection.Provider<RaldeVoInteractor> interactorProviderProvider;

    Injection.Provider<AnalyticsTracker> analyticsProvider;

    Injection.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Injection.Provider<RaldeVoRibInteractor> interactorInjectorProvider;

    Injection.Provider<RaldeVoRouter> routerProvider;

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
      this.viewProvider = (Injection.Provider) Injection.InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.interactorProvider = (Injection.Provider) Injection.DoubleCheck.provider((Injection.Provider) viewProvider);
      this.componentProvider = ((Injection.Provider) Injection.InstanceFactory.create(self));
      this.parentComponentProvider = (Injection.Provider) Injection.InstanceFactory.create(parentComponentParam);
      this.paramsProvider = (Injection.Provider) Injection.InstanceFactory.create(paramsParam);
      // Reads the parent's uiUtility on every get() and does not cache it.
      this.uiUtilityProvider = new UiUtilityProvider(parentComponentParam);
      // Wrapped in DoubleCheck. interactorMP() and the rib interactor pull from this same provider
      // object.
      this.interactorProviderProvider = (Injection.Provider) Injection.DoubleCheck.provider(RaldeVoInteractorFactory.create((Injection.Provider) parentComponentProvider, (Injection.Provider) paramsProvider, (Injection.Provider) uiUtilityProvider, (Injection.Provider) interactorProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.interactorInjectorProvider = (Injection.Provider) Injection.DoubleCheck.provider(RaldeVoInteractorInjectFactory.create((Injection.Provider) interactorProviderProvider, (Injection.Provider) interactorProvider, (Injection.Provider) analyticsProvider, (Injection.Provider) remoteConfigRepoProvider));
      // The router and the rib interactor it receives both come from the single
      // interactorInjectorProvider.
      this.routerProvider = (Injection.Provider) Injection.DoubleCheck.provider(RaldeVoRouterFactory.create((Injection.Provider) componentProvider, (Injection.Provider) viewProvider, (Injection.Provider) interactorInjectorProvider));
    }

    /**
     * Fills a rib interactor created outside this component. It reads the parent directly, not
     * through the provider fields. The view must implement RaldeVoPresenter, or this cast
     * throws ClassCastException.
     */
    private RaldeVoRibInteractor injectRaldeVoRibInteractor(
        RaldeVoRibInteractor instance) {
      rib.PresenterInjector.injectPresenter(instance, (RaldeVoPresenter) interactorProvider.get());
      RibMembersInjector.injectAnalytics(instance, Injection.Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Injection.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Every pass-through getter below asks the parent on each call. Each throws if the parent
     * returns null, so callers never receive null.
     */
    @Override
    public Activity activity() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public AppDependencies appDependencies() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public AuthRepository authRepository() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public Context context() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CountryRepo countryRepo() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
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
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Injection.Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public void inject(RaldeVoRibInteractor rib) {
      injectRaldeVoRibInteractor(rib);
    }

    /**
     * No caching: a change in the parent's uiUtility binding is seen on the next get().
     */
    private static final class UiUtilityProvider implements Injection.Provider<UiActions> {
      private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

      UiUtilityProvider(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return Injection.Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    private static final class AnalyticsProvider implements Injection.Provider<AnalyticsTracker> {
      private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

      AnalyticsProvider(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Injection.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Injection.Provider<RemoteConfigRepo> {
      private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

      RemoteConfigRepoProvider(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Injection.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
