/*
 * Assembles the object graph of the IxdaTiaV2 flow from four inputs: a parent component, a shared
 * dependency, a Compose frame container and an AcceptOrderComposeBridge. The Builder collects and
 * null-checks those inputs, and build() passes them to ComponentImpl. Its initialize method wires
 * the bridge in as the view. The interactor is made from the parent, the view and the shared
 * dependency, and the presenter from that interactor plus the view, analytics and remote config.
 * The router is made from the component itself, the container and the presenter. View, interactor,
 * presenter and router are each cached, so one component yields one of each; most other accessors
 * forward to the parent component.
 */
package lorranex;

import static dagger.internal.Preconditions.checkBuilderRequirement;

import lorranex.IxdaTiaV2Builder.ParentComponent;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import acceptorder.compose.AcceptOrderComposeBridge;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.IxdaTiaV2Interactor;

import rib.PresenterInjector;

import app.acceptorder.IxdaTiaV2Dependency;

import ixdatia.vm.IxdaTiaV2View;

public final class IxdaTiaComponent {

  /**
   * Returns a fresh Builder on each call, so no state is shared between builders.
   */
  public static IxdaTiaV2Builder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and each throws NullPointerException at once for a null
   * argument; calling a setter twice keeps the later value, and inputs that were never set are
   * caught only by build().
   */
  private static final class Builder implements IxdaTiaV2Builder.Component.Builder {

    private ParentComponent parentComponent;
    private IxdaTiaV2Dependency sharedDependency;
    private ComposeFrameLayoutContainer container;
    private AcceptOrderComposeBridge composeUpstreamBridge;

    @Override
    public Builder parentComponent(ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(final ComposeFrameLayoutContainer createdView) {
      this.container = Preconditions.checkNotNull(createdView);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(AcceptOrderComposeBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder sharedDependency(IxdaTiaV2Dependency sharedDependency1) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency1);
      return this;
    }

    @Override
    public IxdaTiaV2Builder.Component build() {
      // A missing input makes build() throw IllegalStateException, and the checks run in this
      // order; with both the shared dependency and the container unset, the shared dependency is
      // the one reported.
      checkBuilderRequirement(this.sharedDependency, IxdaTiaV2Dependency.class);
      checkBuilderRequirement(this.container, ComposeFrameLayoutContainer.class);
      checkBuilderRequirement(this.composeUpstreamBridge, AcceptOrderComposeBridge.class);
      checkBuilderRequirement(this.parentComponent, ParentComponent.class);

      // Each build() makes a new ComponentImpl, so two builds from one Builder give two separate
      // graphs, each with its own cached router and interactor.
      return new ComponentImpl(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }

  }

  /**
   * The constructor finishes all the wiring, so every accessor can be called as soon as build()
   * returns.
   */
  private static final class ComponentImpl implements IxdaTiaV2Builder.Component {

    /**
     * Kept for the pass-through accessors and member injection, which ask the parent again on
     * every call instead of caching.
     */
    private final IxdaTiaV2Builder.ParentComponent parentComponent;

    /**
     * This field lets the component hand itself to the router as its
     * IxdaTiaV2Builder.Component.
     */
    private final ComponentImpl self = this;

    /**
     * Supplies the single cached presenter of this component; RouterFactory receives this
     * provider.
     */
    Provider<IxdaTiaV2Presenter> routerDependencies;

    Provider<IxdaTiaV2Interactor> interactorProvider;

    Provider<IxdaTiaV2Router> routerProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<IxdaTiaV2View> presenterProvider;

    Provider<IxdaTiaV2Dependency> sharedDependencyProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<IxdaTiaV2Builder.ParentComponent> parentComponentProvider;

    /**
     * Wraps this component so that the router can be built from it.
     */
    Provider<IxdaTiaV2Builder.Component> routerBuilderProvider;

    Provider<AcceptOrderComposeBridge> composeUpstreamBridgeProvider;

    ComponentImpl(
        final ParentComponent parentComponentParam,
        final IxdaTiaV2Dependency sharedDependency,
        ComposeFrameLayoutContainer container,
        final AcceptOrderComposeBridge composeUpstreamBridge
    ) {
      this.parentComponent = parentComponentParam;
      this.initialize(parentComponentParam, sharedDependency, container, composeUpstreamBridge);
    }

    private void initialize(
        final ParentComponent parentComponentParam,
        final IxdaTiaV2Dependency sharedDependency,
        final ComposeFrameLayoutContainer container,
        final AcceptOrderComposeBridge composeUpstreamBridge
    ) {
      // An instance wrapper returns the same object on every get(), so nothing is built here.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The compose bridge instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);

      // These ask the parent on every get(), so analytics and remote config are not cached by this
      // component.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponentParam);

      // Instance field initializers run before the constructor body, so self is already set when
      // it is wrapped here.
      this.routerBuilderProvider = InstanceFactory.create(this.self);
      this.containerProvider = InstanceFactory.create(container);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);

      // This must follow the three providers it reads, because create captures their field values
      // now; moving it earlier would pass null providers. DoubleCheck runs the module once, on
      // first use, and returns that same interactor afterwards.
      this.interactorProvider = DoubleCheck.provider(
          OrderFlowInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider)
      );

      // The presenter is built from the cached interactor and view, so it holds the same
      // interactor that interactorMP() returns.
      this.routerDependencies = DoubleCheck.provider(PresenterMembersInjector.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // This comes last because it needs routerDependencies. Because of DoubleCheck, the router,
      // and through it the presenter and the interactor, are first created on the first router()
      // call.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(routerBuilderProvider, containerProvider, routerDependencies));
    }

    @Override
    public IxdaTiaV2Router router() {
      // Repeated calls return the same router.
      return this.routerProvider.get();
    }

    @Override
    public void inject(IxdaTiaV2Presenter presenter) {
      // This fills the members of a presenter that already exists. Unlike the presenter built for
      // the router, it reads analytics and remote config straight from the parent.
      injectPresenterMembers(presenter);
    }

    @Override
    public MainApplication mainApplication() {
      // This and the pass-through accessors below ask the parent on each call and throw
      // NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(this.parentComponent.mainApplication());
    }

    @Override
    public IxdaTiaV2Interactor interactorMP() {
      return this.interactorProvider.get();
    }

    @Override
    public String getBrandName() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getBrandName());
    }

    @Override
    public String getBuildFlavor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getBuildFlavor());
    }

    @Override
    public country.CountryRepo getCountryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getCountryRepo());
    }

    @Override
    public in.porter.kmputils.commons.localization.Locale getCurrLocale() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getCurrLocale());
    }

    @Override
    public String getDefaultProductsJson() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProductsJson());
    }

    @Override
    public app.dependencies.Environment getEnvironment() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getEnvironment());
    }

    @Override
    public io.ktor.client.HttpClient getGatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGatewayHttpClient());
    }

    @Override
    public kotlinx.serialization.json.Json getJson() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getJson());
    }

    @Override
    public kotlinx.coroutines.flow.Flow<in.porter.kmputils.commons.localization.Locale> getLocalStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getLocalStream());
    }

    @Override
    public int getVersionCode() {
      // An int cannot be null, so no check is applied.
      return parentComponent.getVersionCode();
    }

    @Override
    public String getVersionName() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getVersionName());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
    }

    private IxdaTiaV2Presenter injectPresenterMembers(IxdaTiaV2Presenter instance) {
      // Uses the cached view, so every presenter injected here shares one bridge instance with the
      // router's presenter; the view is set before analytics, so a null analytics result leaves a
      // presenter with only its view set.
      PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.remoteConfigRepo()));
      return instance;
    }

    @Override
    public RemoteConfigRepo remoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(this.parentComponent.remoteConfigRepo());
    }

    /**
     * Not cached: each get() calls the parent again, and a null result throws
     * NullPointerException.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final IxdaTiaV2Builder.ParentComponent parentComponent;

      AnalyticsProvider(IxdaTiaV2Builder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Behaves like AnalyticsProvider, but for the remote config repository.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final IxdaTiaV2Builder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(IxdaTiaV2Builder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
      }
    }
  }
}
