/*
 * Wires the cancellation-reason screen through Dagger. A fluent builder collects four required
 * inputs, and build() passes them to a component that wraps each input in a provider. The
 * component chains those providers into a shared interactor, a RIB interactor and a router. The
 * upstream bridge doubles as the presenter, so the shared interactor, the RIB interactor and the
 * router all work with that one object. Those three built objects are cached for the life of one
 * component, while analytics and remote config are fetched from the parent component on every
 * request.
 */
package cancellationreason;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import cancellation.reasoninput.ElnoTorUpstreamBridge;
import cancellationreason3.ElnoTorView;
import app.elnotor.ElnoTorDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.ElnoTorInteractor;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rib.PresenterInjector;
import cancellationreason.ElnoTorBuilder.ElnoTorComponent;
import cancellationreason.ElnoTorBuilder.ElnoTorComponent.ElnoTorComponentBuilder;
import cancellationreason.ElnoTorBuilder.ElnoTorParentComponent;

public final class DaggerElnoTorComponent {
  /**
   * Returns a new builder on each call; all four setters must be called before build(), in any
   * order.
   */
  public static ElnoTorComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements ElnoTorComponentBuilder {
    private ElnoTorParentComponent parentComponent;

    private ElnoTorDependency sharedDependency;

    private ComposeBottomSheetContainer view;

    private ElnoTorUpstreamBridge upstreamBridge;

    @Override
    public ElnoTorComponent build() {
      // Each missing input makes checkBuilderRequirement throw IllegalStateException naming the
      // absent type, so a component is never built with a null input. The order of the checks only
      // decides which absent type is reported first.
      Preconditions.checkBuilderRequirement(sharedDependency, ElnoTorDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, ElnoTorUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, ElnoTorParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, view, upstreamBridge);
    }

    @Override
    public Builder parentComponent(ElnoTorParentComponent parentComponent) {
      // Each setter rejects null at once with NullPointerException and returns this so calls can
      // chain. Calling a setter twice keeps the last value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(ElnoTorDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeBottomSheetContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(ElnoTorUpstreamBridge upstreamBridge) {
      this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }
  }

  private static final class ComponentImpl implements ElnoTorComponent {
    /**
     * Self reference, so the component itself can be handed out through componentProvider, which
     * the router factory receives.
     */
    private final ComponentImpl componentImpl = this;

    Provider<ElnoTorUpstreamBridge> upstreamBridgeProvider;

    Provider<ElnoTorView> presenterProvider;

    Provider<ElnoTorComponent> componentProvider;

    private final ElnoTorParentComponent parentComponent;

    Provider<ComposeBottomSheetContainer> containerProvider;

    Provider<ElnoTorParentComponent> parentComponentProvider;

    Provider<ElnoTorDependency> sharedDependencyProvider;

    Provider<ElnoTorInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<CancellationReasonInteractor> ribInteractorProvider;

    Provider<ElnoTorRouter> routerProvider;

    ComponentImpl(ElnoTorParentComponent parentComponent,
        ElnoTorDependency sharedDependency,
        ComposeBottomSheetContainer view,
        ElnoTorUpstreamBridge upstreamBridge) {

      // Kept as a field because inject() reads analytics and remote config straight from it rather
      // than through the providers.
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view, upstreamBridge);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ElnoTorParentComponent parentComponent,
        final ElnoTorDependency sharedDependency,
        final ComposeBottomSheetContainer view,
        final ElnoTorUpstreamBridge upstreamBridge) {

      // The upstream bridge instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) (upstreamBridgeProvider = InstanceFactory.create(upstreamBridge)));
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.containerProvider = InstanceFactory.create(view);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Assignment order matters here: create() keeps the provider objects exactly as they are at
      // that moment. The parent, presenter and dependency providers must therefore be set before
      // this line, or a null would be captured and fail on the first get(). DoubleCheck makes the
      // first get() build the interactor, and later calls return that same object.
      this.interactorProvider = DoubleCheck.provider(ElnoTorInteractorProvider.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Also cached. Because the RIB interactor is built from interactorProvider, it wraps the
      // same shared interactor that interactorMP() returns.
      this.ribInteractorProvider = DoubleCheck.provider(ElnoTorInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Example: the first router() call builds the router from this component, the container view
      // and the RIB interactor, and building the RIB interactor in turn builds the shared
      // interactor. A second call returns the cached router without rebuilding anything.
      this.routerProvider = DoubleCheck.provider(ElnoTorRouterFactory.create(componentProvider, containerProvider, ribInteractorProvider));
    }

    private CancellationReasonInteractor injectCancellationReasonInteractor(
        CancellationReasonInteractor instance) {

      // Performs member injection for an interactor created elsewhere. It sets the presenter (the
      // upstream bridge) and pulls analytics and remote config from the parent; a null from either
      // parent getter throws NullPointerException.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public ElnoTorInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public ElnoTorRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(CancellationReasonInteractor interactor) {
      injectCancellationReasonInteractor(interactor);
    }

    /**
     * Not cached: each get() asks the parent component again and throws NullPointerException if it
     * returns null. RemoteConfigRepoProvider below follows the same rule for remote config.
     */
    private final static class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ElnoTorParentComponent parentComponent;

      AnalyticsProvider(ElnoTorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private final static class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ElnoTorParentComponent parentComponent;

      RemoteConfigRepoProvider(ElnoTorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
