package app.invoicelist2;

import analytics3.RemoteConfigRepo;


import analytics14.AnalyticsTracker;

import app.errors.AppSessionFactory;

import app.errors.CompositeFactory;

import app.errors.CoroutineErrorProcessor;

import app.errors.CoroutineExceptionHandlerProvider;

import app.errors.DefaultStateFactory;

import app.errors.EmptyStateFactory;

import app.errors.EkDependency;

import app.errors.ErrorToaster;

import app.errors.ErrorWhitelist;

import app.errors.SessionStateFactory;

import app.errors.NoArgFactory;

import app.errors.PresenterOwnerFactory;

import app.errors.RootFactory;

import app.invoicelist.InvoiceListDependency;

import app.invoice3.InvoiceListView2;

import app.localization2.LocalizationRepository;

import app.prefs4.AppState;

import app.products.DefaultProductsLoader;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.view.InvoiceListView;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import coroutine2.InteractorCoroutineExceptionHandler;

import crash.CrashReporter;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.deviceid.DeviceIdProvider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list.InvoiceListInteractor;

import invoice.list.compose.InvoiceListUpstreamBridge;

import language.LocaleManager;

import rib.PresenterInjector;

import root.config.ErrorMessageResolver;

import root.config.ErrorMessageResolverFactory;

import android.app.Activity;

/**
 * Entry point for the invoice list component. builder() returns the private Builder.
 */
public final class DaggerInvoiceListComponent {
  public static InvoiceListBuilder.InvoiceListBuilderComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds four required bindings. Setters throw NullPointerException on null, and a repeated call
   * overwrites the earlier value.
   */
  private static final class Builder implements InvoiceListBuilder.InvoiceListBuilderComponent.ComponentBuilder {
    private InvoiceListDependency sharedDependency;

    private InvoiceListView view;

    private InvoiceListUpstreamBridge composeUpstreamBridge;

    private InvoiceListBuilder.ParentComponent parentComponent;

    @Override
    public InvoiceListBuilder.InvoiceListBuilderComponent build() {
      // build() throws IllegalStateException for the first unset binding, checked in this order.
      Preconditions.checkBuilderRequirement(sharedDependency, InvoiceListDependency.class);
      Preconditions.checkBuilderRequirement(view, InvoiceListView.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, InvoiceListUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, InvoiceListBuilder.ParentComponent.class);
      return new InvoiceListComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @Override
    public Builder composeUpstreamBridge(InvoiceListUpstreamBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(InvoiceListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(InvoiceListDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(InvoiceListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Providers wrapped in DoubleCheck give one object per component. Providers backed by the parent
   * query it again on every get(). The error-handling chain built in initialize() is unscoped.
   */
  private static final class InvoiceListComponentImpl implements InvoiceListBuilder.InvoiceListBuilderComponent {
    /**
     * This self reference is bound through componentProvider so the router gets this component.
     */
    private final InvoiceListComponentImpl invoiceListComponentImpl = this;

    private final InvoiceListBuilder.ParentComponent parentComponent;

    Provider<InvoiceListUpstreamBridge> composeUpstreamBridgeProvider;

    Provider<InvoiceListRibInteractor> interactorProvider;

    Provider<InvoiceListView> viewProvider;

    Provider<InvoiceListBuilder.InvoiceListBuilderComponent> componentProvider;

    Provider<InvoiceListView2> presenterProvider;

    Provider<InvoiceListRouter> routerProvider;

    Provider<InvoiceListBuilder.ParentComponent> parentComponentProvider;

    Provider<MainApplication> getMainApplicationProvider;

    Provider<CrashReporter> getPorterCrashlyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    Provider<ErrorWhitelist> cacheProvider;

    Provider<DeviceIdProvider> getGetDeviceIdProvider;

    Provider<DefaultProductsLoader> getDefaultProductsProvider;

    Provider<EkDependency> repositoryProvider;

    Provider<CoroutineErrorProcessor> useCaseProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    Provider<ErrorMessageResolver> wrapperProvider;

    Provider<ErrorToaster> handlerProvider;

    Provider<CoroutineExceptionHandlerProvider> controllerProvider;

    Provider<LocaleManager> appLanguageRepositoryProvider;

    Provider<InvoiceListDependency> sharedDependencyProvider;

    Provider<InvoiceListInteractor> domainInteractorProvider;

    Provider<AnalyticsTracker> getAnalyticsProvider;

    InvoiceListComponentImpl(InvoiceListBuilder.ParentComponent parentComponent,
        InvoiceListDependency sharedDependencyArg, InvoiceListView viewArg,
        InvoiceListUpstreamBridge composeUpstreamBridgeArg) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependencyArg, viewArg, composeUpstreamBridgeArg);
    }

    /**
     * Used by inject() for instances that interactorProvider did not create. The presenter is the
     * compose bridge. Analytics and remote config are read from the parent, failing with
     * NullPointerException if the parent returns null.
     */
    private InvoiceListRibInteractor injectInvoiceListRibInteractor(
        InvoiceListRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each provider must be assigned before the line that passes it into a factory, because
     * factories keep the reference they receive. The bridge and view come first because the
     * presenter and router depend on them.
     */
    private void initialize(final InvoiceListBuilder.ParentComponent parentComponent,
        final InvoiceListDependency sharedDependencyArg, final InvoiceListView viewArg,
        final InvoiceListUpstreamBridge composeUpstreamBridgeArg) {
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeArg);
      this.viewProvider = InstanceFactory.create(viewArg);
      // The compose bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(invoiceListComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.getMainApplicationProvider = new InvoiceListBuilder_GetMainApplicationProvider(parentComponent);
      this.getPorterCrashlyticsProvider = new InvoiceListBuilder_GetPorterCrashlyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new InvoiceListBuilder_GetRemoteConfigRepoProvider(parentComponent);
      this.analyticsManagerProvider = new InvoiceListBuilder_AnalyticsManagerProvider(parentComponent);
      this.appStateProvider = new InvoiceListBuilder_AppStateProvider(parentComponent);
      // Unscoped: each get() builds a new ErrorWhitelist. Its first two inputs take nothing from
      // this component.
      this.cacheProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
      this.getGetDeviceIdProvider = new InvoiceListBuilder_GetGetDeviceIdProvider(parentComponent);
      this.getDefaultProductsProvider = new InvoiceListBuilder_GetDefaultProductsProvider(parentComponent);
      // Nine inputs in fixed constructor order. EmptyStateFactory is the only one not drawn from
      // the parent or another local provider. This provider is also unscoped.
      this.repositoryProvider = RootFactory.create(getMainApplicationProvider, getPorterCrashlyticsProvider, getRemoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, cacheProvider, getGetDeviceIdProvider, getDefaultProductsProvider);
      this.useCaseProvider = PresenterOwnerFactory.create(repositoryProvider);
      this.stringsRepoProvider = new InvoiceListBuilder_StringsRepoProvider(parentComponent);
      // The resolver is built from the localization repository supplied by the parent.
      this.wrapperProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.handlerProvider = AppSessionFactory.create(getMainApplicationProvider, wrapperProvider);
      // Combines the processor chain and the toaster chain. Both are unscoped, but each feeds only
      // the memoized domain interactor, so in practice they are built once.
      this.controllerProvider = CompositeFactory.create(useCaseProvider, handlerProvider);
      this.appLanguageRepositoryProvider = new InvoiceListBuilder_AppLanguageRepositoryProvider(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyArg);
      // Memoized, so interactorMP() and the RIB interactor share this one InvoiceListInteractor.
      // It also receives the parent component, and the compose bridge as its presenter.
      this.domainInteractorProvider = DoubleCheck.provider(InvoiceListInteractorFactory2.create(parentComponentProvider, controllerProvider, appLanguageRepositoryProvider, presenterProvider, sharedDependencyProvider));
      this.getAnalyticsProvider = new InvoiceListBuilder_GetAnalyticsProvider(parentComponent);
      // Shares getRemoteConfigRepoProvider with the error chain. The RIB interactor it returns
      // already has its presenter, analytics and remote config set.
      this.interactorProvider = DoubleCheck.provider(InvoiceListInteractorFactory.create(domainInteractorProvider, presenterProvider, getAnalyticsProvider, getRemoteConfigRepoProvider));
      // The router receives this component, the view rather than the bridge, and the single RIB
      // interactor.
      this.routerProvider = DoubleCheck.provider(InvoiceListRouterFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    /**
     * The getters below forward to the parent on every call and cache nothing. A null result
     * becomes a NullPointerException.
     */
    @Override
    public Activity activity() {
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
    public InvoiceListInteractor interactorMP() {
      // Returns the same instance the RIB interactor wraps. The first call builds it together with
      // its error-handling chain.
      return domainInteractorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public CrashReporter porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public InvoiceListRouter router() {
      // The first call builds the router along with the RIB interactor and the domain interactor.
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public void inject(InvoiceListRibInteractor instance) {
      injectInvoiceListRibInteractor(instance);
    }

    /**
     * The parent-backed providers below cache nothing. Each get() calls the parent and rejects
     * null.
     */
    private static final class InvoiceListBuilder_GetMainApplicationProvider implements Provider<MainApplication> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetMainApplicationProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class InvoiceListBuilder_GetPorterCrashlyticsProvider implements Provider<CrashReporter> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetPorterCrashlyticsProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CrashReporter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    private static final class InvoiceListBuilder_GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetRemoteConfigRepoProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class InvoiceListBuilder_AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_AnalyticsManagerProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class InvoiceListBuilder_AppStateProvider implements Provider<AppState> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_AppStateProvider(InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class InvoiceListBuilder_GetGetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetGetDeviceIdProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    private static final class InvoiceListBuilder_GetDefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetDefaultProductsProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    private static final class InvoiceListBuilder_StringsRepoProvider implements Provider<LocalizationRepository> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_StringsRepoProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    private static final class InvoiceListBuilder_AppLanguageRepositoryProvider implements Provider<LocaleManager> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_AppLanguageRepositoryProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
      }
    }

    private static final class InvoiceListBuilder_GetAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetAnalyticsProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
