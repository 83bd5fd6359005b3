/*
 * Assembles the NorvaRix screen's objects with Dagger. The builder takes a parent component, a
 * NorvaRixDependency, a parent RibView and a ViewGroup, and build() passes them to a component
 * whose initialize() links providers. They produce one NorvaRixInteractor from the parent
 * component and dependency, then one NorvaRixInteractorScope from that interactor, the RibView and
 * the parent's analytics and remote config. Last comes one NorvaRixRouter from the component
 * itself, the ViewGroup and that scope. interactorMP() and router() return the cached instances,
 * and inject() fills the same three members into a scope created elsewhere.
 */
package wallet.pendinginvoice;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import android.view.ViewGroup;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.norvarix.NorvaRixInteractor;
import norvarix.NorvaRixDependency;
import rib.PresenterInjector;
import rib.RibView;
import wallet.pendinginvoice.NorvaRixBuilder.NorvaRixParentComponent;
import wallet.pendinginvoice.NorvaRixBuilder.NorvaRixComponent;
import wallet.pendinginvoice.NorvaRixBuilder.NorvaRixComponent.NorvaRixComponentBuilder;

public final class DaggerNorvaRixComponent {
  public static NorvaRixComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException on null and return this for chaining, and a repeated call
   * replaces the earlier value.
   */
  private static final class Builder implements NorvaRixComponentBuilder {
    private NorvaRixParentComponent parentComponent;

    private NorvaRixDependency sharedDependency;

    private RibView parentView;

    private ViewGroup viewGroup;

    @Override
    public Builder parentComponent(NorvaRixParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(NorvaRixDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(RibView parentView) {
      this.parentView = Preconditions.checkNotNull(parentView);
      return this;
    }

    @Override
    public Builder viewGroup(ViewGroup viewGroup) {
      this.viewGroup = Preconditions.checkNotNull(viewGroup);
      return this;
    }

    @Override
    public NorvaRixComponent build() {
      // build() throws IllegalStateException for the first unset input, checked in this order:
      // dependency, parent view, view group, parent component.
      Preconditions.checkBuilderRequirement(sharedDependency, NorvaRixDependency.class);
      Preconditions.checkBuilderRequirement(parentView, RibView.class);
      Preconditions.checkBuilderRequirement(viewGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(parentComponent, NorvaRixParentComponent.class);
      return new NorvaRixComponentImpl(parentComponent, sharedDependency, parentView, viewGroup);
    }
  }

  private static final class NorvaRixComponentImpl implements NorvaRixComponent {
    private final NorvaRixParentComponent parentComponent;

    /**
     * Kept as a field because inject() uses it directly as the presenter, while the provider graph
     * reaches the same view through viewProvider.
     */
    private final RibView parentView;

    /**
     * A reference to this component, so that it can be handed to the router as its own
     * NorvaRixComponent provider.
     */
    private final NorvaRixComponentImpl norvaRixComponentImpl = this;

    Provider<ViewGroup> viewGroupProvider;

    Provider<NorvaRixParentComponent> parentComponentProvider;

    Provider<NorvaRixDependency> sharedDependencyProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<NorvaRixInteractor> interactorMPProvider;

    Provider<RibView> viewProvider;

    Provider<NorvaRixComponent> componentProvider;

    Provider<NorvaRixInteractorScope> routerProvider;

    Provider<NorvaRixRouter> routerProvider2;

    NorvaRixComponentImpl(NorvaRixParentComponent parentComponent,
        NorvaRixDependency sharedDependencyParam, RibView parentViewParam,
        ViewGroup viewGroupParam) {
      this.parentView = parentViewParam;
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependencyParam, parentViewParam, viewGroupParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NorvaRixParentComponent parentComponent,
        final NorvaRixDependency sharedDependencyParam, final RibView parentViewParam,
        final ViewGroup viewGroupParam) {
      // Assignment order matters because each create() stores the provider references it is
      // passed. interactorMPProvider, viewProvider and componentProvider must therefore be set
      // before the factories that take them.
      this.viewGroupProvider = InstanceFactory.create(viewGroupParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // Not cached: each get() calls the parent's analytics() again and throws
      // NullPointerException on null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigProvider(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // DoubleCheck keeps the first NorvaRixInteractor built, so interactorMP() and the interactor
      // scope share one instance per component.
      this.interactorMPProvider = DoubleCheck.provider(NorvaRixInteractorFactory.create(parentComponentProvider, sharedDependencyProvider));
      this.viewProvider = InstanceFactory.create(parentViewParam);
      this.componentProvider = InstanceFactory.<NorvaRixComponent>create(norvaRixComponentImpl);
      // Despite its name, this provides the NorvaRixInteractorScope, also one per
      // component, built from the shared interactor and the parent view.
      this.routerProvider = DoubleCheck.provider(InteractorFactory.create(interactorMPProvider, viewProvider, analyticsProvider, remoteConfigProvider));
      // The router receives this component, the ViewGroup and the cached NorvaRixInteractorScope,
      // and DoubleCheck keeps one router per component.
      this.routerProvider2 = DoubleCheck.provider(NorvaRixRouterFactory.create(componentProvider, viewGroupProvider, routerProvider));
    }

    @Override
    public void inject(NorvaRixInteractorScope interactor) {
      injectInteractorScope(interactor);
    }

    @Override
    public NorvaRixInteractor interactorMP() {
      // The first call builds the interactor only; it does not build the scope or the router.
      return interactorMPProvider.get();
    }

    @Override
    public NorvaRixRouter router() {
      // The first call builds the scope, and through it the interactor if needed, then the router.
      // Later calls return the same router.
      return routerProvider2.get();
    }

    /**
     * Serves scopes constructed outside the graph. The presenter is the stored parent view, and
     * analytics and remote config are read from the parent at call time, throwing
     * NullPointerException if either is null.
     */
    private NorvaRixInteractorScope injectInteractorScope(
        NorvaRixInteractorScope instance) {
      PresenterInjector.injectPresenter(instance, parentView);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Exposes the parent's analytics() as a provider without caching, so each get() calls the
     * parent anew.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final NorvaRixParentComponent parentComponent;

      AnalyticsProvider(NorvaRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final NorvaRixParentComponent parentComponent;

      RemoteConfigProvider(NorvaRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
