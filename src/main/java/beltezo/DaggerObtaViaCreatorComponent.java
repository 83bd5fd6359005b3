package beltezo;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.obtavia.bridge.ObtaViaCreatorBridge;
import app.telvanex.dncreator.ObtaViaCreatorEvents;
import com.uber.rib.core.Interactor_MembersInjector;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.ObtaViaCreatorView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import obtavia.ObtaViaCreatorDependency;

/**
 * Builds the soft copy delivery note creator component. Parent component, view, shared dependency
 * and compose bridge are all required.
 */
public final class DaggerObtaViaCreatorComponent {
  private DaggerObtaViaCreatorComponent() {
  }

  public static ObtaViaCreatorBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ObtaViaCreatorBuilder.Component.Builder {
    private ObtaViaCreatorBuilder.ParentComponent parentComponent;

    private ObtaViaCreatorView view;

    private ObtaViaCreatorDependency sharedDependency;

    private ObtaViaCreatorBridge composeUpstreamBridge;

    @Override
    public Builder parentComponent(ObtaViaCreatorBuilder.ParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ObtaViaCreatorView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder sharedDependency(ObtaViaCreatorDependency sharedDependency) {
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(ObtaViaCreatorBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public ObtaViaCreatorBuilder.Component build() {
      checkBuilderRequirement(parentComponent, ObtaViaCreatorBuilder.ParentComponent.class);
      checkBuilderRequirement(view, ObtaViaCreatorView.class);
      checkBuilderRequirement(sharedDependency, ObtaViaCreatorDependency.class);
      checkBuilderRequirement(composeUpstreamBridge, ObtaViaCreatorBridge.class);
      return new ComponentImpl(parentComponent, view, sharedDependency, composeUpstreamBridge);
    }
  }

  private static final class ComponentImpl implements ObtaViaCreatorBuilder.Component {
    private final ObtaViaCreatorBuilder.ParentComponent parentComponent;

    private final ComponentImpl componentImpl = this;

    private Provider<ObtaViaCreatorBuilder.ParentComponent> parentComponentProvider;

    private Provider<ObtaViaCreatorBridge> composeUpstreamBridgeProvider;

    private Provider<ObtaViaCreatorEvents> presenterProvider;

    private Provider<ObtaViaCreatorDependency> sharedDependencyProvider;

    private Provider<in.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor> interactorMPProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    private Provider<ObtaViaCreatorInteractor> interactorProvider;

    private Provider<ObtaViaCreatorBuilder.Component> componentProvider;

    private Provider<ObtaViaCreatorView> viewProvider;

    private Provider<ObtaViaCreatorRouter> routerProvider;

    private ComponentImpl(ObtaViaCreatorBuilder.ParentComponent parentComponentParam,
        ObtaViaCreatorView viewParam, ObtaViaCreatorDependency sharedDependencyParam,
        ObtaViaCreatorBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, sharedDependencyParam, composeUpstreamBridgeParam);
    }

    /**
     * The bridge is the presenter; the shared interactor precedes the RIB interactor, which
     * precedes the router.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ObtaViaCreatorBuilder.ParentComponent parentComponentParam,
        final ObtaViaCreatorView viewParam, final ObtaViaCreatorDependency sharedDependencyParam,
        final ObtaViaCreatorBridge composeUpstreamBridgeParam) {
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      this.presenterProvider = (Provider) composeUpstreamBridgeProvider;
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.interactorMPProvider = DoubleCheck.provider(ObtaViaCreatorModule_ProvideObtaViaCreatorInteractorMPFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);
      this.interactorProvider = DoubleCheck.provider(ObtaViaCreatorInteractor_Factory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.componentProvider = InstanceFactory.create((ObtaViaCreatorBuilder.Component) componentImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.routerProvider = DoubleCheck.provider(ObtaViaCreatorModule_RouterFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public in.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public ObtaViaCreatorRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(ObtaViaCreatorInteractor interactor) {
      injectObtaViaCreatorInteractor(interactor);
    }

    private ObtaViaCreatorInteractor injectObtaViaCreatorInteractor(ObtaViaCreatorInteractor instance) {
      Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ObtaViaCreatorBuilder.ParentComponent parentComponent;

      AnalyticsProvider(ObtaViaCreatorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ObtaViaCreatorBuilder.ParentComponent parentComponent;

      GetRemoteConfigRepoProvider(ObtaViaCreatorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
