/*
 * Wires the object graph for the payment summary assistant. A private Builder collects the routing
 * params, the parent component and the view, and checks them. It then creates ComponentImpl, whose
 * initialize() chains providers: parent-forwarding providers feed an error-reporting chain and an
 * exception handler. These feed a cached interactor, which feeds a cached presenter and router.
 * Callers get the router through router(), and inject() fills a presenter created elsewhere.
 */
package jalsaza;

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
import app.errors.NoArgFactory;
import app.errors.PresenterOwnerFactory;
import app.errors.RootFactory;
import app.errors.SessionStateFactory;
import app.localization2.LocalizationRepository;
import app.prefs4.AppState;
import app.products.DefaultProductsLoader;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import crashlytics.Crashlytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics7.EventRecorder2;
import rib.PresenterInjector;
import analytics7.EventRecorder2;
import rib.PresenterInjector;
import orderflow.paymentsummary.PaymentSummaryAssistant;
import paymentsummary.PaymentSummaryRouting;
import analytics3.RemoteConfigRepo;
import root.config.ErrorMessageResolver;
import root.config.ErrorMessageResolverFactory;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant.PaymentSummaryAssistantInteractor;

public final class PaymentSummaryComponent {
  /**
   * Returns a new {@link PaymentSummaryAssistantBuilder.Component} Builder.
   */
  public static PaymentSummaryAssistantBuilder.Component.ComponentBuilder builder() {
    // Every call returns a fresh builder, so each component gets its own params, parent and view.
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull and overwrites any earlier value, so the
   * last call wins.
   */
  private static final class Builder implements PaymentSummaryAssistantBuilder.Component.ComponentBuilder {
    private PaymentSummaryRouting params;

    private PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

    private PaymentSummaryAssistantView view;

    @Override
    public Builder params(PaymentSummaryRouting params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(
        PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(PaymentSummaryAssistantView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentSummaryAssistantBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called. The
      // checks run in the order params, view, parent component, so the first missing one is the
      // one reported.
      Preconditions.checkBuilderRequirement(params, PaymentSummaryRouting.class);
      Preconditions.checkBuilderRequirement(view, PaymentSummaryAssistantView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent.class);
      return new ComponentImpl(parentComponent, params, view);
    }
  }

  private static final class ComponentImpl implements PaymentSummaryAssistantBuilder.Component {
    /**
     * This keeps the component's own reference so that initialize() can wrap it in
     * componentProvider. The router factory then receives this component as its builder.
     */
    private final ComponentImpl self = this;

    /**
     * The fields below are set once, in initialize(), and are read only after construction
     * finishes.
     */
    Provider<PaymentSummaryAssistantInteractor> paymentSummaryInteractorProvider;

    Provider<PaymentSummaryPresenter> paymentSummaryPresenterProvider;

    Provider<PaymentSummaryRouting> paramsProvider;

    Provider<PaymentSummaryAssistantView> viewProvider;

    Provider<CoroutineErrorProcessor> coroutineErrorProcessorProvider;

    Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider;

    Provider<PaymentSummaryAssistant> presenterProvider;

    Provider<PaymentSummaryAssistantRouter> routerProvider;

    Provider<PaymentSummaryAssistantBuilder.Component> componentProvider;

    Provider<PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent> parentComponentProvider;

    Provider<ErrorMessageResolver> errorMessageResolverProvider;

    Provider<ErrorToaster> errorToasterProvider;

    Provider<ErrorWhitelist> errorWhitelistProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<Crashlytics> crashlyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    Provider<app.deviceid.DeviceIdProvider> deviceIdProvider;

    Provider<DefaultProductsLoader> defaultProductsProvider;

    Provider<EkDependency> errorReporterProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    /**
     * The parent is kept apart from the providers because injectPaymentSummaryPresenter reads
     * analytics and remote config straight from it.
     */
    private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

    ComponentImpl(PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponentParam,
        PaymentSummaryRouting paramsParam, PaymentSummaryAssistantView viewParam) {
      this.parentComponent = parentComponentParam;

      // All providers are built eagerly in the constructor. No object they supply is created until
      // something calls get() on them.
      initialize(parentComponentParam, paramsParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponentParam,
        final PaymentSummaryRouting paramsParam, final PaymentSummaryAssistantView viewParam) {
      // The view is wrapped as an instance provider and, on the next line, reused as the
      // PaymentSummaryAssistant. A raw cast is needed for this because the provider types differ.
      // DoubleCheck caches that value after the first get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // Each provider must be assigned before a later factory takes it as an argument. The
      // factories capture the field's value when create() runs, so moving a line down would hand
      // them null.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      this.crashlyticsProvider = new CrashlyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.appStateProvider = new AppStateProvider(parentComponentParam);
      // errorWhitelistProvider is built from two no-argument factories plus the analytics manager,
      // and it is needed by the error reporter on the next lines.
      this.errorWhitelistProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
      this.deviceIdProvider = new DeviceIdProvider(parentComponentParam);
      this.defaultProductsProvider = new DefaultProductsProvider(parentComponentParam);
      // The error reporter combines the application, crash reporting, remote config, analytics
      // manager, app state, whitelist, device id and default products. It is not wrapped in
      // DoubleCheck here.
      this.errorReporterProvider = RootFactory.create(mainApplicationProvider, (Provider) crashlyticsProvider, remoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, errorWhitelistProvider, deviceIdProvider, defaultProductsProvider);
      // The chain continues: the reporter is wrapped into a coroutine error processor, localized
      // strings build an error message resolver, and that resolver plus the application builds an
      // error toaster.
      this.coroutineErrorProcessorProvider = PresenterOwnerFactory.create(errorReporterProvider);
      this.stringsRepoProvider = new StringsRepoProvider(parentComponentParam);
      this.errorMessageResolverProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.errorToasterProvider = AppSessionFactory.create(mainApplicationProvider, errorMessageResolverProvider);
      // The processor and the toaster are combined into the exception handler that the interactor
      // receives.
      this.exceptionHandlerProvider = CompositeFactory.create(coroutineErrorProcessorProvider, errorToasterProvider);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      // DoubleCheck makes the interactor a single instance per component. The presenter and the
      // router below therefore share the same interactor no matter how often they are requested.
      this.paymentSummaryInteractorProvider = DoubleCheck.provider(PaymentSummaryInteractorFactory.create(parentComponentProvider, exceptionHandlerProvider, presenterProvider, paramsProvider, eventRecorderProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // The presenter is cached too. It is built from the cached interactor, the view as
      // presenter, analytics from the parent, and the same remote config provider that the error
      // reporter uses.
      this.paymentSummaryPresenterProvider = DoubleCheck.provider(PaymentSummaryPresenterFactory.create(paymentSummaryInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is cached and receives this component, the raw view and the cached presenter.
      // Repeated router() calls return the same router.
      this.routerProvider = DoubleCheck.provider(PaymentSummaryRouterFactory.create(componentProvider, viewProvider, paymentSummaryPresenterProvider));
    }

    @Override
    public PaymentSummaryAssistantRouter router() {
      return routerProvider.get();
    }

    /**
     * This does the same member injection as PaymentSummaryPresenterFactory.get(), but for a
     * presenter constructed outside the component. It takes analytics and remote config directly
     * from the parent on each call.
     */
    private PaymentSummaryPresenter injectPaymentSummaryPresenter(
        PaymentSummaryPresenter instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent throws a NullPointerException if the parent component returns
      // null for a required dependency.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public void inject(PaymentSummaryPresenter presenter) {
      injectPaymentSummaryPresenter(presenter);
    }

    /**
     * Each nested provider like this one forwards a single parent accessor on every get(), with a
     * null check and no caching. Whether repeated calls yield the same object depends only on the
     * parent.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      MainApplicationProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class CrashlyticsProvider implements Provider<Crashlytics> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      CrashlyticsProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Crashlytics get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      RemoteConfigRepoProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * This supplies the analytics5 tracker from analyticsManager(). That type is distinct from the
     * analytics14 tracker that AnalyticsProvider takes from analytics().
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      AnalyticsManagerProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      AppStateProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    /**
     * The nested class shares its simple name with app.deviceid.DeviceIdProvider. That is why the
     * supplied type has to be written fully qualified inside it.
     */
    private static final class DeviceIdProvider implements Provider<app.deviceid.DeviceIdProvider> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      DeviceIdProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.deviceid.DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    private static final class DefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      DefaultProductsProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      StringsRepoProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      EventRecorderProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent;

      AnalyticsProvider(
          PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
