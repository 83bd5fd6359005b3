/*
 * Implements the popup component on Dagger's provider types. A Builder collects the parent
 * dependency, a shared ObteVoPopupDependency, a compose upstream bridge and a
 * ComposeFrameLayoutContainer view, checks all four, and passes them to PopupComponentImpl. Its
 * initialize method wires the providers so that the interactor, interactor node and router are
 * each made at most once per component, with the bridge standing in as presenter. The first
 * router() call builds interactor, then node, then router, and interactorMP() returns that same
 * interactor. inject() sets presenter, analytics and remote config on a node created elsewhere.
 */
package obtevo.popup;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import analytics3.RemoteConfigRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.obtevo.popup.ObteVoPopupInteractor;

import rib.PresenterInjector;

import garmelia.ObteVoPopupUIEventComposeBridge;

import dorrinia.ObteVoPopupDependency;

import obtevo.popup2.ObteVoPopupActions;

public final class DaggerObteVoPopupComponent {

  public static ObteVoPopupBuilder.PopupComponent.PopupComponentBuilder builder() {
    return new Builder();
  }

  private static final class PopupComponentImpl implements ObteVoPopupBuilder.PopupComponent {
    /**
     * Assigned at field initialization, so it is non-null when initialize wraps it for the router
     * factory.
     */
    private final PopupComponentImpl obteVoPopupComponentImpl = this;

    Provider<ObteVoPopupUIEventComposeBridge> composeUpstreamBridgeProvider;

    Provider<ObteVoPopupActions> presenterProvider;

    Provider<ObteVoPopupBuilder.PopupComponent> popupComponentProvider;

    Provider<ComposeFrameLayoutContainer> viewProvider;

    Provider<ObteVoPopupBuilder.PopupDependency> parentComponentProvider;

    Provider<ObteVoPopupDependency> sharedDependencyProvider;

    Provider<ObteVoPopupInteractor> obteVoPopupInteractorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<ObteVoPopupInteractorNode> obteVoPopupInteractorNodeProvider;

    Provider<ObteVoPopupRouter> routerProvider;

    private final ObteVoPopupBuilder.PopupDependency popupDependency;

    PopupComponentImpl(ObteVoPopupBuilder.PopupDependency parentComponentParam,
        ObteVoPopupDependency sharedDependencyParam,
        ObteVoPopupUIEventComposeBridge composeUpstreamBridgeParam,
        ComposeFrameLayoutContainer viewParam) {
      // injectObteVoPopupInteractor reads analytics and remote config straight from this
      // dependency on each call, not through the provider fields.
      this.popupDependency = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, composeUpstreamBridgeParam, viewParam);
    }

    /**
     * Each factory captures provider fields at creation, so every provider is assigned before the
     * line that passes it on. The interactor line needs the parent, presenter and shared
     * dependency providers already set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ObteVoPopupBuilder.PopupDependency parentComponentParam,
        final ObteVoPopupDependency sharedDependencyParam,
        final ObteVoPopupUIEventComposeBridge composeUpstreamBridgeParam,
        final ComposeFrameLayoutContainer viewParam) {
      // Wrapped first because the presenter provider is built from it by an unchecked cast, which
      // relies on the bridge object also being an ObteVoPopupActions.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The upstream bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.popupComponentProvider = InstanceFactory.create(obteVoPopupComponentImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Cached so the node and interactorMP() share one interactor, built from the parent, the
      // bridge as presenter and the shared dependency.
      this.obteVoPopupInteractorMPProvider = DoubleCheck.provider(ObteVoPopupInteractorModuleFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);
      // On its first get(), the node factory takes the cached interactor, builds a node around it,
      // then sets presenter, analytics and remote config. The result is cached.
      this.obteVoPopupInteractorNodeProvider = DoubleCheck.provider(ObteVoPopupInteractorFactory.create(obteVoPopupInteractorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // The router's view is the container, not the bridge: the router gets the layout, while the
      // node's presenter is the bridge.
      this.routerProvider = DoubleCheck.provider(ObteVoPopupRouterFactory.create(popupComponentProvider, viewProvider, obteVoPopupInteractorNodeProvider));
    }

    /**
     * Sets only the three members on an existing node. It neither creates a node nor supplies an
     * interactor, and throws NullPointerException if the parent returns null for analytics or
     * remote config.
     */
    @SuppressWarnings("unchecked")
    private ObteVoPopupInteractorNode injectObteVoPopupInteractor(
        ObteVoPopupInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(popupDependency.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(popupDependency.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Returns the cached interactor. Calling this before router() creates it early, and the node
     * built later wraps the same instance.
     */
    @Override
    public ObteVoPopupInteractor interactorMP() {
      return obteVoPopupInteractorMPProvider.get();
    }

    @Override
    public ObteVoPopupRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(ObteVoPopupInteractorNode interactor) {
      injectObteVoPopupInteractor(interactor);
    }

    /**
     * This and the remote config provider are uncached parent lookups with a null check on every
     * get(). Because the node is cached, the node factory asks each only once per component.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ObteVoPopupBuilder.PopupDependency popupDependency;

      AnalyticsProvider(ObteVoPopupBuilder.PopupDependency popupDependency) {
        this.popupDependency = popupDependency;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(popupDependency.analytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ObteVoPopupBuilder.PopupDependency popupDependency;

      GetRemoteConfigRepoProvider(ObteVoPopupBuilder.PopupDependency popupDependency) {
        this.popupDependency = popupDependency;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(popupDependency.getRemoteConfigRepo());
      }
    }
  }

  /**
   * Setters reject null at once and may be called repeatedly, with the last value winning. The
   * builder keeps its values, so a second build() gives an independent component over the same
   * inputs.
   */
  private static final class Builder implements ObteVoPopupBuilder.PopupComponent.PopupComponentBuilder {
    private ObteVoPopupUIEventComposeBridge composeUpstreamBridge;

    private ObteVoPopupBuilder.PopupDependency parentComponent;

    private ComposeFrameLayoutContainer view;

    private ObteVoPopupDependency sharedDependency;

    @Override
    public Builder composeUpstreamBridge(ObteVoPopupUIEventComposeBridge bridgeParam) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(bridgeParam);
      return this;
    }

    @Override
    public Builder parentComponent(ObteVoPopupBuilder.PopupDependency parentComponentParam) {
      this.parentComponent = Preconditions.checkNotNull(parentComponentParam);
      return this;
    }

    @Override
    public Builder sharedDependency(ObteVoPopupDependency dependencyParam) {
      this.sharedDependency = Preconditions.checkNotNull(dependencyParam);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public ObteVoPopupBuilder.PopupComponent build() {
      // Checks run in this order, and the first missing value is reported. With only the bridge
      // and the view set, build() throws IllegalStateException for ObteVoPopupDependency.
      Preconditions.checkBuilderRequirement(sharedDependency, ObteVoPopupDependency.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, ObteVoPopupUIEventComposeBridge.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(parentComponent, ObteVoPopupBuilder.PopupDependency.class);
      return new PopupComponentImpl(parentComponent, sharedDependency, composeUpstreamBridge, view);
    }
  }
}
