/*
 * Assembles the cancellation-notification screen graph. The builder collects a bottom-sheet
 * container, a parent component, a bottom-sheet dependency and an upstream bridge, and build()
 * hands them to an implementation that wires its providers once in initialize(). The wiring passes
 * the bridge, as presenter, into the shared bottom-sheet interactor. That interactor is wrapped,
 * with analytics and remote config read from the parent, into the screen interactor, and the
 * screen interactor, the container and the component itself feed the router. The presenter, both
 * interactors and the router are memoized, so each component hands out one of each; analytics and
 * remote config are read from the parent again on every request.
 */
package cancellationnotification2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.cancellation.CancellationNotificationBridge;
import app.cancellation2.CancellationNotificationBottomSheetDependency;
import cancellationnotification.CancellationNotificationBottomSheetView;
import cancellationnotification2.CancellationNotificationBuilder.CancellationNotificationComponent;
import cancellationnotification2.CancellationNotificationBuilder.ParentComponent;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.CancellationNotificationBottomSheetInteractor;
import rib.PresenterInjector;

/**
 * Code generated component implementation for CancellationNotificationComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCancellationNotificationComponent {
  // Returns a new, empty builder on each call; build() throws unless all four setters were called
  // first.
  public static CancellationNotificationComponent.Builder builder() {
    return new CancellationNotificationComponentBuilder();
  }

  /**
   * Code generated component builder for CancellationNotificationComponent.
   */
  private static final class CancellationNotificationComponentBuilder implements CancellationNotificationComponent.Builder {
    private ComposeBottomSheetContainer container;

    private ParentComponent parentComponent;

    private CancellationNotificationBottomSheetDependency dependency;

    private CancellationNotificationBridge composeUpstreamBridge;

    /**
     * Finalize the construction of CancellationNotificationComponent.
     * @return The newly-created {@link CancellationNotificationComponent} instance.
    */
    @Override
    public CancellationNotificationComponent build() {
      // Requirements are checked in this order, so the IllegalStateException names the first
      // missing input: a builder given only a parent component reports
      // ComposeBottomSheetContainer.
      Preconditions.checkBuilderRequirement(container, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, CancellationNotificationBridge.class);
      Preconditions.checkBuilderRequirement(dependency, CancellationNotificationBottomSheetDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      // The constructor takes its arguments as parent, container, bridge, dependency, which
      // differs from the check order above.
      return new CancellationNotificationComponentImpl( parentComponent, container,  composeUpstreamBridge,  dependency);
    }

    /**
    * Set the builer Presenter View for CancellationNotificationBuilder.CancellationNotificationComponent.Builder.
    */
    @Override
    public CancellationNotificationComponentBuilder view(ComposeBottomSheetContainer view) {
      // Null is rejected at once with a NullPointerException, so a later build() failure means the
      // setter was never called.
      this.container = Preconditions.checkNotNull(view);
      return this;
    }

    /**
    * Set the builer Component Parent for CancellationNotificationBuilder.CancellationNotificationComponent.Builder.
    */
    @Override
    public CancellationNotificationComponentBuilder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
    * Set the builer Component Custom for CancellationNotificationBuilder.CancellationNotificationComponent.Builder.
    */
    @Override
    public CancellationNotificationComponentBuilder dependency(CancellationNotificationBottomSheetDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
    * Set the builer Component Custom for CancellationNotificationBuilder.CancellationNotificationComponent.Builder.
    */
    @Override
    public CancellationNotificationComponentBuilder composeUpstreamBridge(CancellationNotificationBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }
  }

  /**
   * Code generated component implementation for CancellationNotificationComponent.
   */
  private static final class CancellationNotificationComponentImpl implements CancellationNotificationComponent {
    /**
     * Kept beside parentComponentProvider because injectInteractor and the two nested providers
     * call its accessors directly.
     */
    private final ParentComponent parentComponent;

    /**
     * Self reference that lets initialize() wrap this component in componentProvider for the
     * router.
     */
    private final CancellationNotificationComponentImpl cancellationNotificationComponentImpl = this;

    Provider<ParentComponent> parentComponentProvider;

    Provider<CancellationNotificationBottomSheetDependency> dependencyProvider;

    Provider< CancellationNotificationBridge> composeUpstreamBridgeProvider;

    Provider< CancellationNotificationBottomSheetView> presenterProvider;

    Provider< ComposeBottomSheetContainer> containerProvider;

    Provider< CancellationNotificationBottomSheetInteractor> bottomSheetInteractorProvider;

    Provider< AnalyticsTracker> analyticsProvider;

    Provider< RemoteConfigRepo> remoteConfigRepoProvider;

    Provider< CancellationNotificationInteractor> interactorImplProvider;

    Provider< CancellationNotificationRouter> routerProvider;

    Provider< CancellationNotificationComponent> componentProvider;

    CancellationNotificationComponentImpl(
      ParentComponent parentComponentParam,
      ComposeBottomSheetContainer containerParam,
      CancellationNotificationBridge composeUpstreamBridgeParam,
      CancellationNotificationBottomSheetDependency dependencyParam) {

      this.parentComponent = parentComponentParam;
      // Every provider is created here, inside the constructor, before any accessor or inject call
      // can reach it.
      initialize(parentComponentParam, containerParam, composeUpstreamBridgeParam, dependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParentComponent parentComponentParam, final ComposeBottomSheetContainer containerParam, final CancellationNotificationBridge composeUpstreamBridgeParam, final CancellationNotificationBottomSheetDependency dependencyParam) {

      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);

      this.dependencyProvider = InstanceFactory.create(dependencyParam);

      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);

      // The upstream bridge given to the builder is handed out as the presenter view through a raw
      // cast. DoubleCheck memoizes it, so the shared interactor, the screen interactor and
      // injectInteractor all receive the same object.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);

      this.containerProvider = InstanceFactory.create(containerParam);

      // Must follow the parent, presenter and dependency providers it captures. It is memoized, so
      // interactorMP() and the screen interactor share one instance.
      this.bottomSheetInteractorProvider = DoubleCheck.provider((Provider) CancellationNotificationInteractorProvider.create(parentComponentProvider, presenterProvider, dependencyProvider));

      // Not memoized: each get() calls parentComponent.analytics() again and throws a
      // NullPointerException if that returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);

      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

      // Depends on bottomSheetInteractorProvider, so the first request for the screen interactor
      // creates the shared interactor before it.
      this.interactorImplProvider = DoubleCheck.provider((Provider) CancellationNotificationInteractorFactory.create(bottomSheetInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));

      this.componentProvider = InstanceFactory.create(cancellationNotificationComponentImpl);

      // Created last because it captures componentProvider, containerProvider and
      // interactorImplProvider; the first router() call builds the whole chain.
      this.routerProvider = DoubleCheck.provider((Provider) CancellationNotificationRouterFactory.create(componentProvider, containerProvider, interactorImplProvider));

    }

    @Override
    public void inject(CancellationNotificationInteractor interactor) {
      injectInteractor(interactor);
    }

    /**
     * Injects an interactor created elsewhere with the same memoized presenter as the graph.
     * Analytics and remote config are read straight from the parent rather than through the nested
     * providers, and either read throws if the parent returns null.
     */
    private CancellationNotificationInteractor injectInteractor(CancellationNotificationInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));

      return instance;
    }

    @Override
    public CancellationNotificationBottomSheetInteractor interactorMP() {
      // Returns the memoized shared interactor, so repeated calls give the same object.
      return bottomSheetInteractorProvider.get();
    }

    @Override
    public CancellationNotificationRouter router() {
      return routerProvider.get();
    }

    /**
     * Adapts the parent's analytics() accessor into a Provider so the screen interactor factory
     * can take it.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      AnalyticsProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Adapts the parent's getRemoteConfigRepo() accessor into a Provider, with the same null check
     * on every get().
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
