/*
 * Wires the branding fee payment options RIB as a Dagger component. A caller gets a builder and
 * supplies the shared dependency, the parent component and the view. build checks all three before
 * it constructs the component, and the component's constructor sets up every provider once in
 * initialize. The interactor, the interactor node and the router are each cached per component
 * through DoubleCheck. The router depends on the node and the node depends on the interactor, so
 * the first call to router also builds the node, and the interactor too if it was not built yet.
 * Analytics and remote config are fetched from the parent component each time they are requested.
 */
package app.pelviria;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import rallavia.RallaViaOptionsDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.RallaViaOptionsView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsInteractor;
import rib.PresenterInjector;
import paymentoptions.RallaViaOptionsView2;

/**
 * Dagger component implementation and builder for the branding fee payment options RIB.
 */
public final class PelviRiaComponent {
  /**
   * Returns a new builder for {@link RallaViaOptionsBuilder.RallaViaOptionsComponent}.
   */
  public static RallaViaOptionsBuilder.RallaViaOptionsComponent.ComponentBuilder builder(
      ) {
    // Each call returns a fresh builder, so separate components never share setter state.
    return new PelviRiaComponentBuilder();
  }

  private static final class PelviRiaComponentBuilder implements RallaViaOptionsBuilder.RallaViaOptionsComponent.ComponentBuilder {
    /**
     * Stays null until view is called. build rejects the builder if this field or either of the
     * other two is still null.
     */
    private RallaViaOptionsView view;

    private RallaViaOptionsBuilder.ParentComponent parentComponent;

    private RallaViaOptionsDependency sharedDependency;

    @Override
    public PelviRiaComponentBuilder sharedDependency(
        RallaViaOptionsDependency sharedDependency) {
      // checkNotNull rejects a null argument here, at the setter, rather than later at build.
      // Calling the setter again replaces the earlier value.
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public PelviRiaComponentBuilder parentComponent(
        RallaViaOptionsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PelviRiaComponentBuilder view(RallaViaOptionsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RallaViaOptionsBuilder.RallaViaOptionsComponent build() {
      // checkBuilderRequirement throws if a setter was never called. The setters may be called in
      // any order.
      Preconditions.checkBuilderRequirement(sharedDependency, RallaViaOptionsDependency.class);
      Preconditions.checkBuilderRequirement(view, RallaViaOptionsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, RallaViaOptionsBuilder.ParentComponent.class);
      return new PelviRiaComponentImpl(parentComponent,
          sharedDependency,
          view);
    }
  }

  private static final class PelviRiaComponentImpl implements RallaViaOptionsBuilder.RallaViaOptionsComponent {
    /**
     * A reference to this component, which is handed to the router as its component builder.
     */
    private final PelviRiaComponentImpl pelviRiaComponentImpl = this;

    /**
     * Kept alongside the providers because inject reads analytics and remote config from the
     * parent directly.
     */
    private final RallaViaOptionsBuilder.ParentComponent parentComponent;

    /**
     * Every provider field is assigned only in initialize and is never reassigned afterward.
     */
    Provider<RallaViaOptionsView> viewProvider;

    Provider<RallaViaOptionsView2> presenterProvider;

    Provider<RallaViaOptionsBuilder.RallaViaOptionsComponent> routerBuilderProvider;

    Provider<RallaViaOptionsBuilder.ParentComponent> parentProvider;

    Provider<RallaViaOptionsDependency> sharedProvider;

    Provider<RallaViaOptionsInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<RallaViaOptionsInteractorNode> injectorProvider;

    Provider<RallaViaOptionsRouter> routerProvider;

    PelviRiaComponentImpl(RallaViaOptionsBuilder.ParentComponent parentComponent,
        RallaViaOptionsDependency sharedDependency,
        RallaViaOptionsView viewParam) {
      this.parentComponent = parentComponent;
      // initialize must run in the constructor, because every interface method reads these
      // provider fields and would hit null before they are set.
      initialize(parentComponent, sharedDependency, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final RallaViaOptionsBuilder.ParentComponent parentComponent,
        final RallaViaOptionsDependency sharedDependency,
        final RallaViaOptionsView viewParam) {
      // The view is wrapped as-is. The presenter provider reuses it through an unchecked cast, so
      // the view must also implement RallaViaOptionsView2, or a ClassCastException
      // occurs where the presenter is used.
      this.viewProvider = InstanceFactory.create(viewParam);

      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);

      // InstanceFactory returns the same object on every get, and here that object is this
      // component.
      this.routerBuilderProvider = InstanceFactory.create(pelviRiaComponentImpl);

      this.parentProvider = InstanceFactory.create(parentComponent);

      this.sharedProvider = InstanceFactory.create(sharedDependency);

      // DoubleCheck keeps the first result, so interactorMP and the node built by injectorProvider
      // share one interactor for the life of the component.
      this.interactorProvider = DoubleCheck.provider(PelviRiaInteractorProvider.create(parentProvider, presenterProvider, sharedProvider));

      // Not cached. Each get calls parentComponent.analytics() again, and
      // checkNotNullFromComponent throws if the parent returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);

      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);

      // This must come after the interactor, analytics and remote config providers are assigned,
      // because create receives their current field values. Moving the line earlier would pass
      // nulls.
      this.injectorProvider = DoubleCheck.provider(PelviRiaMembersInjector.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));

      // The router gets the node cached by injectorProvider, not any node that was passed to
      // inject.
      this.routerProvider = DoubleCheck.provider(PelviRiaRouterProvider.create(routerBuilderProvider, viewProvider, injectorProvider));
    }

    @Override
    public RallaViaOptionsInteractor interactorMP() {
      // Returns the same instance on every call because interactorProvider is wrapped in
      // DoubleCheck.
      return interactorProvider.get();
    }

    @Override
    public RallaViaOptionsRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(RallaViaOptionsInteractorNode node) {
      // Does not go through injectorProvider. The passed node keeps the interactor it was built
      // with and only receives the presenter, analytics and remote config.
      injectRallaViaOptionsInteractorNode(node);
    }

    /**
     * Sets the same members as PelviRiaMembersInjector, but reads analytics and remote config
     * straight from the parent. The passed node is changed in place and returned.
     */
    private RallaViaOptionsInteractorNode injectRallaViaOptionsInteractorNode(
        RallaViaOptionsInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null for
      // analytics. The same check applies to the remote config on the next line.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts parentComponent.analytics() to a Provider so that PelviRiaMembersInjector can take
     * it. It does no caching.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final RallaViaOptionsBuilder.ParentComponent parentComponent;

      AnalyticsProvider(RallaViaOptionsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Adapts parentComponent.getRemoteConfigRepo() to a Provider in the same way, also without
     * caching.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final RallaViaOptionsBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(RallaViaOptionsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
