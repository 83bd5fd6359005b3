/*
 * Assembles the object graph for the ZalroLin screen with Dagger. A builder collects the parent
 * component, shared dependency, view container and view model, and build() hands them to a
 * component that wires providers for the interactor, rib interactor and router. The view model is
 * reused as the SplashContract presenter, and the rib interactor wraps the plain interactor before
 * both feed the router. Presenter, interactor, rib interactor and router are each cached per
 * component instance, while analytics and remote config are fetched from the parent component on
 * every request.
 */
package welsavio;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.splash.payment.SplashContract;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.ZalroLinInteractor;
import rib.PresenterInjector;
import zalrolin.ZalroLinDependency;
import velvedor.ZalroLinViewModel;

public final class DaggerZalroLinComponent {
  /**
   * Each call returns a fresh builder, so components built from separate builders share no cached
   * instances.
   */
  public static ZalroLinBuilder.Component.Builder builder() {
    return new ZalroLinComponentBuilder();
  }

  private static final class ZalroLinComponentBuilder implements ZalroLinBuilder.Component.Builder {
    private ZalroLinBuilder.ParentComponent parentComponent;

    private ZalroLinDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private ZalroLinViewModel composeUpstreamBridge;

    @Override
    public ZalroLinComponentBuilder composeUpstreamBridge(
        ZalroLinViewModel composeUpstreamBridge) {
      // Each setter rejects null at once with a NullPointerException and returns the builder for
      // chaining; setting a value twice keeps the last one.
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public ZalroLinComponentBuilder parentComponent(
        ZalroLinBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ZalroLinComponentBuilder sharedDependency(
        ZalroLinDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ZalroLinComponentBuilder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZalroLinBuilder.Component build() {
      // All four inputs are required; a missing one fails here with an IllegalStateException
      // naming its type, instead of failing later inside a provider.
      Preconditions.checkBuilderRequirement(sharedDependency, ZalroLinDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, ZalroLinViewModel.class);
      Preconditions.checkBuilderRequirement(parentComponent, ZalroLinBuilder.ParentComponent.class);
      return new ZalroLinComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  private static final class ZalroLinComponentImpl implements ZalroLinBuilder.Component {
    private final ZalroLinBuilder.ParentComponent parentComponent;

    /**
     * Self reference handed to componentProvider so the router can receive this component as its
     * Component.
     */
    private final ZalroLinComponentImpl zalroLinComponentImpl = this;

    private Provider<ZalroLinDependency> sharedDependencyProvider;

    private Provider<SplashContract> presenterProvider;

    private Provider<ZalroLinViewModel> composeUpstreamBridgeProvider;

    private Provider<ZalroLinBuilder.Component> componentProvider;

    private Provider<ComposeFrameLayoutContainer> containerProvider;

    private Provider<ZalroLinBuilder.ParentComponent> parentComponentProvider;

    private Provider<ZalroLinInteractor> interactorProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<ZalroLinRibInteractor> interactorProvider2;

    private Provider<ZalroLinRouter> routerProvider;

    ZalroLinComponentImpl(
        ZalroLinBuilder.ParentComponent parentComponent,
        ZalroLinDependency sharedDependencyParam,
        ComposeFrameLayoutContainer viewParam,
        ZalroLinViewModel composeUpstreamBridgeParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ZalroLinBuilder.ParentComponent parentComponent,
        final ZalroLinDependency sharedDependencyParam,
        final ComposeFrameLayoutContainer viewParam,
        final ZalroLinViewModel composeUpstreamBridgeParam) {
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The view model instance doubles as the presenter: the raw cast lets the ZalroLinViewModel
      // provider stand in for a SplashContract provider, and DoubleCheck caches its value, so
      // every consumer gets the same object.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(zalroLinComponentImpl);
      this.containerProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // Order matters here: each factory keeps the provider fields passed to it, so
      // parentComponentProvider, presenterProvider and sharedDependencyProvider must already be
      // assigned; moving this line above them would hand the factory null providers.
      this.interactorProvider = DoubleCheck.provider((Provider) ZalroLinInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two delegate to the parent component on every get() and are not cached, unlike the
      // DoubleCheck providers around them.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // The rib interactor wraps the cached interactor, so interactorMP() and the router's rib
      // interactor share one ZalroLinInteractor.
      this.interactorProvider2 = DoubleCheck.provider((Provider) InteractorInjectorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is built last because it needs the component, the view container and the cached
      // rib interactor; DoubleCheck makes router() return the same router on each call.
      this.routerProvider = DoubleCheck.provider((Provider) RouterFactory.create(componentProvider, containerProvider, interactorProvider2));
    }

    @Override
    public ZalroLinInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public ZalroLinRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(ZalroLinRibInteractor i) {
      // Fills a rib interactor created outside this component; analytics and remote config come
      // straight from the parent component rather than through the provider fields, with the same
      // null checks.
      injectInteractor(i);
    }

    private ZalroLinRibInteractor injectInteractor(
        ZalroLinRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ZalroLinBuilder.ParentComponent parentComponent;

      AnalyticsProvider(
          ZalroLinBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Throws a NullPointerException if the parent component returns null, so a missing binding
        // surfaces at the first get().
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ZalroLinBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(
          ZalroLinBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
