package app.payment.platform;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView;

import analytics3.RemoteConfigRepo;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor;
import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener;

import language.LocaleManager;

import app.payment3.PaymentSdkBridge;

import payment.platform.PaymentPlatformViewParams;

import payment.view.PaymentPlatformView2;

import lorranex.PresenterMembersInjector;

public final class DaggerPaymentPlatformViewComponent {

  /**
   * Params, view and parentComponent must all be set before build(), or build() throws.
   */
  public static PaymentPlatformViewBuilder.PaymentPlatformViewComponent.PaymentPlatformViewComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each built component owns its providers. DoubleCheck-wrapped ones are created on first get()
   * and then reused, so the interactor, node and router are per component.
   */
  private static final class PaymentPlatformViewComponentImpl implements PaymentPlatformViewBuilder.PaymentPlatformViewComponent {
    /**
     * Lets the component hand itself to the router factory through
     * paymentPlatformViewComponentProvider.
     */
    private final PaymentPlatformViewComponentImpl paymentPlatformViewComponentImpl = this;

    Provider<PaymentPlatformView> viewProvider;

    Provider<PaymentPlatformView2> paymentPlatformViewPresenterProvider;

    Provider<PaymentPlatformViewBuilder.PaymentPlatformViewComponent> paymentPlatformViewComponentProvider;

    Provider<HttpClient> requestHttpClientProvider;

    Provider<PaymentPlatformViewBuilder.PaymentPlatformViewDependency> parentComponentProvider;

    Provider<PaymentPlatformViewParams> paramsProvider;

    Provider<PaymentPlatformViewListener> requestPaymentPlatformViewListenerProvider;

    Provider<PaymentPlatformViewInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<PaymentPlatformViewInteractorNode> paymentPlatformViewInteractorNodeProvider;

    Provider<PaymentPlatformViewRouter> paymentPlatformViewRouterProvider;

    private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

    PaymentPlatformViewComponentImpl(
        PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponentParam,
        PaymentPlatformViewParams paramsParam, PaymentPlatformView viewParam) {
      // The exposed accessors and member injection read this dependency on every call rather than
      // caching its values.
      this.paymentPlatformViewDependency = parentComponentParam;
      initialize(parentComponentParam, paramsParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponentParam,
        final PaymentPlatformViewParams paramsParam, final PaymentPlatformView viewParam) {
      // Keep this order: each factory stores the provider fields as they are when created, so one
      // assigned later would be captured as null.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.paymentPlatformViewPresenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.paymentPlatformViewComponentProvider = InstanceFactory.create(paymentPlatformViewComponentImpl);
      // Not cached: each get() re-reads requestHttpClient from the parent and throws on null. It
      // is read only when the cached interactor is first built.
      this.requestHttpClientProvider = new RequestHttpClientProvider(parentComponentParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Like the HTTP client, the listener is re-read from the parent on each get() and must not
      // be null.
      this.requestPaymentPlatformViewListenerProvider = new RequestPaymentPlatformViewListenerProvider(parentComponentParam);
      // Built once per component from the HTTP client, parent, params, the view acting as
      // presenter, and the listener. interactorMP() and the node share it.
      this.interactorProvider = DoubleCheck.provider(PaymentPlatformViewInteractorModuleFactory.create(requestHttpClientProvider, parentComponentProvider, paramsProvider, paymentPlatformViewPresenterProvider, requestPaymentPlatformViewListenerProvider));
      // Analytics and remote config are re-read from the parent on each get(). They are not
      // cached.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);
      // Cached. The router wraps this node, so the router and node stay paired.
      this.paymentPlatformViewInteractorNodeProvider = DoubleCheck.provider(PaymentPlatformViewInteractorFactory.create(interactorProvider, paymentPlatformViewPresenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // Cached. paymentPlatformViewRouter() returns the same router on every call.
      this.paymentPlatformViewRouterProvider = DoubleCheck.provider(PaymentPlatformViewRouterFactory.create(paymentPlatformViewComponentProvider, viewProvider, paymentPlatformViewInteractorNodeProvider));
    }

    @SuppressWarnings("unchecked")
    private PaymentPlatformViewInteractorNode injectPaymentPlatformViewInteractor(
        PaymentPlatformViewInteractorNode instance) {
      // Fills a node created outside the component. Analytics and remote config come from the
      // dependency directly, and null from either throws.
      PresenterMembersInjector.injectPresenter(instance, paymentPlatformViewPresenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.paymentManager());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appLanguageRepository());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.interactorCoroutineExceptionHandler());
    }

    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appDependencies());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getRemoteConfigRepo());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.analytics());
    }

    @Override
    public PaymentPlatformViewRouter paymentPlatformViewRouter() {
      // Same instance on every call, because the router provider is DoubleCheck-wrapped.
      return paymentPlatformViewRouterProvider.get();
    }

    @Override
    public PaymentPlatformViewInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public void inject(PaymentPlatformViewInteractorNode interactor) {
      // This node is separate from the cached one the router holds; injecting it does not replace
      // that one.
      injectPaymentPlatformViewInteractor(interactor);
    }

    /**
     * Reads the parent on every get() instead of holding the first value.
     */
    private static final class RequestHttpClientProvider implements Provider<HttpClient> {
      private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

      RequestHttpClientProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency) {
        this.paymentPlatformViewDependency = paymentPlatformViewDependency;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.requestHttpClient());
      }
    }

    private static final class RequestPaymentPlatformViewListenerProvider implements Provider<PaymentPlatformViewListener> {
      private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

      RequestPaymentPlatformViewListenerProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency) {
        this.paymentPlatformViewDependency = paymentPlatformViewDependency;
      }

      @Override
      public PaymentPlatformViewListener get() {
        return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.requestPaymentPlatformViewListener());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

      AnalyticsProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency) {
        this.paymentPlatformViewDependency = paymentPlatformViewDependency;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.analytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

      GetRemoteConfigRepoProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency) {
        this.paymentPlatformViewDependency = paymentPlatformViewDependency;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getRemoteConfigRepo());
      }
    }
  }

  private static final class Builder implements PaymentPlatformViewBuilder.PaymentPlatformViewComponent.PaymentPlatformViewComponentBuilder {
    private PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent;

    private PaymentPlatformViewParams params;

    private PaymentPlatformView view;

    @Override
    public Builder parentComponent(
        PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponentParam) {
      // Setters reject null immediately with a NullPointerException.
      this.parentComponent = Preconditions.checkNotNull(parentComponentParam);
      return this;
    }

    @Override
    public Builder params(PaymentPlatformViewParams paramsParam) {
      this.params = Preconditions.checkNotNull(paramsParam);
      return this;
    }

    @Override
    public Builder view(PaymentPlatformView viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public PaymentPlatformViewBuilder.PaymentPlatformViewComponent build() {
      // Throws IllegalStateException for the first input whose setter was never called.
      Preconditions.checkBuilderRequirement(params, PaymentPlatformViewParams.class);
      Preconditions.checkBuilderRequirement(view, PaymentPlatformView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentPlatformViewBuilder.PaymentPlatformViewDependency.class);
      // The constructor's argument order is parent, params, view, unlike the check order above.
      return new PaymentPlatformViewComponentImpl(parentComponent, params, view);
    }
  }
}
