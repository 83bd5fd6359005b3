/*
 * Wires the payment screen's object graph. A Builder collects a parent component, a shared
 * PaymentDependency and a FrameLayout, checks all three and hands them to PaymentComponentImpl.
 * The impl wraps each input in a provider and chains the payment factories into a graph where the
 * interactor, presenter and router are memoized, then exposes them through accessor methods. The
 * remaining accessors, and the analytics and remote config lookups, go to the parent component on
 * every call. All setters must run before build(), and resolving the router pulls the holder,
 * which in turn pulls the interactor and presenter.
 */
package payment2;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import android.widget.FrameLayout;

import app.dependencies.AppDependencies;

import rib.PresenterInjector;

import rib.RibView;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.payment3.PaymentSdkBridge;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.payment.PaymentInteractor;

import payment.PaymentDependency;

/**
 * Dagger-generated implementation of {@link PaymentBuilder.PaymentComponent}.
 */
public final class PaymentComponent {
  public static PaymentBuilder.PaymentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with NullPointerException. build() throws IllegalStateException
   * for the first unset input, checked in the order dependency, layout, parent. Fields are never
   * cleared, so a second build() yields a second, independent component over the same inputs.
   */
  private static final class Builder implements PaymentBuilder.PaymentComponent.Builder {
    private PaymentDependency sharedDependency;

    private FrameLayout bindView;

    private PaymentBuilder.PaymentParentComponent parentComponent;

    @Override
    public PaymentBuilder.PaymentComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, PaymentDependency.class);
      Preconditions.checkBuilderRequirement(bindView, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentBuilder.PaymentParentComponent.class);
      return new PaymentComponentImpl(parentComponent, sharedDependency, bindView);
    }

    @Override
    public Builder bindView(FrameLayout layout) {
      this.bindView = Preconditions.checkNotNull(layout);
      return this;
    }

    @Override
    public Builder parentComponent(PaymentBuilder.PaymentParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(PaymentDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }
  }

  private static final class PaymentComponentImpl implements PaymentBuilder.PaymentComponent {
    Provider<RibView> presenterProvider;

    Provider<PaymentBuilder.PaymentParentComponent> parentComponentProvider;

    Provider<PaymentDependency> sharedDependencyProvider;

    Provider<PaymentInteractor> interactorMPProvider;

    Provider<FrameLayout> bindViewProvider;

    Provider<PaymentBuilder.PaymentComponent> componentProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<PaymentInteractorHolder> paymentInteractorHolderProvider;

    Provider<PaymentRouter> paymentRouterProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in componentProvider for the router.
     */
    private final PaymentComponentImpl paymentComponentImpl = this;

    private final PaymentBuilder.PaymentParentComponent parentComponent;

    PaymentComponentImpl(PaymentBuilder.PaymentParentComponent parentComponentParam,
        PaymentDependency sharedDependencyParam, FrameLayout bindViewParam) {
      // Kept apart from the providers because inject() and the forwarding accessors query the
      // parent directly.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, bindViewParam);
    }

    private void initialize(PaymentBuilder.PaymentParentComponent parentComponentParam,
        PaymentDependency sharedDependencyParam, FrameLayout bindViewParam) {
      // Each factory captures the provider objects it is given, so every provider must be assigned
      // before a later line passes it on; moving an assignment below its first use would hand null
      // to that factory. DoubleCheck makes this one presenter per component.
      this.presenterProvider = DoubleCheck.provider(PaymentPresenterFactory.create());
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Memoized, so interactorMP() and the holder inside the router share one interactor.
      this.interactorMPProvider = DoubleCheck.provider(PaymentInteractorFactory.create(parentComponentProvider, sharedDependencyProvider));
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.componentProvider = InstanceFactory.create(paymentComponentImpl);
      // Unlike the InstanceFactory inputs, these query the parent on every get() and cache
      // nothing.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);
      // Not memoized: each get() builds a new holder with fresh injections. The router is its only
      // consumer and is memoized, so the router keeps the single holder from its first get().
      this.paymentInteractorHolderProvider = PaymentViewFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider);
      // Memoized, so paymentRouter() returns the same router on every call.
      this.paymentRouterProvider = DoubleCheck.provider(PaymentRouterFactory.create(bindViewProvider, componentProvider, paymentInteractorHolderProvider));
    }

    /**
     * Applies the same three injections as PaymentViewFactory.get() to a holder created elsewhere.
     * The presenter is the memoized one shared with the router's holder, while analytics and
     * remote config are fetched straight from the parent, and a null from it raises
     * NullPointerException.
     */
    private PaymentInteractorHolder injectPaymentInteractorHolder(PaymentInteractorHolder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This accessor and the two like it below only forward to the parent, turning a null result
     * into NullPointerException.
     */
    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public PaymentInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public PaymentRouter paymentRouter() {
      return paymentRouterProvider.get();
    }

    @Override
    public void inject(PaymentInteractorHolder instance) {
      injectPaymentInteractorHolder(instance);
    }

    /**
     * Defers the parent call to each get(), caches nothing, and rejects a null result; the remote
     * config provider below works the same way.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentBuilder.PaymentParentComponent parentComponent;

      AnalyticsProvider(PaymentBuilder.PaymentParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentBuilder.PaymentParentComponent parentComponent;

      GetRemoteConfigRepoProvider(PaymentBuilder.PaymentParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
