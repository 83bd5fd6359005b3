package app.wallet.toolbar;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import app.deviceid.DeviceIdProvider;

import app.prefs4.AppState;

import app.products.DefaultProductsLoader;

import android.app.Activity;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar.WalletToolbarView;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import coroutine2.InteractorCoroutineExceptionHandler;

import crashlytics.Crashlytics;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarInteractor;

import app.analytics.earnings.EarningsAnalytics;

import language.LocaleManager;


import io.ktor.client.HttpClient;

import rib.PresenterInjector;

import kotlinx.serialization.json.Json;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.data.AppUser;

import wallet.invoices.InvoiceRepository;

import wallet.toolbar.WalletInvoiceClicksRepository;

import wallet.toolbar.WalletToolbarDependency;

import wallet.toolbar3.WalletToolbarView2;

/**
 * Entry point for building the wallet toolbar component. It only hands out builders.
 */
public final class WalletToolbarBuilder {
  /**
   * Returns a fresh builder on each call. All four inputs must be set before build().
   */
  public static WalletToolbarBuilder2.Component.ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Each setter rejects null right away with NullPointerException. Because of that, build() only
   * has to catch inputs that were never set.
   */
  private static final class ComponentBuilder implements WalletToolbarBuilder2.Component.ComponentBuilder {
    private WalletToolbarDependency sharedDependency;

    private WalletToolbarView view;

    private ViewGroup screenView;

    private WalletToolbarBuilder2.ParentComponent parentComponent;

    @Override
    public WalletToolbarBuilder2.Component build() {
      // A skipped setter fails here with IllegalStateException naming the missing type. The checks
      // run in this order, so the first unset input is the one reported.
      Preconditions.checkBuilderRequirement(sharedDependency, WalletToolbarDependency.class);
      Preconditions.checkBuilderRequirement(view, WalletToolbarView.class);
      Preconditions.checkBuilderRequirement(screenView, ViewGroup.class);
      Preconditions.checkBuilderRequirement(parentComponent, WalletToolbarBuilder2.ParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, view, screenView);
    }

    @Override
    public ComponentBuilder parentComponent(WalletToolbarBuilder2.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder screenView(ViewGroup screenView) {
      this.screenView = Preconditions.checkNotNull(screenView);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(WalletToolbarDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(WalletToolbarView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Component for one toolbar instance. The interactor, rib interactor, router and presenter are
   * created once per component and then reused. The pass-through getters ask the parent component
   * on every call.
   */
  private static final class ComponentImpl implements WalletToolbarBuilder2.Component {
    Provider<WalletToolbarView> viewProvider;

    Provider<WalletToolbarView2> presenterProvider;

    Provider<WalletToolbarBuilder2.Component> componentProvider;

    Provider<ViewGroup> screenViewProvider;

    Provider<WalletToolbarBuilder2.ParentComponent> parentComponentProvider;

    Provider<WalletToolbarDependency> sharedDependencyProvider;

    Provider<AppState> appStateProvider;

    Provider<WalletInvoiceClicksRepository> invoiceClicksDataRepositoryProvider;

    Provider<WalletToolbarInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<WalletToolbarRibInteractor> ribInteractorProvider;

    Provider<WalletToolbarRouter> routerProvider;

    /**
     * Lets the component hand itself to the router through componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final WalletToolbarBuilder2.ParentComponent parentComponent;

    ComponentImpl(WalletToolbarBuilder2.ParentComponent parentComponent,
        WalletToolbarDependency sharedDependency, WalletToolbarView view, ViewGroup screenView) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view, screenView);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(WalletToolbarBuilder2.ParentComponent parentComponent,
        WalletToolbarDependency sharedDependency, WalletToolbarView view, ViewGroup screenView) {
      // Order matters: every provider must be assigned before any provider built from it, or the
      // factory captures a null field. For example, interactorMPProvider needs presenterProvider
      // and appStateProvider, and routerProvider needs ribInteractorProvider.
      this.viewProvider = InstanceFactory.create(view);
      // The toolbar view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.screenViewProvider = InstanceFactory.create(screenView);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // These providers query the parent on every get(). Whether the same instance comes back is
      // up to the parent.
      this.appStateProvider = new AppStateProvider(parentComponent);
      this.invoiceClicksDataRepositoryProvider = new InvoiceClicksDataRepositoryProvider(parentComponent);
      // Built on the first get() and cached. This way interactorMP() and the rib interactor share
      // one WalletToolbarInteractor.
      this.interactorMPProvider = DoubleCheck.provider(WalletToolbarInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, appStateProvider, invoiceClicksDataRepositoryProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Cached, and it comes back with presenter, analytics and remote config already injected.
      this.ribInteractorProvider = DoubleCheck.provider(WalletToolbarPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The first router() call builds the router, and through it the rib interactor and
      // interactor, if they don't exist yet.
      this.routerProvider = DoubleCheck.provider(WalletToolbarRouterFactory.create(componentProvider, screenViewProvider, viewProvider, ribInteractorProvider));
    }

    /**
     * Sets the members of a rib interactor created elsewhere. The presenter comes from this
     * component; analytics and remote config are read straight from the parent. A null from the
     * parent raises NullPointerException.
     */
    private WalletToolbarRibInteractor injectWalletToolbarRibInteractor(WalletToolbarRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public Activity activity() {
      // Pass-through getter. A null from the parent raises NullPointerException instead of being
      // returned; the same holds for the getters below.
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
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppUser getAppUser() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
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
    public WalletToolbarInteractor interactorMP() {
      // Returns the same instance on every call, created on the first one.
      return interactorMPProvider.get();
    }

    @Override
    public InvoiceRepository invoiceRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.invoiceRepo());
    }

    @Override
    public EarningsAnalytics invoicesAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.invoicesAnalytics());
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
    public Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public WalletToolbarRouter router() {
      // Returns the same router on every call, created on the first one.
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
    public void inject(WalletToolbarRibInteractor interactor) {
      // Only sets members on the given instance. It doesn't touch the rib interactor cached in
      // ribInteractorProvider.
      injectWalletToolbarRibInteractor(interactor);
    }

    /**
     * Reads appState from the parent at each get(). The parent isn't asked until the interactor is
     * first built.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final WalletToolbarBuilder2.ParentComponent parentComponent;

      AppStateProvider(WalletToolbarBuilder2.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class InvoiceClicksDataRepositoryProvider implements Provider<WalletInvoiceClicksRepository> {
      private final WalletToolbarBuilder2.ParentComponent parentComponent;

      InvoiceClicksDataRepositoryProvider(WalletToolbarBuilder2.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WalletInvoiceClicksRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.invoiceClicksDataRepository());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final WalletToolbarBuilder2.ParentComponent parentComponent;

      AnalyticsProvider(WalletToolbarBuilder2.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final WalletToolbarBuilder2.ParentComponent parentComponent;

      RemoteConfigRepoProvider(WalletToolbarBuilder2.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
