/*
 * Assembles the object graph for one popup: a builder collects four required inputs, and build()
 * checks them and hands them to a component whose initialize() links every provider but creates
 * nothing. The first router() or interactorMP() call resolves the chain on demand, from router to
 * PopupInteractor to QuaroLinInteractor, and DoubleCheck wrappers cache each of those, so later
 * calls get the same objects. Analytics and remote config are not cached; each lookup asks the
 * parent component again. All four setters must run before build(), in any order.
 */
package app.torvotix;

import analytics14.AnalyticsTracker;
import drarenix.popup.AvoidCallingPopupInteractor;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import app.doorstep.ui.AvoidCallingPopupBridge;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.QuaroLinInteractor;
import quarolin.QuaroLinDependency;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

public final class QuaroLinComponentBuilders {
  public static QuaroLinBuilder.PopupComponent.PopupComponentBuilder builder() {
    return new QuaroLinComponentBuilderImpl();
  }

  /**
   * Holds the four inputs until build(). A setter called twice keeps only the last value, and
   * build() may run more than once, each time making a separate component with its own cached
   * objects.
   */
  private static final class QuaroLinComponentBuilderImpl
      implements
      QuaroLinBuilder.PopupComponent.PopupComponentBuilder {
    private QuaroLinDependency sharedDependency;

    private ComposeFrameLayoutContainer container;

    private AvoidCallingPopupBridge composeUpstreamBridge;

    private QuaroLinBuilder.PopupParentComponent parentComponent;

    @Override
    public QuaroLinBuilder.PopupComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
      // forgotten setter fails here rather than as a null deep inside the graph.
      Preconditions.checkBuilderRequirement(sharedDependency, QuaroLinDependency.class);
      Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, AvoidCallingPopupBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, QuaroLinBuilder.PopupParentComponent.class);
      return new QuaroLinComponentImpl(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }

    @Override
    public QuaroLinComponentBuilderImpl composeUpstreamBridge(
        AvoidCallingPopupBridge composeUpstreamBridge) {
      // Null is rejected at the setter with a NullPointerException, as in the other three setters,
      // so build() only has to catch setters that were never called.
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public QuaroLinComponentBuilderImpl parentComponent(
        QuaroLinBuilder.PopupParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public QuaroLinComponentBuilderImpl sharedDependency(
        QuaroLinDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public QuaroLinComponentBuilderImpl view(ComposeFrameLayoutContainer container) {
      this.container = Preconditions.checkNotNull(container);
      return this;
    }
  }

  /**
   * One graph per popup. Providers wrapped in DoubleCheck give one instance per component, so
   * interactorMP(), router() and the popup node all share one QuaroLinInteractor.
   */
  private static final class QuaroLinComponentImpl implements QuaroLinBuilder.PopupComponent {
    /**
     * Alias of this, so the component can be supplied to the router factory as one of its own
     * dependencies.
     */
    private final QuaroLinComponentImpl self = this;

    private final QuaroLinBuilder.PopupParentComponent parentComponent;

    private Provider<AvoidCallingPopupBridge> composeUpstreamBridgeProvider;

    private Provider<AvoidCallingPopupInteractor> presenterProvider;

    private Provider<QuaroLinBuilder.PopupComponent> componentProvider;

    private Provider<ComposeFrameLayoutContainer> containerProvider;

    private Provider<QuaroLinBuilder.PopupParentComponent> parentComponentProvider;

    private Provider<QuaroLinDependency> sharedDependencyProvider;

    private Provider<QuaroLinInteractor> interactorProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    private Provider<PopupInteractor> presenterFactoryProvider;

    private Provider<PopupRouter> routerProvider;

    QuaroLinComponentImpl(QuaroLinBuilder.PopupParentComponent parentComponent,
        QuaroLinDependency sharedDependencyArg, ComposeFrameLayoutContainer containerArg,
        AvoidCallingPopupBridge composeUpstreamBridgeArg) {
      this.parentComponent = parentComponent;
      // The parent is also kept in a field because inject() reads it directly instead of through
      // the providers.
      initialize(parentComponent, sharedDependencyArg, containerArg, composeUpstreamBridgeArg);
    }

    /**
     * Each create() call captures the provider fields as they stand, so a provider must be
     * assigned before any line that passes it on; otherwise a null is captured and its later get()
     * fails.
     */
    private void initialize(final QuaroLinBuilder.PopupParentComponent parentComponent,
        final QuaroLinDependency sharedDependencyArg,
        final ComposeFrameLayoutContainer containerArg,
        final AvoidCallingPopupBridge composeUpstreamBridgeArg) {
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeArg);
      // The compose bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.containerProvider = InstanceFactory.create(containerArg);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyArg);
      // One QuaroLinInteractor per component, built on the first get() from the parent component,
      // presenterProvider and the shared dependency.
      this.interactorProvider = DoubleCheck.provider(QuaroLinInteractorProvider.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // Plain providers without DoubleCheck, so every get() calls the parent again.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Cached, so the router receives one PopupInteractor for the life of the component.
      this.presenterFactoryProvider = DoubleCheck.provider(QuaroLinInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(QuaroLinRouterFactory.create(componentProvider, containerProvider, presenterFactoryProvider));
    }

    @Override
    public PopupRouter router() {
      // The first call builds and caches the router; later calls return that same router.
      return routerProvider.get();
    }

    @Override
    public void inject(PopupInteractor interactor) {
      injectMembers(interactor);
    }

    @Override
    public QuaroLinInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * Fills the same three members as QuaroLinInteractorFactory.get(), but reads analytics and
     * remote config straight from the parent; a null from either throws NullPointerException via
     * checkNotNullFromComponent.
     */
    private PopupInteractor injectMembers(PopupInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Defers parent.analytics() until get() and turns a null into a NullPointerException;
     * RemoteConfigRepoProvider below follows the same pattern.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final QuaroLinBuilder.PopupParentComponent parentComponent;

      AnalyticsProvider(QuaroLinBuilder.PopupParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final QuaroLinBuilder.PopupParentComponent parentComponent;

      RemoteConfigRepoProvider(QuaroLinBuilder.PopupParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
