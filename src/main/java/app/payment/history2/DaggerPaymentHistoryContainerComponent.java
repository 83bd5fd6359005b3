package app.payment.history2;

import analytics3.RemoteConfigRepo;

import app.payment.history2.PaymentHistoryContainerBuilder.PaymentHistoryContainerComponent;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container.PaymentHistoryContainerView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor;

import interactor.PresenterInjector;

import app.payment.history.PaymentHistoryContainerParams;

import app.payment.history.PaymentHistoryContainerListener;

import weekly.summary.state.WeeklySummaryViewState;

import root.config.TeldeNia;

import analytics14.AnalyticsTracker;

import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.localization2.LocalizationRepository;

import io.ktor.client.HttpClient;

import failure.FailureListener;

import paymenthistory2.PaymentHistoryListener;

/**
 * Assembles the payment history container graph from three inputs: a parent component, params and
 * a view. Everything else is either created here or fetched from the parent.
 */
public final class DaggerPaymentHistoryContainerComponent {

  public static PaymentHistoryContainerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once. build() then requires all three to have been set.
   */
  private static final class Builder implements PaymentHistoryContainerComponent.Builder {
    private PaymentHistoryContainerParams params;
    private PaymentHistoryContainerBuilder.ParentComponent parentComponent;
    private PaymentHistoryContainerView view;

    @Override
    public Builder params(PaymentHistoryContainerParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(PaymentHistoryContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentHistoryContainerComponent build() {
      // A setter that was never called fails here with an exception naming the missing type,
      // before any provider is created.
      Preconditions.checkBuilderRequirement(params, PaymentHistoryContainerParams.class);
      Preconditions.checkBuilderRequirement(view, PaymentHistoryContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentHistoryContainerBuilder.ParentComponent.class);
      return new PaymentHistoryContainerComponentImpl(parentComponent, params, view);
    }
  }

  private static final class PaymentHistoryContainerComponentImpl implements PaymentHistoryContainerComponent {
    /**
     * Alias for this, so initialize can hand the component itself to the router factory as an
     * instance.
     */
    private final PaymentHistoryContainerComponentImpl componentImpl = this;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<TeldeNia> appUserProvider;

    Provider<FailureListener> failureListenerProvider;

    Provider<PaymentHistoryContainerInteractor> containerInteractorProvider;

    Provider<PaymentHistoryContainerRibInteractor> interactorProvider;

    Provider<PaymentHistoryContainerListener> listenerProvider;

    /**
     * Held directly so the exposed getters and injectInteractor ask the parent on every call
     * instead of going through a cached provider.
     */
    private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

    Provider<PaymentHistoryContainerComponent> componentProvider;

    Provider<PaymentHistoryContainerParams> paramsProvider;

    Provider<PaymentHistoryContainerBuilder.ParentComponent> parentComponentProvider;

    Provider<PaymentHistoryListener> viewListenerProvider;

    Provider<WeeklySummaryViewState> presenterProvider;

    Provider<PaymentHistoryContainerView> viewProvider;

    Provider<PaymentHistoryContainerRouter> routerProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    PaymentHistoryContainerComponentImpl(PaymentHistoryContainerBuilder.ParentComponent parentComponentParam,
        PaymentHistoryContainerParams paramsParam, PaymentHistoryContainerView viewParam) {
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, paramsParam, viewParam);
    }

    private void initialize(final PaymentHistoryContainerBuilder.ParentComponent parentComponentParam,
        final PaymentHistoryContainerParams paramsParam, final PaymentHistoryContainerView viewParam) {

      // Order matters: each factory captures the provider fields as they are at creation time. A
      // provider used as an input, such as containerInteractorProvider, must be assigned before
      // any factory that takes it.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create((PaymentHistoryContainerComponent) this.componentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // Unscoped. The parent is asked again on every get(), and a null from it throws.
      this.listenerProvider = new PaymentHistoryContainerListenerProvider(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.appUserProvider = new AppUserProvider(parentComponentParam);
      // DoubleCheck makes this one interactor per component. interactorMP(), the RIB interactor,
      // the router and both listeners all share the same instance.
      this.containerInteractorProvider = DoubleCheck.provider((Provider) PaymentHistoryContainerInteractorFactory.create(this.parentComponentProvider, this.presenterProvider, this.listenerProvider, this.paramsProvider, this.appUserProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Scoped as well, so the router and later lookups see one RIB interactor, built with the
      // shared container interactor.
      this.interactorProvider = DoubleCheck.provider((Provider) PaymentHistoryContainerPresenterFactory.create(this.containerInteractorProvider, this.presenterProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
      // Resolving the router first builds the RIB interactor, and through it the container
      // interactor.
      this.routerProvider = DoubleCheck.provider((Provider) RouterFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider));
      this.failureListenerProvider = DoubleCheck.provider((Provider) FailureListenerFactory.create(this.containerInteractorProvider));
      this.viewListenerProvider = DoubleCheck.provider((Provider) ViewListenerFactory.create(this.containerInteractorProvider));
    }

    /**
     * Fills members of an interactor created elsewhere. Analytics and remote config are read from
     * the parent on each call. The presenter is the same cached view the factory path uses.
     */
    private PaymentHistoryContainerRibInteractor injectInteractor(
        PaymentHistoryContainerRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * The first call creates the container interactor; later calls return that same instance.
     */
    @Override
    public PaymentHistoryContainerInteractor interactorMP() {
      return containerInteractorProvider.get();
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public PaymentHistoryContainerRouter paymentHistoryContainerRouter() {
      return routerProvider.get();
    }

    @Override
    public FailureListener requestFailureListener() {
      return failureListenerProvider.get();
    }

    @Override
    public PaymentHistoryListener requestPaymentHistoryViewListener() {
      return viewListenerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public void inject(PaymentHistoryContainerRibInteractor interactor) {
      injectInteractor(interactor);
    }

    /**
     * Looks up the parent only when get() runs, not when the component is built. A null result
     * throws NullPointerException.
     */
    private static final class AppUserProvider implements Provider<TeldeNia> {
      private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

      AppUserProvider(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TeldeNia get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
      }
    }

    private static final class PaymentHistoryContainerListenerProvider implements Provider<PaymentHistoryContainerListener> {
      private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

      PaymentHistoryContainerListenerProvider(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PaymentHistoryContainerListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestPaymentHistoryContainerListener());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
