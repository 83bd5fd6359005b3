/*
 * Assembles the object graph for the card. The builder collects a view, a dependency and a parent
 * component, and build() passes them to a component implementation that wires Dagger providers in
 * a fixed order. The view is reused as the presenter, and AppState from the parent feeds an
 * adapter that is then used as the repository. Parent component, presenter, dependency and
 * repository produce the card interactor; that interactor, the presenter and the parent's
 * analytics and remote config build the interactor node; and the node, the view and the component
 * itself build the router. Each cached link is created once per component, on first request.
 */
package app.lorvirex;

import analytics14.AnalyticsTracker;
import app.prefs4.AppState;
import rib.PresenterInjector;
import lorvirex.LorviRexCardDependency;
import lorvirex.LorviRexRepository;
import lanmerio.LorviRexModel;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.missed_orders_card.LorviRexCardView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import in.porter.driverapp.shared.root.loggedin.home.missed_orders_card.LorviRexCardInteractor;

import javax.inject.Provider;

public final class LorviRexCardComponent {
  /**
   * Each call returns a new, empty builder, so every built card component has its own set of
   * cached objects.
   */
  public static LorviRexCardBuilder.LorviRexCardBuildComponent.Builder builder() {
    return new LorviRexCardComponent.Builder();
  }

  private static final class Builder implements LorviRexCardBuilder.LorviRexCardBuildComponent.Builder {
    private LorviRexCardView view;

    private LorviRexCardDependency dependency;

    private LorviRexCardBuilder.ParentComponent parentComponent;

    @Override
    public LorviRexCardBuilder.LorviRexCardBuildComponent build() {
      // All three inputs must be set before build; a missing one throws IllegalStateException
      // naming its class. The setters may be called in any order.
      Preconditions.checkBuilderRequirement(view, LorviRexCardView.class);
      Preconditions.checkBuilderRequirement(dependency, LorviRexCardDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, LorviRexCardBuilder.ParentComponent.class);
      return new LorviRexCardComponentImpl(parentComponent, view, dependency);
    }

    @Override
    public LorviRexCardComponent.Builder dependency(LorviRexCardDependency dependency) {
      // Null is rejected here with NullPointerException, and a later call replaces an earlier
      // value, so build() only has to catch inputs that were never set.
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public LorviRexCardComponent.Builder parentComponent(
        LorviRexCardBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public LorviRexCardComponent.Builder view(LorviRexCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class LorviRexCardComponentImpl implements LorviRexCardBuilder.LorviRexCardBuildComponent {
    /**
     * Self-reference kept so initialize() can wrap this component in a provider; the router
     * factory receives it through interactorBaseProvider.
     */
    private final LorviRexCardComponentImpl component = this;

    private final LorviRexCardBuilder.ParentComponent parentComponent;

    /**
     * The provider fields are assigned once in initialize(). The factories capture the provider
     * objects at creation time, not these fields.
     */
    Provider<LorviRexCardView> viewProvider;

    Provider<LorviRexModel> presenterProvider;

    Provider<LorviRexCardBuilder.LorviRexCardBuildComponent> interactorBaseProvider;

    Provider<LorviRexCardBuilder.ParentComponent> parentComponentProvider;

    Provider<LorviRexCardDependency> dependencyProvider;

    Provider<AppState> appStateProvider;

    Provider<LorviRexAppStateAdapter> listenerProvider;

    Provider<LorviRexRepository> routerProvider;

    Provider<LorviRexCardInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<LorviRexCardInteractorNode> routerFactoryProvider;

    Provider<LorviRexCardRouter> lorviRexCardRouterProvider;

    LorviRexCardComponentImpl(LorviRexCardBuilder.ParentComponent parentComponent,
        LorviRexCardView viewParam, LorviRexCardDependency dependencyParam) {
      this.parentComponent = parentComponent;

      // initialize() runs in the constructor because every accessor and inject() reads the
      // provider fields it sets.
      initialize(parentComponent, viewParam, dependencyParam);
    }

    private void initialize(final LorviRexCardBuilder.ParentComponent parentComponent,
        final LorviRexCardView viewParam, final LorviRexCardDependency dependencyParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.interactorBaseProvider = InstanceFactory.create(component);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Not cached: each get() asks the parent for AppState again. In this component only the
      // cached routerProvider calls through it, so AppState is read once per component.
      this.appStateProvider = new AppStateProvider(parentComponent);
      this.listenerProvider = LorviRexCardListenerFactory.create(appStateProvider);
      // The adapter from listenerProvider is handed out as the repository. The raw cast skips the
      // compile-time type check, so the adapter must implement LorviRexRepository or the first
      // use throws ClassCastException. Caching here gives one adapter per component.
      this.routerProvider = DoubleCheck.provider((Provider)
          listenerProvider);
      // Providers are passed as objects, so routerProvider and the other three must already be
      // assigned here; moving this line earlier would hand a null provider to the factory, which
      // would then fail on its first get(). The interactor is cached, so the node and any other
      // consumer share one instance.
      this.interactorProvider = DoubleCheck.provider(LorviRexCardInteractorModuleFactory.create(parentComponentProvider, presenterProvider, dependencyProvider, routerProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // One node per component: it wraps the cached interactor and receives the view as presenter,
      // plus the parent's analytics and remote config.
      this.routerFactoryProvider = DoubleCheck.provider(LorviRexCardInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is built last because it needs the node. Asking for the router is what first
      // creates the whole chain.
      this.lorviRexCardRouterProvider = DoubleCheck.provider(LorviRexCardRouterFactory.create(interactorBaseProvider, viewProvider, routerFactoryProvider));
    }

    @Override
    public LorviRexCardRouter lorviRexCardRouter() {
      // The first call builds the adapter, interactor, node and router in dependency order; later
      // calls return the same router.
      return lorviRexCardRouterProvider.get();
    }

    @Override
    public void inject(LorviRexCardInteractorNode interactor) {
      // Handles a node created elsewhere. It sets the same three members the node factory sets,
      // but reads analytics and remote config straight from the parent rather than through the
      // provider fields. The cached node is left untouched.
      injectLorviRexCardInteractorNode(interactor);
    }

    private LorviRexCardInteractorNode injectLorviRexCardInteractorNode(
        LorviRexCardInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // A null from the parent throws NullPointerException here instead of being stored in the
      // node.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each of the three nested providers holds only the parent reference and forwards to it on
     * every get(), failing with NullPointerException if the parent returns null. Caching is left
     * to the DoubleCheck wrappers that use them.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final LorviRexCardBuilder.ParentComponent parentComponent;

      AppStateProvider(LorviRexCardBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LorviRexCardBuilder.ParentComponent parentComponent;

      AnalyticsProvider(LorviRexCardBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LorviRexCardBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(LorviRexCardBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
