/*
 * Assembles the performance card graph. A builder collects four required inputs: the view
 * container, the Compose bridge, the shared dependency and the parent component. The component
 * then wires providers so that the bridge doubles as the presenter, parent objects feed the use
 * cases and the shared interactor, and that interactor feeds the presenter and then the router.
 * Providers wrapped in DoubleCheck create their object once per component, while the small
 * parent-backed providers ask the parent again on every get(). Callers must set all four inputs,
 * call build(), and only then read the interactor or router, or inject a presenter.
 */
package performancecard;

import static com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectAnalytics;
import static com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectRemoteConfigRepo;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;
import static interactor.InteractorMembersInjector.injectPresenter;

import app.performancecard3.PerformanceCardComposeBridge;
import app.prime.PrimeRepository;
import app.prime.performance2.GetPrimeV2Detail;
import app.prime.performance2.GetPrimeV2ExperimentalMetrics;
import app.prime.performance2.SavePrimeV2UserProperty;
import app.prime.refresh.ExperimentalPerformanceRepoHandler;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import analytics14.AnalyticsTracker;
import audit2.AuditTokenProvider;
import performance.model.DrabeLorViewContract;
import rennonia.PerformanceCardV2Dependency;
import root.config.AuthenticatedUrlBuilder;
import performancecard.PerformanceCardBuilder.PerformanceCardParentComponent;
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.prime.rennonia.PerformanceCardInteractor;

/**
 * Builds the performance card component graph from the parent component and the bound instances.
 */
public final class DaggerPerformanceCardComponent {

  /**
   * Creates a new builder for the component.
   *
   * @return a fresh builder.
   */
  public static PerformanceCardBuilder.PerformanceCardComponent.PerformanceCardComponentBuilder builder() {
    // Each call returns a separate builder with no inputs set, so builders never share state.
    return new ComponentBuilder();
  }

  /**
   * Holds the four inputs until build(). Each setter rejects null with a NullPointerException from
   * checkNotNull, and a second call to the same setter replaces the earlier value. Every setter
   * returns this, so calls can be chained in any order.
   */
  private static final class ComponentBuilder implements PerformanceCardBuilder.PerformanceCardComponent.PerformanceCardComponentBuilder {
    private ComposeCardViewContainer buildRequestResultContainer;
    private PerformanceCardComposeBridge upstreamBridge;
    private PerformanceCardV2Dependency sharedDependency;
    private PerformanceCardParentComponent parentComponent;

    @Override
    public PerformanceCardBuilder.PerformanceCardComponent build() {
      // An unset input makes checkBuilderRequirement throw IllegalStateException, so an incomplete
      // builder never yields a component. The checks run in this order, so with both view and
      // bridge missing, the container check fails first.
      checkBuilderRequirement(this.buildRequestResultContainer, ComposeCardViewContainer.class);
      checkBuilderRequirement(this.upstreamBridge, PerformanceCardComposeBridge.class);
      checkBuilderRequirement(this.sharedDependency, PerformanceCardV2Dependency.class);
      checkBuilderRequirement(this.parentComponent, PerformanceCardParentComponent.class);
      // build() may be called more than once; each call makes a new component around the same four
      // objects, each with its own cached instances.
      return new PerformanceCardComponentImpl(this.parentComponent, this.buildRequestResultContainer, this.upstreamBridge, this.sharedDependency);
    }

    @Override
    public ComponentBuilder composeUpstreamBridge(PerformanceCardComposeBridge upstreamBridge) {
      this.upstreamBridge = checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(PerformanceCardParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(PerformanceCardV2Dependency sharedDepedency) {
      this.sharedDependency = checkNotNull(sharedDepedency);
      return this;
    }

    @Override
    public ComponentBuilder view(ComposeCardViewContainer buildRequestResultContainer) {
      this.buildRequestResultContainer = checkNotNull(buildRequestResultContainer);
      return this;
    }

  }

  /**
   * All fields are providers filled once in initialize(). The public methods only read them, so
   * the wiring order there decides what each factory receives.
   */
  private static final class PerformanceCardComponentImpl implements PerformanceCardBuilder.PerformanceCardComponent {
    private Provider<PerformanceCardComposeBridge> upstreamBridgeProvider;

    /**
     * Typed DrabeLorViewContract but filled from the bridge provider through a raw cast, so no
     * type check happens at assignment.
     */
    private Provider<DrabeLorViewContract> presenterProvider;

    private Provider<PerformanceCardBuilder.PerformanceCardComponent> componentProvider;

    private Provider<ComposeCardViewContainer> containerProvider;

    private Provider<PerformanceCardParentComponent> parentComponentProvider;

    private Provider<PerformanceCardV2Dependency> sharedDependencyProvider;

    private Provider<EventRecorder2> eventRecorderProvider;

    private Provider<PrimeRepository> drabeLorRepoProvider;

    private Provider<GetPrimeV2Detail> drabeLorProvider;

    private Provider<ExperimentalPerformanceRepoHandler> experimentalRepoHandlerProvider;

    private Provider<GetPrimeV2ExperimentalMetrics> experimentalMetricsProvider;

    private Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider;

    private Provider<AuditTokenProvider> auditTokenProvider;

    private Provider<SavePrimeV2UserProperty> savePrimeV2UserPropertyProvider;

    /**
     * Caches one PerformanceCardInteractor, shared by performanceCardInteractorMP() and by the
     * presenter factory, so both see the same object within one component.
     */
    private Provider<PerformanceCardInteractor> performanceCardInteractorMPProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Provides the cached PerformanceCardPresenter built by PerformanceCardRibInteractorFactory;
     * the router factory receives it.
     */
    private Provider<PerformanceCardPresenter> interactorProvider;

    private Provider<PerformanceCardRouter> routerProvider;

    private final PerformanceCardComponentImpl self = this;
    private final PerformanceCardParentComponent parentComponent;

    PerformanceCardComponentImpl(PerformanceCardParentComponent parentComponent,
      ComposeCardViewContainer buildRequestResultContainer,
      PerformanceCardComposeBridge upstreamBridge, PerformanceCardV2Dependency sharedDependency) {
      this.parentComponent = parentComponent;
      // initialize() runs inside the constructor, so every provider field is set before build()
      // returns the component.
      initialize(parentComponent, buildRequestResultContainer, upstreamBridge, sharedDependency);
    }

    /**
     * Each factory below stores the provider objects it is given at creation. Each field must
     * therefore be assigned before the line that passes it on; otherwise the factory would hold a
     * null provider and fail only at its first get(). The unchecked suppression covers the raw
     * cast for the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PerformanceCardParentComponent parentComponent,
      final ComposeCardViewContainer buildRequestResultContainer,
      final PerformanceCardComposeBridge upstreamBridge, final PerformanceCardV2Dependency sharedDependency) {
      // The bridge, view, parent and shared dependency are fixed instances, and InstanceFactory
      // returns the same object on every get().
      this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridge);
      // The upstream bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
      // Wrapping self lets the router receive this very component rather than a new one.
      this.componentProvider = InstanceFactory.create(self);
      this.containerProvider = InstanceFactory.create(buildRequestResultContainer);
      this.parentComponentProvider = InstanceFactory.<PerformanceCardParentComponent>create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      
      // The parent-backed providers are not cached. Each get() calls the parent accessor again and
      // throws NullPointerException if it returns null.
      this.eventRecorderProvider = 
        new EventRecorderProvider(parentComponent);
      this.drabeLorRepoProvider = 
        new DrabeLorProvider(parentComponent);
      // The detail use case is created once from the parent's repository, and later reads reuse it
      // even if the parent would now return a different repository.
      this.drabeLorProvider = DoubleCheck.provider(PrimeDetailProviderFactory.create(drabeLorRepoProvider));
      this.experimentalRepoHandlerProvider= 
              new ExperimentalRepoProvider(parentComponent);
      // The experimental metrics use case follows the same pattern, built once from the parent's
      // repo handler.
      this.experimentalMetricsProvider = DoubleCheck.provider(ExperimentalMetricsProviderFactory.create(experimentalRepoHandlerProvider));
      this.authenticatedUrlProvider = 
        new AuthenticatedUrlProvider(parentComponent);
      this.auditTokenProvider= 
              new DriverUuidProvider(parentComponent);
      this.savePrimeV2UserPropertyProvider = new PrimeV2PropertyProvider(parentComponent);
      // The nine inputs are read only when the interactor is first requested. The presenter is the
      // cached bridge and the two use cases are the cached ones above; the rest come fresh from
      // the parent at that moment.
      this.performanceCardInteractorMPProvider = DoubleCheck.provider(PerformanceCardInteractorProviderFactory.create(parentComponentProvider, sharedDependencyProvider, presenterProvider, eventRecorderProvider, drabeLorProvider, experimentalMetricsProvider, authenticatedUrlProvider, auditTokenProvider, savePrimeV2UserPropertyProvider));
      this.analyticsTrackerProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Uses the interactor provider above, so the presenter holds the same cached interactor that
      // performanceCardInteractorMP() returns.
      this.interactorProvider = DoubleCheck.provider(PerformanceCardRibInteractorFactory.create(performanceCardInteractorMPProvider, presenterProvider, analyticsTrackerProvider, remoteConfigRepoProvider));
      // Comes last because it depends on componentProvider, containerProvider and
      // interactorProvider.
      this.routerProvider = DoubleCheck.provider(PerformanceCardRouterFactory.create(componentProvider, containerProvider, interactorProvider));
    }

    /**
     * Fills an existing presenter in place and returns it. Its interactor comes from whoever
     * constructed it, not from this component. Analytics and remote config are read straight from
     * the parent, not through the providers.
     */
    private PerformanceCardPresenter injectPerformanceCardRibInteractor(PerformanceCardPresenter instance) {
      injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
      // missing binding fails here rather than later inside the presenter.
      injectAnalytics(instance,
        checkNotNullFromComponent(parentComponent.analytics()));
      injectRemoteConfigRepo(instance,
              checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public PerformanceCardInteractor performanceCardInteractorMP() {
      return performanceCardInteractorMPProvider.get();
    }

    @Override
    public PerformanceCardRouter performanceCardRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(PerformanceCardPresenter interactor) {
      injectPerformanceCardRibInteractor(interactor);
    }

    /**
     * Each parent-backed provider below has the same shape: it holds the parent and forwards get()
     * to one parent accessor, checked for null on every call.
     */
    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final PerformanceCardParentComponent parentComponent;

      EventRecorderProvider(PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    private static final class DrabeLorProvider implements Provider<PrimeRepository> {
      private final PerformanceCardParentComponent parentComponent;

      DrabeLorProvider(PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PrimeRepository get() {
        return checkNotNullFromComponent(parentComponent.drabeLorRepo());
      }
    }

    private static final class ExperimentalRepoProvider implements Provider<ExperimentalPerformanceRepoHandler> {
      private final PerformanceCardParentComponent parentComponent;

      ExperimentalRepoProvider(PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ExperimentalPerformanceRepoHandler get() {
        return checkNotNullFromComponent(parentComponent.experimentalPerformanceRepoHandler());
      }
    }


    private static final class AuthenticatedUrlProvider implements Provider<AuthenticatedUrlBuilder> {
      private final PerformanceCardParentComponent parentComponent;

      AuthenticatedUrlProvider(PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthenticatedUrlBuilder get() {
        return checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
      }
    }

    /**
     * Forwards the parent's getDriverUUID(), whose result is typed AuditTokenProvider.
     */
    private static final class DriverUuidProvider implements Provider<AuditTokenProvider> {
      private final PerformanceCardParentComponent parentComponent;

      DriverUuidProvider(PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuditTokenProvider get() {
        return checkNotNullFromComponent(parentComponent.getDriverUUID());
      }
    }

    private static final class PrimeV2PropertyProvider implements Provider<SavePrimeV2UserProperty> {
      private final PerformanceCardParentComponent parentComponent;

      PrimeV2PropertyProvider(PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SavePrimeV2UserProperty get() {
        return checkNotNullFromComponent(parentComponent.savePrimeV2UserProperty());
      }
    }


        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PerformanceCardParentComponent parentComponent;

      AnalyticsProvider(PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // This is the same accessor that injectPerformanceCardRibInteractor() calls directly.
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }


    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PerformanceCardParentComponent parentComponent;

      RemoteConfigRepoProvider(PerformanceCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
