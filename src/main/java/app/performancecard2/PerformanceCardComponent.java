/*
 * Assembles the performance card object graph from a card view container, an upstream bridge, a
 * shared dependency and a parent component. The Builder null-checks each input and build() passes
 * them to PerformanceCardComponentImpl. That class wires the bridge and an EventRecorder2 from the
 * parent into a cached interactor, wraps the interactor in a cached Rib interactor, and builds a
 * cached router from this component, the view and the Rib interactor. So for one component,
 * PerformanceCardInteractorMP() and PerformanceCardRouter() always return the same instances.
 * Event recorder, analytics and remote config are read from the parent on each provider request.
 */
package app.performancecard2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import app.performancecard.PerformanceCardBridge;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.prime.performanceCard.PerformanceCardInteractor;
import performance.card.PerformanceCardDependency;
import performance3.PerformanceCardActions;

public final class PerformanceCardComponent {
  /**
   * Returns a new Builder each call, so inputs are never shared between builders.
   */
  public static PerformanceCardBuilder.PerformanceCardComponent.PerformanceCardComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException on null right away, may run in any order, and keep the last
   * value if repeated.
   */
  private static final class Builder implements PerformanceCardBuilder.PerformanceCardComponent.PerformanceCardComponentBuilder {
    private ComposeCardViewContainer view;

    private PerformanceCardBridge composeUpstreamBridge;

    private PerformanceCardDependency sharedDependency;

    private PerformanceCardBuilder.PerformanceCardParentComponent parentComponent;

    @Override
    public PerformanceCardBuilder.PerformanceCardComponent build() {
      // The checks run in this order, so with several inputs missing, the IllegalStateException
      // names the first, here the view. Repeated build() calls give separate components built from
      // the same inputs.
      Preconditions.checkBuilderRequirement(view, ComposeCardViewContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, PerformanceCardBridge.class);
      Preconditions.checkBuilderRequirement(sharedDependency, PerformanceCardDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, PerformanceCardBuilder.PerformanceCardParentComponent.class);
      // The constructor takes the inputs in the order parent, view, bridge, shared dependency, not
      // in field order.
      return new PerformanceCardComponentImpl(parentComponent, view, composeUpstreamBridge, sharedDependency);
    }

    @Override
    public Builder composeUpstreamBridge(PerformanceCardBridge bridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override
    public Builder parentComponent(PerformanceCardBuilder.PerformanceCardParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(PerformanceCardDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(ComposeCardViewContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each provider field is assigned once in initialize() and only read afterwards.
   */
  private static final class PerformanceCardComponentImpl implements PerformanceCardBuilder.PerformanceCardComponent {
    Provider<PerformanceCardBridge> composeUpstreamBridgeProvider;

    Provider<PerformanceCardActions> presenterProvider;

    Provider<PerformanceCardBuilder.PerformanceCardComponent> componentProvider;

    Provider<ComposeCardViewContainer> viewProvider;

    Provider<PerformanceCardBuilder.PerformanceCardParentComponent> parentComponentProvider;

    Provider<PerformanceCardDependency> sharedDependencyProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<PerformanceCardInteractor> performanceCardInteractorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<PerformanceCardInteractorRib> performanceCardInteractorRibProvider;

    Provider<PerformanceCardRouter> routerProvider;

    /**
     * Set by a field initializer, which runs before the constructor body, so it is non-null when
     * initialize() wraps it.
     */
    private final PerformanceCardComponentImpl performanceCardComponentImpl = this;

    private final PerformanceCardBuilder.PerformanceCardParentComponent parentComponent;

    PerformanceCardComponentImpl(
        PerformanceCardBuilder.PerformanceCardParentComponent parentComponent,
        ComposeCardViewContainer view, PerformanceCardBridge composeUpstreamBridge,
        PerformanceCardDependency sharedDependency) {
      // Stored for injectPerformanceCardInteractorRib(), which calls the parent directly instead
      // of using the providers.
      this.parentComponent = parentComponent;
      initialize(parentComponent, view, composeUpstreamBridge, sharedDependency);
    }

    /**
     * Each factory captures the provider references it is given when created, so every provider
     * must be assigned before the line that uses it. For example, eventRecorderProvider has to be
     * set before the interactor factory is created, or the factory would hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        PerformanceCardBuilder.PerformanceCardParentComponent parentComponent,
        ComposeCardViewContainer view, PerformanceCardBridge composeUpstreamBridge,
        PerformanceCardDependency sharedDependency) {
      // InstanceFactory returns the same supplied object on every get().
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The upstream bridge instance is also bound as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(performanceCardComponentImpl);
      this.viewProvider = InstanceFactory.create(view);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Not cached, so each get() calls parentComponent.eventRecorder() again.
      this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
      // Cached interactor. It is built on the first request from the parent, the shared
      // dependency, the bridge acting as presenter and the event recorder, in that argument order.
      this.performanceCardInteractorMPProvider = DoubleCheck.provider(PerformanceCardInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterProvider, eventRecorderProvider));
      // Analytics and remote config come straight from the parent on each get(), with no caching
      // at this level.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Cached Rib interactor wrapping the one cached interactor, so both accessors and the router
      // see the same interactor.
      this.performanceCardInteractorRibProvider = DoubleCheck.provider(PerformanceCardPresenterFactory.create(performanceCardInteractorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router gets this component itself, the card view container and the single Rib
      // interactor. The first PerformanceCardRouter() call therefore builds the whole chain.
      this.routerProvider = DoubleCheck.provider(PerformanceCardRouterFactory.create(componentProvider, viewProvider, performanceCardInteractorRibProvider));
    }

    /**
     * Sets presenter, analytics and remote config on an instance created outside this component.
     * It throws NullPointerException if the parent's analytics() or getRemoteConfigRepo() returns
     * null.
     */
    private PerformanceCardInteractorRib injectPerformanceCardInteractorRib(PerformanceCardInteractorRib instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public PerformanceCardInteractor PerformanceCardInteractorMP() {
      return performanceCardInteractorMPProvider.get();
    }

    @Override
    public PerformanceCardRouter PerformanceCardRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(PerformanceCardInteractorRib interactor) {
      injectPerformanceCardInteractorRib(interactor);
    }

    /**
     * Adapts the parent's eventRecorder() getter to a Provider and rejects a null result.
     */
    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final PerformanceCardBuilder.PerformanceCardParentComponent parentComponent;

      EventRecorderProvider(PerformanceCardBuilder.PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Adapts the parent's analytics() getter to a Provider and rejects null.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PerformanceCardBuilder.PerformanceCardParentComponent parentComponent;

      AnalyticsProvider(PerformanceCardBuilder.PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Adapts getRemoteConfigRepo() the same way.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PerformanceCardBuilder.PerformanceCardParentComponent parentComponent;

      RemoteConfigRepoProvider(PerformanceCardBuilder.PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
