package app.paymentcollection.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder;
import app.assistant2.AssistantHelper;
import app.localization2.LocalizationRepository;
import coroutine2.InteractorCoroutineExceptionHandler;
import failure.FailureListener;
import language.LocaleManager;
import nudge3.PlatformNudgeManager;

import android.widget.FrameLayout;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerDependency;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor;
import rib.RibView;

/**
 * Dagger component for the payment-collection container. builder() returns a new builder on each
 * call. Each build() yields an independent component, and its scoped objects are not shared with
 * other components.
 */
public final class DaggerPaymentCollectionComponent {
  public static PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent.ComponentBuilder builder(
      ) {
    return new PaymentCollectionComponentBuilder();
  }

  /**
   * Each setter rejects null at once with NullPointerException. Calling a setter twice keeps the
   * last value.
   */
  private static final class PaymentCollectionComponentBuilder implements PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent.ComponentBuilder {
    private PaymentCollectionContainerBuilder.ParentComponent parentComponent;

    private PaymentCollectionContainerDependency sharedDependency;

    private FrameLayout view;

    @Override
    public PaymentCollectionComponentBuilder parentComponent(
        PaymentCollectionContainerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PaymentCollectionComponentBuilder sharedDependency(
        PaymentCollectionContainerDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public PaymentCollectionComponentBuilder view(FrameLayout view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * If any of the three inputs was never set, build() throws IllegalStateException naming the
     * missing type. The builder keeps its fields, so a second build() gives a second component
     * with the same inputs.
     */
    @Override
    public PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, PaymentCollectionContainerDependency.class);
      Preconditions.checkBuilderRequirement(view, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentCollectionContainerBuilder.ParentComponent.class);
      return new PaymentCollectionComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  private static final class PaymentCollectionComponentImpl implements PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent {
    private final PaymentCollectionContainerBuilder.ParentComponent parentComponent;

    /**
     * This self-reference lets the component be offered as a binding, through builderProvider, to
     * the router factory.
     */
    private final PaymentCollectionComponentImpl paymentCollectionComponentImpl = this;

    Provider<RibView> presenterProvider;

    Provider<PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent> builderProvider;

    Provider<FrameLayout> viewProvider;

    Provider<PaymentCollectionContainerBuilder.ParentComponent> parentComponentProvider;

    Provider<PaymentCollectionContainerDependency> sharedDependencyProvider;

    Provider<PaymentCollectionContainerInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<PaymentCollectionContainerRibInteractor> interactorProvider;

    Provider<PaymentCollectionContainerRouter> routerProvider;

    Provider<FailureListener> requestFailureListenerProvider;

    PaymentCollectionComponentImpl(
        PaymentCollectionContainerBuilder.ParentComponent parentComponent,
        PaymentCollectionContainerDependency sharedDependency, FrameLayout view) {

      this.parentComponent = parentComponent;

      // This wires the providers once. No object is created until a provision method or inject()
      // calls get().
      initialize(parentComponent, sharedDependency, view);

    }

    // Scoped providers are created in dependency order: each factory receives the providers built before it.
    private void initialize(final PaymentCollectionContainerBuilder.ParentComponent parentComponent,
        final PaymentCollectionContainerDependency sharedDependency, final FrameLayout view) {
      // DoubleCheck caches the first result, so every consumer in this component gets the same
      // presenter.
      this.presenterProvider = DoubleCheck.provider(PaymentCollectionPresenterFactory.create());
      // InstanceFactory wraps values already held. It never creates anything and returns the same
      // object on every call.
      this.builderProvider = InstanceFactory.create(paymentCollectionComponentImpl);
      this.viewProvider = InstanceFactory.create(view);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // This provider is scoped. The RIB interactor, the router chain and requestFailureListener
      // therefore share one container interactor.
      this.interactorMPProvider = DoubleCheck.provider(PaymentCollectionContainerInteractorFactory.create(parentComponentProvider, sharedDependencyProvider));
      // This provider is unscoped: each get() asks the parent component again and null-checks the
      // result.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // This line must come after the four providers it reads are assigned. Otherwise the factory
      // would store null and fail later, at get().
      this.interactorProvider = DoubleCheck.provider(PaymentCollectionInteractorFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(PaymentCollectionRouterFactory.create(builderProvider, viewProvider, interactorProvider));
      // This provider is scoped, so repeated requestFailureListener() calls return one listener,
      // built from the same interactorMP instance.
      this.requestFailureListenerProvider = DoubleCheck.provider(FailureListenerFactory.create(interactorMPProvider));
    }

    /**
     * Field injection for an interactor created outside this component. The presenter comes from
     * the scoped provider; analytics and remote config come straight from the parent. Returns the
     * instance it was given.
     */
    private PaymentCollectionContainerRibInteractor injectPaymentCollectionContainerRibInteractor(
        PaymentCollectionContainerRibInteractor instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * These parent pass-throughs are not cached. Each call re-reads the parent and throws
     * NullPointerException if the parent returns null.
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
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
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
    public PaymentCollectionContainerInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public FailureListener requestFailureListener() {
      return requestFailureListenerProvider.get();
    }

    @Override
    public PaymentCollectionContainerRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public void inject(PaymentCollectionContainerRibInteractor interactor) {
      injectPaymentCollectionContainerRibInteractor(interactor);
    }

    /**
     * Adapts the parent's provision method to a Provider, reading the parent on every get() rather
     * than once.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentCollectionContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(PaymentCollectionContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentCollectionContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(PaymentCollectionContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
