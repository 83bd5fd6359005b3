/*
 * Wires the TellaTo graph. A builder takes a compose container, an upstream bridge, a parent
 * component and a shared dependency, and build() creates a ComponentImpl whose initialize sets up
 * providers in dependency order. The upstream bridge serves as the TellaToMapper presenter for
 * both the interactor and the rib interactor. The interactor and router are memoized per
 * component, while the rib interactor provider builds a new instance on each get and only the
 * router reads it. inject() fills an outside instance with presenter, analytics and remote config.
 */
package peldetor.di;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.TellaToInteractor;

import orderflow.peldetor.TellaToDependency;

import sollatia.TellaToInteractor2;

import tellato.TellaToMapper;

import rib.PresenterInjector;

public final class SollaTiaComponent {
  public static TellaToBuilder.TellaToComponent.ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements TellaToBuilder.TellaToComponent.ComponentBuilder {
    private ComposeFrameLayoutContainer container;

    private TellaToInteractor2 upstreamBridge;

    private TellaToBuilder.ParentComponent parentComponent;

    private TellaToDependency sharedDependency;

    @java.lang.Override
    public ComponentBuilder view(ComposeFrameLayoutContainer container) {
      this.container = Preconditions.checkNotNull(container);
      return this;
    }

    @java.lang.Override
    public ComponentBuilder composeUpstreamBridge(TellaToInteractor2 upstreamBridge) {
      this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @java.lang.Override
    public ComponentBuilder parentComponent(TellaToBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @java.lang.Override
    public ComponentBuilder sharedDependency(TellaToDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    /**
     * Requirements are checked in the order shared dependency, container, bridge, parent. The
     * first unset one throws IllegalStateException, so only that one is named even when several
     * are missing.
     */
    @java.lang.Override
    public TellaToBuilder.TellaToComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, TellaToDependency.class);
      Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, TellaToInteractor2.class);
      Preconditions.checkBuilderRequirement(parentComponent, TellaToBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, container, upstreamBridge);
    }
  }

  private static final class ComponentImpl implements TellaToBuilder.TellaToComponent {
    /**
     * Initialized before the constructor body runs, so initialize can bind the component for the
     * router factory.
     */
    private final ComponentImpl self = this;

    Provider<TellaToInteractor2> upstreamBridgeProvider;

    Provider<TellaToMapper> presenterProvider;

    Provider<TellaToBuilder.TellaToComponent> componentProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<TellaToBuilder.ParentComponent> parentComponentProvider;

    Provider<TellaToDependency> sharedDependencyProvider;

    Provider<TellaToInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<TellaToRibInteractor> tellaToRibInteractorProvider;

    Provider<TellaToRouter> routerProvider;

    private final TellaToBuilder.ParentComponent parentComponent;

    private ComponentImpl(TellaToBuilder.ParentComponent parentComponent,
                          TellaToDependency sharedDependency,
        ComposeFrameLayoutContainer container,
        TellaToInteractor2 upstreamBridge) {

      this.parentComponent = parentComponent;
      initialize( parentComponent,  sharedDependency,   container,
           upstreamBridge);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TellaToBuilder.ParentComponent parentComponent,
                            TellaToDependency sharedDependency,
        final ComposeFrameLayoutContainer container,
        final TellaToInteractor2 upstreamBridge) {

      // The bridge is wrapped unchanged, then reused just below through a raw cast. The same
      // object must therefore also work as a TellaToMapper, and the cast is not checked at compile
      // time.
      this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridge);
      // the upstream bridge is bound as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) this.upstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(this.self);
      this.containerProvider = InstanceFactory.create(container);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Memoized: the first get() pulls the parent, the bridge and the shared dependency once and
      // reuses the interactor, so interactorMP() and the rib interactor see the same object.
      this.interactorMPProvider = DoubleCheck.provider(SollaTiaInteractorFactory.create(this.parentComponentProvider, this.presenterProvider, this.sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Not wrapped in DoubleCheck, so each get() builds a new TellaToRibInteractor. Only the
      // memoized router reads it here, which limits it to one rib interactor per component.
      this.tellaToRibInteractorProvider = SollaTiaPresenterFactory.create(this.interactorMPProvider, this.presenterProvider, this.analyticsProvider, this.getRemoteConfigRepoProvider);
      // The first router() call builds the rib interactor and, through it, the interactor; later
      // calls return the stored router.
      this.routerProvider = DoubleCheck.provider(SollaTiaRouterFactory.create(this.componentProvider, this.containerProvider, this.tellaToRibInteractorProvider));
    }

    /**
     * Sets the same members as SollaTiaPresenterFactory but reads analytics and remote config from
     * the parent directly. The instance is not stored in any provider.
     */
    private TellaToRibInteractor injectTellaToRibInteractor(
        TellaToRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @java.lang.Override
    public TellaToInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @java.lang.Override
    public TellaToRouter router() {
      return routerProvider.get();
    }

    @java.lang.Override
    public void inject(
        TellaToRibInteractor tellaToRibInteractor) {
      injectTellaToRibInteractor(tellaToRibInteractor);
    }

    /**
     * Holds only the parent and queries it again on every get(), so analytics is never cached by
     * this component. RemoteConfigRepoProvider below does the same for remote config.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TellaToBuilder.ParentComponent parentComponent;

      AnalyticsProvider(TellaToBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @java.lang.Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TellaToBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(TellaToBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @java.lang.Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
