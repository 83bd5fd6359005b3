package app.di.paymenthistory;

import analytics3.RemoteConfigRepo;

import app.di.paymenthistory.PaymentHistoryBuilder.PaymentHistoryBuilderComponent;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view.PaymentHistoryView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_history.view.PaymentHistoryViewInteractor;

import analytics14.AnalyticsTracker;
import app.localization2.LocalizationRepository;
import coroutine2.InteractorCoroutineExceptionHandler;
import driver.payment.model.PaymentHistoryView2;
import language.LocaleManager;
import paymenthistory2.PaymentHistoryListener;
import paymenthistory2.PaymentHistoryViewParams;
import payment.info.PaymentInfoListener;

/**
 * Raw types are required by the unchecked Provider cast in initialize().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentHistoryComponent {
  // Every call starts a new builder. Each build() then creates a new component with its own scoped
  // objects.
  public static PaymentHistoryBuilderComponent.Builder builder() {
    return new ComponentBuilder();
  }

  // params, view and parentComponent are all required. Each setter rejects null immediately.
  private static final class ComponentBuilder implements PaymentHistoryBuilderComponent.Builder {
    private PaymentHistoryViewParams params;

    private PaymentHistoryView view;

    private PaymentHistoryBuilder.ParentComponent parentComponent;

    @Override
    public PaymentHistoryBuilderComponent build() {
      // Throws IllegalStateException naming the first type that was not set.
      Preconditions.checkBuilderRequirement(params, PaymentHistoryViewParams.class);
      Preconditions.checkBuilderRequirement(view, PaymentHistoryView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentHistoryBuilder.ParentComponent.class);
      return new PaymentHistoryComponentImpl(parentComponent, params, view);
    }

    @Override
    public ComponentBuilder params(PaymentHistoryViewParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(PaymentHistoryBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder view(PaymentHistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Besides its own graph, re-exposes several parent dependencies. Those pass-throughs are not
  // cached and are null-checked on every call.
  private static final class PaymentHistoryComponentImpl implements PaymentHistoryBuilderComponent {
    Provider<PaymentHistoryView> viewProvider;

    Provider<PaymentHistoryView2> presenterProvider;

    Provider<PaymentHistoryBuilderComponent> componentProvider;

    Provider<PaymentHistoryBuilder.ParentComponent> parentComponentProvider;

    Provider<PaymentHistoryViewParams> paramsProvider;

    Provider<PaymentHistoryListener> requestPaymentHistoryViewListenerProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<PaymentHistoryViewInteractor> interactorMPProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<PaymentHistoryInteractor> paymentHistoryInteractorProvider;

    Provider<PaymentHistoryRouter> paymentHistoryViewRouterProvider;

    Provider<PaymentInfoListener> requestPaymentInfoListenerProvider;

    private final PaymentHistoryComponentImpl componentImpl = this;

    private final PaymentHistoryBuilder.ParentComponent parentComponent;

    PaymentHistoryComponentImpl(PaymentHistoryBuilder.ParentComponent parentComponent,
        PaymentHistoryViewParams params, PaymentHistoryView view) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, params, view);
    }

    /**
     * Order matters here. Factories capture the provider fields at creation, so each provider must
     * be assigned before any factory that takes it.
     */
    private void initialize(PaymentHistoryBuilder.ParentComponent parentComponent,
        PaymentHistoryViewParams params, PaymentHistoryView view) {
      viewProvider = InstanceFactory.create(view);
      // The presenter is bound to the view instance.
      presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      componentProvider = InstanceFactory.create(componentImpl);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      paramsProvider = InstanceFactory.create(params);
      // Not memoized. Every get() asks the parent for the listener again.
      requestPaymentHistoryViewListenerProvider = new RequestPaymentHistoryViewListenerProvider(parentComponent);
      analyticsProvider = new AnalyticsProvider(parentComponent);
      // Memoized, so the PaymentHistoryInteractor, interactorMP() and the payment info listener
      // all share one interactor.
      interactorMPProvider = DoubleCheck.provider(PaymentHistoryViewInteractorFactory.create(parentComponentProvider, paramsProvider, presenterProvider, requestPaymentHistoryViewListenerProvider, analyticsProvider));
      getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
      // Memoized, so the router receives the same PaymentHistoryInteractor on every request.
      paymentHistoryInteractorProvider = DoubleCheck.provider(PaymentHistoryViewFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      paymentHistoryViewRouterProvider = DoubleCheck.provider(PaymentHistoryViewRouterFactory.create(componentProvider, viewProvider, paymentHistoryInteractorProvider));
      // Built from the shared interactorMP instance. Memoized so that repeated
      // requestPaymentInfoListener() calls return a single listener.
      requestPaymentInfoListenerProvider = DoubleCheck.provider(PaymentInfoListenerFactory.create(interactorMPProvider));
    }

    /**
     * Fills in an interactor created elsewhere. The presenter is the memoized one backed by the
     * view.
     */
    private PaymentHistoryInteractor injectPaymentHistoryInteractor(PaymentHistoryInteractor instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseInteractorMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      BaseInteractorMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * checkNotNullFromComponent throws NullPointerException if the parent returns null. The value
     * is fetched again on every call.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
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
    public PaymentHistoryViewInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public PaymentHistoryRouter paymentHistoryViewRouter() {
      return paymentHistoryViewRouterProvider.get();
    }

    @Override
    public PaymentInfoListener requestPaymentInfoListener() {
      return requestPaymentInfoListenerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    /**
     * Overwrites the interactor's members each time it is called.
     */
    @Override
    public void inject(PaymentHistoryInteractor interactor) {
      injectPaymentHistoryInteractor(interactor);
    }

    private static final class RequestPaymentHistoryViewListenerProvider implements Provider<PaymentHistoryListener> {
      private final PaymentHistoryBuilder.ParentComponent parentComponent;

      RequestPaymentHistoryViewListenerProvider(PaymentHistoryBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PaymentHistoryListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestPaymentHistoryViewListener());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentHistoryBuilder.ParentComponent parentComponent;

      AnalyticsProvider(PaymentHistoryBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentHistoryBuilder.ParentComponent parentComponent;

      GetRemoteConfigRepoProvider(PaymentHistoryBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
