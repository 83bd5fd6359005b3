/*
 * Assembles the CalviVik object graph from four caller-supplied inputs: the builder checks and
 * stores them, and the component turns them into providers that feed one another, ending in the
 * router. Presenter, shared interactor, interactor holder and router are each memoized with
 * DoubleCheck, so repeated calls on one component return the same objects. Analytics and remote
 * config are asked of the parent component on every use. The router pulls the holder, the holder
 * pulls the shared interactor and the shared interactor pulls the presenter, so nothing is built
 * until the first interactorMP or router call.
 */
package calvivik;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import rib.PresenterInjector;
import confirmdelivery.CalviVikConfig;
import calvivik.CalviVikPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import confirmdelivery.ConfirmDeliveryBridge;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.CalviVikView;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikInteractor;

public final class DaggerCalviVikComponent {
  /**
   * Each call starts a fresh, empty builder.
   */
  public static CalviVikBuilder.CalviVikComponentBuilder.CalviVikComponentBuilderSetup builder() {
    return new Builder();
  }

  private static final class Builder implements CalviVikBuilder.CalviVikComponentBuilder.CalviVikComponentBuilderSetup {
    private CalviVikBuilder.CalviVikParentComponent parentComponent;

    private CalviVikConfig sharedDependency;

    private CalviVikView view;

    private ConfirmDeliveryBridge upstreamBridge;

    @Override
    public Builder parentComponent(
        CalviVikBuilder.CalviVikParentComponent builderComponent) {
      // Each setter rejects null at once with checkNotNull, so a null input fails where it is
      // passed rather than at build.
      this.parentComponent = checkNotNull(builderComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(CalviVikConfig configDependency) {
      this.sharedDependency = checkNotNull(configDependency);
      return this;
    }

    @Override
    public Builder view(CalviVikView builderView) {
      this.view = checkNotNull(builderView);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(ConfirmDeliveryBridge upstreamBridge) {
      this.upstreamBridge = checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public CalviVikBuilder.CalviVikComponentBuilder build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws an IllegalStateException naming the class; for example, a build without
      // composeUpstreamBridge fails on ConfirmDeliveryBridge.
      checkBuilderRequirement(sharedDependency, CalviVikConfig.class);
      checkBuilderRequirement(upstreamBridge, ConfirmDeliveryBridge.class);
      checkBuilderRequirement(view, CalviVikView.class);
      checkBuilderRequirement(parentComponent, CalviVikBuilder.CalviVikParentComponent.class);
      return new Component(parentComponent, sharedDependency, view, upstreamBridge);
    }
  }

  private static final class Component implements CalviVikBuilder.CalviVikComponentBuilder {
    /**
     * Self-reference that componentProvider hands to the router factory, so the router receives
     * this component as its builder-interface argument.
     */
    private final Component component = this;

    private final CalviVikBuilder.CalviVikParentComponent parentComponent;

    Provider<CalviVikView> viewProvider;

    Provider<CalviVikPresenter> presenterProvider;

    Provider<ConfirmDeliveryBridge> upstreamBridgeProvider;

    Provider<CalviVikBuilder.CalviVikComponentBuilder> componentProvider;

    Provider<CalviVikBuilder.CalviVikParentComponent> parentComponentProvider;

    Provider<CalviVikConfig> sharedDependencyProvider;

    Provider<CalviVikInteractor> sharedInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<CalviVikInteractorHolder> interactorProvider;

    Provider<CalviVikRouter> routerProvider;

    Component(
        CalviVikBuilder.CalviVikParentComponent parentComponent,
        CalviVikConfig sharedDependency,
        CalviVikView view,
        ConfirmDeliveryBridge upstreamBridge) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependency, view, upstreamBridge);
    }

    private void initialize(
        CalviVikBuilder.CalviVikParentComponent parentComponent,
        CalviVikConfig sharedDependency, CalviVikView view,
        ConfirmDeliveryBridge upstreamBridge) {
      // Order matters here: each create call captures the provider fields assigned above it, so
      // moving a line below its consumer would pass a null provider into that factory.
      this.viewProvider = InstanceFactory.create(view);
      this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridge);
      // The upstream bridge instance is provided as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(component);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Memoized, so the holder and interactorMP share one CalviVikInteractor built from the
      // parent, the presenter and the config.
      this.sharedInteractorProvider = DoubleCheck.provider((Provider) ProvideSharedInteractorFactory.create((Provider) parentComponentProvider, (Provider) presenterProvider, (Provider) sharedDependencyProvider));
      // These two are not memoized, so each get asks the parent component again.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.interactorProvider = DoubleCheck.provider((Provider) CalviVikInteractorFactory.create((Provider) sharedInteractorProvider, (Provider) presenterProvider, (Provider) analyticsProvider, (Provider) remoteConfigRepoProvider));
      // Building the router on its first call also builds the holder and, through it, the shared
      // interactor.
      this.routerProvider = DoubleCheck.provider((Provider) RouterFactory.create((Provider) componentProvider, (Provider) viewProvider, (Provider) interactorProvider));
    }

    @Override
    public CalviVikInteractor interactorMP() {
      // Returns the same shared interactor on every call for this component.
      return sharedInteractorProvider.get();
    }

    @Override
    public CalviVikRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(CalviVikInteractorHolder interactor) {
      // Fills a holder created outside this graph with its members; unlike interactorProvider, it
      // does not set the shared interactor, which only the holder constructor supplies.
      injectCalviVikInteractorHolder(interactor);
    }

    private CalviVikInteractorHolder injectCalviVikInteractorHolder(
        CalviVikInteractorHolder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Analytics and remote config are read from the parent on every injection, and
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null.
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent component's analytics method to Provider with no caching, so each get
     * reaches the parent and fails on a null result.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CalviVikBuilder.CalviVikParentComponent component;

      AnalyticsProvider(CalviVikBuilder.CalviVikParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(component.analytics());
      }
    }

    /**
     * Same uncached pattern as AnalyticsProvider, for the remote config repo.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CalviVikBuilder.CalviVikParentComponent component;

      RemoteConfigRepoProvider(
          CalviVikBuilder.CalviVikParentComponent component) {
        this.component = component;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(component.getRemoteConfigRepo());
      }
    }
  }
}
