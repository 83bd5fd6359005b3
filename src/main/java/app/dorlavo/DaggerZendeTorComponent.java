package app.dorlavo;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.tds.deductiondetails.ZendeTorPresenter;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.zendeTor.ZendeTorInteractor;
import rib.PresenterInjector;
import zendeTor.ZendeTorBridge;
import zendetor.ZendeTorDependency;

/**
 * The TDS details screen's component (hand-kept, in the form Dagger generates): the interactor,
 * the RIB interactor and the router are one each per component.
 */
public final class DaggerZendeTorComponent {
  private DaggerZendeTorComponent() {
  }

  public static ZendeTorBuilder.ZendeTorComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ZendeTorBuilder.ZendeTorComponent.Builder {
    private ZendeTorBuilder.ParentComponent parentComponent;
    private ComposeFrameLayoutContainer view;
    private ZendeTorBridge composeUpstreamBridge;
    private ZendeTorDependency sharedDependency;

    @Override public Builder parentComponent(ZendeTorBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override public Builder composeUpstreamBridge(ZendeTorBridge bridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override public Builder sharedDependency(ZendeTorDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override public ZendeTorBuilder.ZendeTorComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, ZendeTorBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, ZendeTorBridge.class);
      Preconditions.checkBuilderRequirement(sharedDependency, ZendeTorDependency.class);
      return new ZendeTorComponentImpl(parentComponent, view, composeUpstreamBridge, sharedDependency);
    }
  }

  private static final class ZendeTorComponentImpl implements ZendeTorBuilder.ZendeTorComponent {
    private final ZendeTorBuilder.ParentComponent parentComponent;
    private final ZendeTorComponentImpl componentImpl = this;
    Provider<ZendeTorPresenter> presenterProvider;
    Provider<ZendeTorInteractor> interactorProvider;
    Provider<ZendeTorRibInteractor> ribInteractorProvider;
    Provider<ZendeTorRibRouter> routerProvider;

    @SuppressWarnings("unchecked")
    ZendeTorComponentImpl(ZendeTorBuilder.ParentComponent parentComponentParam,
        ComposeFrameLayoutContainer view, ZendeTorBridge composeUpstreamBridge,
        ZendeTorDependency sharedDependency) {
      this.parentComponent = parentComponentParam;
      // The bridge instance is bound as the presenter.
      presenterProvider = DoubleCheck.provider((Provider) InstanceFactory.create(composeUpstreamBridge));
      interactorProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          ZendeTorModule.interactorMP(parentComponentParam, sharedDependency, presenterProvider.get())));
      ribInteractorProvider = DoubleCheck.provider(() -> injectZendeTorRibInteractor(
          Preconditions.checkNotNullFromProvides(ZendeTorModule.ribInteractor(interactorProvider.get()))));
      routerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          ZendeTorModule.router(componentImpl, parentComponentParam, view, ribInteractorProvider.get(),
              interactorProvider.get())));
    }

    private ZendeTorRibInteractor injectZendeTorRibInteractor(ZendeTorRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override public ZendeTorInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override public ZendeTorRibRouter router() {
      return routerProvider.get();
    }

    @Override public void inject(ZendeTorRibInteractor interactor) {
      injectZendeTorRibInteractor(interactor);
    }
  }
}
