/*
 * Assembles the object graph for one BrivoDex scope. The builder collects four required inputs,
 * and build checks them and creates ComponentImpl, whose initialize wires providers. In that
 * wiring the upstream bridge doubles as presenter, the shared interactor, the RIB interactor and
 * the router are each created once, and the router sits on top of the other two. router() and
 * interactorMP() read those cached providers. inject fills an interactor created elsewhere,
 * reading analytics and remote config straight from the parent component. Analytics and remote
 * config are fetched from the parent on every request, with no caching.
 */
package app.bellelor;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexInteractor;

import app.outstation.preference.BrivoDexBridge;
import app.brivodex.BrivoDexEvents;
import outstation.preference.BrivoDexDependency;
import rib.PresenterInjector;
import analytics14.AnalyticsTracker;

public final class DaggerBrivoDexComponent {
  /**
   * Each call returns a new Builder, so every component built gets its own providers and cached
   * instances.
   */
  public static BrivoDexBuilder.BrivoDexComponent.BrivoDexComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements BrivoDexBuilder.BrivoDexComponent.BrivoDexComponentBuilder {
    private BrivoDexDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private BrivoDexBridge composeUpstreamBridge;

    private BrivoDexBuilder.BrivoDexParentComponent parentComponent;

    @Override
    public Builder sharedDependency(BrivoDexDependency sharedDependency) {
      // Each setter rejects null at once, and calling the same setter again replaces the stored
      // value.
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(BrivoDexBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(BrivoDexBuilder.BrivoDexParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BrivoDexBuilder.BrivoDexComponent build() {
      // A setter that was never called leaves its field null, so build throws
      // IllegalStateException naming that type. All four inputs are required before a component
      // exists.
      Preconditions.checkBuilderRequirement(sharedDependency, BrivoDexDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, BrivoDexBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, BrivoDexBuilder.BrivoDexParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  private static final class ComponentImpl implements BrivoDexBuilder.BrivoDexComponent {
    /**
     * This self-reference lets componentProvider hand this same component to the router factory.
     */
    private final ComponentImpl component = this;

    private final BrivoDexBuilder.BrivoDexParentComponent parentComponent;

    Provider<BrivoDexEvents> presenterProvider;

    Provider<BrivoDexBuilder.BrivoDexComponent> componentProvider;

    Provider<ComposeFrameLayoutContainer> viewProvider;

    Provider<BrivoDexBridge> composeUpstreamBridgeProvider;

    Provider<BrivoDexBuilder.BrivoDexParentComponent> parentComponentProvider;

    Provider<BrivoDexDependency> sharedDependencyProvider;

    Provider<BrivoDexInteractor> brivoDexInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<BrivoDexRibInteractor> interactorProvider;

    Provider<BrivoDexRouter> routerProvider;

    ComponentImpl(BrivoDexBuilder.BrivoDexParentComponent parentComponentParam, BrivoDexDependency sharedDependencyParam, ComposeFrameLayoutContainer viewParam, BrivoDexBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
    }

    /**
     * Order matters here because each factory captures provider fields when it is created.
     * Creating brivoDexInteractorProvider before presenterProvider, for example, would capture
     * null and fail on first use.
     */
    private void initialize(BrivoDexBuilder.BrivoDexParentComponent parentComponentParam, final BrivoDexDependency sharedDependencyParam, final ComposeFrameLayoutContainer viewParam, final BrivoDexBridge composeUpstreamBridgeParam) {
      // The presenter provider below is derived from this one through a raw cast that is not
      // checked, so the bridge object must itself be a BrivoDexEvents at runtime or the first
      // presenter use throws ClassCastException.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The upstream bridge instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(component);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // DoubleCheck makes this the single shared interactor. interactorMP() and the RIB interactor
      // factory receive the same instance.
      this.brivoDexInteractorProvider = DoubleCheck.provider(BrivoDexInteractorProviderFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two providers are not wrapped in DoubleCheck, so each get calls the parent component
      // again.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The cached RIB interactor wraps the shared interactor and receives the same presenter
      // object that the module used.
      this.interactorProvider = DoubleCheck.provider(BrivoDexInteractorFactory.create(brivoDexInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The first router() call triggers the whole chain: router, then RIB interactor, then shared
      // interactor.
      this.routerProvider = DoubleCheck.provider(BrivoDexRouterFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public BrivoDexInteractor interactorMP() {
      return brivoDexInteractorProvider.get();
    }

    @Override
    public BrivoDexRouter router() {
      return routerProvider.get();
    }

    /**
     * Injects members only: it neither constructs the instance nor sets its wrapped interactor.
     * The instance passed in can differ from the one cached in interactorProvider.
     */
    private BrivoDexRibInteractor injectBrivoDexRibInteractor(
        BrivoDexRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public void inject(BrivoDexRibInteractor ribs) {
      injectBrivoDexRibInteractor(ribs);
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final BrivoDexBuilder.BrivoDexParentComponent parentComponent;

      AnalyticsProvider(BrivoDexBuilder.BrivoDexParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // checkNotNullFromComponent throws NullPointerException when the parent component returns
        // null. The same check applies to the remote config provider.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final BrivoDexBuilder.BrivoDexParentComponent parentComponent;

      RemoteConfigRepoProvider(BrivoDexBuilder.BrivoDexParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
