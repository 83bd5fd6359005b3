/*
 * Assembles the object graph for one ValraRix screen: the builder collects a view, params,
 * listener and parent dependency, and build() checks all four before making the component.
 * initialize() links providers without creating anything; valraRixRouter() then resolves router,
 * node, interactor and repository on demand, caching each one. AppState, analytics and remote
 * config are fetched from the parent on each lookup. The view feeds three places: the presenter
 * slot, the interactor and the router.
 */
package renvador;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.valrarix.ValraRixView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.valrarix.ValraRixInteractor;
import app.prefs4.AppState;
import referral.ReferralRepository;
import valrarix.ValraRixListener;
import valrarix.ValraRixParams;
import app.referral.card.ValraRixComponent;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

public final class ValraRixComponentBuilders {
  public static ValraRixBuilder.ValraRixComponent.Builder builder() {
    return new ValraRixComponentBuilderImpl();
  }

  /**
   * Setters reject null right away and may be called in any order; a repeated call keeps the last
   * value. build() can run again, and each run yields a separate component with its own cached
   * objects.
   */
  private static final class ValraRixComponentBuilderImpl
      implements
      ValraRixBuilder.ValraRixComponent.Builder {
    private ValraRixView view;

    private ValraRixParams params;

    private ValraRixListener listener;

    private ValraRixBuilder.Dependency parentComponent;

    @Override
    public ValraRixBuilder.ValraRixComponent build() {
      // Throws IllegalStateException naming the first unset input, checked in the order view,
      // params, listener, parent.
      Preconditions.checkBuilderRequirement(view, ValraRixView.class);
      Preconditions.checkBuilderRequirement(params, ValraRixParams.class);
      Preconditions.checkBuilderRequirement(listener, ValraRixListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, ValraRixBuilder.Dependency.class);
      return new ValraRixComponentImpl(parentComponent, view, params, listener);
    }

    @Override
    public ValraRixComponentBuilderImpl listener(ValraRixListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public ValraRixComponentBuilderImpl params(ValraRixParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public ValraRixComponentBuilderImpl parentComponent(
        ValraRixBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ValraRixComponentBuilderImpl view(ValraRixView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class ValraRixComponentImpl implements ValraRixBuilder.ValraRixComponent {
    /**
     * Alias of this, so the component can be supplied to the router factory as one of its own
     * dependencies.
     */
    private final ValraRixComponentImpl self = this;

    private final ValraRixBuilder.Dependency parentComponent;

    private Provider<ValraRixView> valraRixViewProvider;

    private Provider<ValraRixComponent> presenterProvider;

    private Provider<ValraRixBuilder.ValraRixComponent> componentProvider;

    private Provider<ValraRixParams> paramsProvider;

    private Provider<ValraRixListener> listenerProvider;

    private Provider<ValraRixBuilder.Dependency> parentComponentProvider;

    private Provider<AppState> appStateProvider;

    private Provider<ValraRixRepositoryImpl> interactorProviderFactory;

    private Provider<ReferralRepository> routerProviderFactory;

    private Provider<ValraRixInteractor> interactorProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    private Provider<ValraRixInteractorNode> presenterFactoryProvider;

    private Provider<ValraRixRouter> routerProvider;

    ValraRixComponentImpl(ValraRixBuilder.Dependency parentComponent,
        ValraRixView viewArg, ValraRixParams paramsArg, ValraRixListener listenerArg) {
      this.parentComponent = parentComponent;
      // The parent is also kept in a field because inject() reads from it directly rather than
      // through the providers.
      initialize(parentComponent, viewArg, paramsArg, listenerArg);
    }

    /**
     * Each create() captures the provider fields as they are at that moment, so the assignments
     * must stay in dependency order; moving one below its first use would capture a null and fail
     * on get().
     */
    private void initialize(final ValraRixBuilder.Dependency parentComponent,
        final ValraRixView viewArg, final ValraRixParams paramsArg,
        final ValraRixListener listenerArg) {
      this.valraRixViewProvider = InstanceFactory.create(viewArg);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) valraRixViewProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.paramsProvider = InstanceFactory.create(paramsArg);
      this.listenerProvider = InstanceFactory.create(listenerArg);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // Uncached: each get() asks the parent for AppState again, though the cached repository
      // below calls it only once per component.
      this.appStateProvider = new AppStateProvider(parentComponent);
      this.interactorProviderFactory = ValraRixPresenterFactory.create(appStateProvider);
      // One ValraRixRepositoryImpl per component, handed out as ReferralRepository; the raw
      // cast holds only while that class is a ReferralRepository.
      this.routerProviderFactory = DoubleCheck.provider((Provider) interactorProviderFactory);
      // One ValraRixInteractor per component, built from the view, params, listener, parent and
      // the shared repository.
      this.interactorProvider = DoubleCheck.provider(ValraRixInteractorFactory.create(valraRixViewProvider, paramsProvider, listenerProvider, parentComponentProvider, routerProviderFactory));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Cached, so the router receives a single ValraRixInteractorNode holding the interactor
      // above and the view as presenter.
      this.presenterFactoryProvider = DoubleCheck.provider(ValraRixInteractorProvider.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Nothing is built until the first get(). The first call to valraRixRouter() builds the
      // node, the interactor and the repository in turn.
      this.routerProvider = DoubleCheck.provider(ValraRixRouterFactory.create(componentProvider, valraRixViewProvider, presenterFactoryProvider));
    }

    @Override
    public ValraRixRouter valraRixRouter() {
      // Repeated calls return the same router.
      return routerProvider.get();
    }

    @Override
    public void inject(ValraRixInteractorNode interactor) {
      injectMembers(interactor);
    }

    /**
     * Same members as ValraRixInteractorProvider.get(), read straight from the parent; a null from
     * analytics() or getRemoteConfigRepo() throws NullPointerException.
     */
    private ValraRixInteractorNode injectMembers(ValraRixInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Defers parent.appState() until get() and turns a null into a NullPointerException;
     * AnalyticsProvider and RemoteConfigRepoProvider below follow the same pattern.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final ValraRixBuilder.Dependency parentComponent;

      AppStateProvider(ValraRixBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ValraRixBuilder.Dependency parentComponent;

      AnalyticsProvider(ValraRixBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ValraRixBuilder.Dependency parentComponent;

      RemoteConfigRepoProvider(ValraRixBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
