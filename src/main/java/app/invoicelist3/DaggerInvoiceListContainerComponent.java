package app.invoicelist3;

import analytics3.RemoteConfigRepo;

import root.config.ErrorMessageResolverFactory;

import root.config.ErrorMessageResolver;

import root.config.TeldeNia;

import analytics14.AnalyticsTracker;


import analytics7.EventRecorder;

import app.prefs4.AppState;

import app.products.DefaultProductsLoader;

import app.deviceid.DeviceIdProvider;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.errors.AppSessionFactory;

import app.errors.EkDependency;

import app.errors.RootFactory;

import app.errors.NoArgFactory;

import app.errors.DefaultStateFactory;

import app.errors.ErrorWhitelist;

import app.errors.SessionStateFactory;

import app.errors.ErrorToaster;

import app.errors.CompositeFactory;

import app.errors.CoroutineErrorProcessor;

import app.errors.CoroutineExceptionHandlerProvider;

import app.errors.PresenterOwnerFactory;

import app.errors.EmptyStateFactory;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import failure.FailureListener;

import crash.CrashReporter;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

import dradator.DradaTorFeature;

import rib.PresenterInjector;

import invoicelist.container.InvoiceListContainerDependency;

import android.app.Activity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container.InvoiceListContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor;

/**
 * Wires the invoice-list container from a parent component, a shared dependency and a view.
 * Bindings marked memoized exist once per built component.
 */
public final class DaggerInvoiceListContainerComponent {
  /**
   * Each call returns a fresh, empty builder, so builders are never shared between components.
   */
  public static InvoiceListContainerBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * All three setters must be called before build(). Each setter rejects null at once, and calling
   * one twice keeps the last value.
   */
  private static final class Builder implements InvoiceListContainerBuilder.Component.Builder {
    private InvoiceListContainerDependency dependency;

    private InvoiceListContainerView viewInstance;

    private InvoiceListContainerBuilder.ParentComponent parentComponent;

    @Override
    public InvoiceListContainerBuilder.Component build() {
      // Throws IllegalStateException naming the missing type if its setter was never called.
      Preconditions.checkBuilderRequirement(dependency, InvoiceListContainerDependency.class);
      Preconditions.checkBuilderRequirement(viewInstance, InvoiceListContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, InvoiceListContainerBuilder.ParentComponent.class);
      // The constructor takes its arguments in a different order from the setters.
      return new ComponentImpl(parentComponent, dependency, viewInstance);
    }

    @Override
    public Builder parentComponent(InvoiceListContainerBuilder.ParentComponent parentComponent) {
      // A null is rejected here with NullPointerException, so build() only has to check for values
      // that were never set.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(InvoiceListContainerDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(InvoiceListContainerView view) {
      this.viewInstance = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * One instance per build() call. Memoized bindings such as the interactor, host, presenter and
   * router are shared only within this instance.
   */
  private static final class ComponentImpl implements InvoiceListContainerBuilder.Component {
    private final ComponentImpl self;

    Provider<InvoiceListContainerView> viewProvider;

    Provider<InvoiceListContainerBuilder.Component> componentProvider;

    Provider<InvoiceListContainerBuilder.ParentComponent> parentComponentProvider;

    Provider<CoroutineExceptionHandlerProvider> sessionManagerProvider;

    Provider<InvoiceListContainerDependency> sharedDependencyProvider;

    Provider<TeldeNia> appUserProvider;

    Provider<InvoiceListContainerInteractor> interactorProvider;

    Provider<DradaTorFeature> presenterProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<InvoiceListContainerInteractorHost> injectableInteractorProvider;

    Provider<InvoiceListContainerRouter> routerProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<CrashReporter> porterCrashlyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    Provider<ErrorWhitelist> dependencyProvider;

    Provider<DeviceIdProvider> getDeviceIdProvider;

    Provider<DefaultProductsLoader> defaultProductsProvider;

    Provider<EkDependency> dataSourceProvider;

    Provider<CoroutineErrorProcessor> dataSourceRepositoryProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    Provider<ErrorMessageResolver> userRepositoryProvider;

    Provider<ErrorToaster> sessionProvider;

    Provider<FailureListener> requestFailureListenerProvider;

    ComponentImpl(InvoiceListContainerBuilder.ParentComponent parentComponent,
        InvoiceListContainerDependency dependency, InvoiceListContainerView view) {
      // The component hands itself to componentProvider, so the router receives this very
      // component rather than the parent.
      this.self = this;
      // Accessors and injectInteractor read this field, while initialize works from its own
      // parameter.
      this.parentComponent = parentComponent;
      initialize(parentComponent, dependency, view);
    }

    private final InvoiceListContainerBuilder.ParentComponent parentComponent;

    // Wires every binding of this component; later providers depend on earlier ones.
    private void initialize(InvoiceListContainerBuilder.ParentComponent parentComponent,
        InvoiceListContainerDependency dependency, InvoiceListContainerView view) {
      // Each create call captures a provider field's current value. If a line moves below its
      // first use, null is passed into that factory, and the failure only surfaces when get() is
      // first called.
      this.viewProvider = InstanceFactory.create(view);
      // Memoized, so the component's own host and any host passed to inject() receive the same
      // presenter.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(viewProvider));
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // These adapters are unscoped. Every get() asks the parent again and throws
      // NullPointerException if the parent returns null.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.porterCrashlyticsProvider = new CrashlyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.analyticsManagerProvider = new ComponentImpl.AnalyticsManagerProvider(parentComponent);
      this.appStateProvider = new AppStateProvider(parentComponent);
      // Unscoped, so each get() builds a new instance from two no-argument factories and the
      // analytics manager.
      this.dependencyProvider = SessionStateFactory.create(NoArgFactory.create(),
          DefaultStateFactory.create(), analyticsManagerProvider);
      this.getDeviceIdProvider = new GetDeviceIdProvider(parentComponent);
      this.defaultProductsProvider = new DefaultProductsProvider(parentComponent);
      // Unscoped like the rest of this chain. In practice it runs only when the interactor is
      // first built, because the interactor is memoized.
      this.dataSourceProvider = RootFactory.create(mainApplicationProvider, porterCrashlyticsProvider, remoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, dependencyProvider, getDeviceIdProvider, defaultProductsProvider);
      this.dataSourceRepositoryProvider = PresenterOwnerFactory.create(dataSourceProvider);
      this.stringsRepoProvider = new StringsRepoProvider(parentComponent);
      this.userRepositoryProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.sessionProvider = AppSessionFactory.create(mainApplicationProvider, userRepositoryProvider);
      // The chain feeds only the interactor factory, so it is evaluated once per component.
      this.sessionManagerProvider = CompositeFactory.create(dataSourceRepositoryProvider, sessionProvider);
      this.sharedDependencyProvider = InstanceFactory.create(dependency);
      this.appUserProvider = new AppUserProvider(parentComponent);
      // Memoized: the same interactor goes to the host, the failure listener and interactorMP().
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, sessionManagerProvider, sharedDependencyProvider, viewProvider, appUserProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // Memoized host that wraps the memoized interactor, so the router and callers of the host
      // share one instance.
      this.injectableInteractorProvider = DoubleCheck.provider(InvoiceListContainerInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router takes this component, the view and the memoized host; there is one router per
      // component.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, injectableInteractorProvider));
      // Built from the same interactor instance, so failures reach the interactor the host is
      // driving.
      this.requestFailureListenerProvider = DoubleCheck.provider(FailureListenerFactory.create(interactorProvider));
    }

    /**
     * Fills members on a host created outside this component. Analytics and remote config are read
     * from the parent on every call, not through the adapters.
     */
    private InvoiceListContainerInteractorHost injectInteractor(
        InvoiceListContainerInteractorHost instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Throws NullPointerException if the parent returns null for either value.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public Activity activity() {
      // Every forwarding accessor calls the parent each time without caching and throws
      // NullPointerException on a null result.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public InvoiceListContainerInteractor interactorMP() {
      // Returns the memoized interactor, the same one wired into the host and the failure
      // listener.
      return interactorProvider.get();
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public CrashReporter porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public FailureListener requestFailureListener() {
      // Memoized, and it wraps the same interactor instance as the host.
      return requestFailureListenerProvider.get();
    }

    @Override
    public InvoiceListContainerRouter router() {
      // Memoized: repeated calls return the router built on first access.
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public void inject(InvoiceListContainerInteractorHost instance) {
      // Members are set in place on the given instance; the returned reference is the same object.
      injectInteractor(instance);
    }

    /**
     * Adapters that forward one parent accessor each, so a binding always reflects what the parent
     * returns at call time.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      MainApplicationProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class CrashlyticsProvider implements Provider<CrashReporter> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      CrashlyticsProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CrashReporter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      AppStateProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      GetDeviceIdProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    private static final class DefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      DefaultProductsProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      StringsRepoProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    private static final class AppUserProvider implements Provider<TeldeNia> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      AppUserProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TeldeNia get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
