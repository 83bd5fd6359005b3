package app.acceptorder.chaining;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.midetia.MideTiaDependency;

import talsania.MideTiaComposeBridge;

import obmevex.ObmeVexComponent;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor;

public final class MideTiaComponent {

  public static AcceptOrderBuilder.ComponentBuilder.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AcceptOrderBuilder.ComponentBuilder.Builder {
    private AcceptOrderBuilder.ParentComponent parentComponent;

    private MideTiaDependency sharedDependency;

    private MideTiaComposeBridge upstreamBridge;

    private ComposeFrameLayoutContainer view;

    @Override
    public AcceptOrderBuilder.ComponentBuilder build() {
      Gt.e_2.checkBuilderRequirement(sharedDependency, MideTiaDependency.class);
      Gt.e_2.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Gt.e_2.checkBuilderRequirement(upstreamBridge, MideTiaComposeBridge.class);
      Gt.e_2.checkBuilderRequirement(parentComponent, AcceptOrderBuilder.ParentComponent.class);
      return new MideTiaComponentImpl(parentComponent, sharedDependency, view, upstreamBridge);
    }

    @Override
    public Builder parentComponent(AcceptOrderBuilder.ParentComponent parentComponent) {
      this.parentComponent = Gt.e_2.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(MideTiaDependency sharedDependency) {
      this.sharedDependency = Gt.e_2.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(MideTiaComposeBridge upstreamBridge) {
      this.upstreamBridge = Gt.e_2.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Gt.e_2.checkNotNull(view);
      return this;
    }
  }

  private static final class MideTiaComponentImpl implements AcceptOrderBuilder.ComponentBuilder {
    private final AcceptOrderBuilder.ParentComponent parentComponent;

    private final MideTiaComponentImpl self = this;

    Gt.f_2<MideTiaComposeBridge> bridgeProvider;

    Gt.f_2<MideTiaInteractor> interactorProvider;

    Gt.f_2<AnalyticsTracker> analyticsProvider;

    Gt.f_2<RemoteConfigRepo> remoteConfigProvider;

    Gt.f_2<ObmeVexComponent> presenterProvider;

    Gt.f_2<AcceptOrderInteractor> mideTiaProvider;

    Gt.f_2<AcceptOrderBuilder.ComponentBuilder> builderProvider;

    Gt.f_2<ComposeFrameLayoutContainer> viewProvider;

    Gt.f_2<AcceptOrderBuilder.ParentComponent> parentComponentProvider;

    Gt.f_2<AcceptOrderRouter> routerProvider;

    Gt.f_2<MideTiaDependency> sharedDependencyProvider;

    MideTiaComponentImpl(AcceptOrderBuilder.ParentComponent parentComponent,
        MideTiaDependency sharedDependency, ComposeFrameLayoutContainer view,
        MideTiaComposeBridge upstreamBridge) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependency, view, upstreamBridge);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AcceptOrderBuilder.ParentComponent parentComponent,
        final MideTiaDependency sharedDependency,
        final ComposeFrameLayoutContainer view, final MideTiaComposeBridge upstreamBridge) {

      this.bridgeProvider = Gt.d_2.create(upstreamBridge);
      // The upstream bridge instance is provided as the presenter.
      this.presenterProvider = Gt.b_2.provider((Gt.f_2) bridgeProvider);
      this.builderProvider = Gt.d_2.<AcceptOrderBuilder.ComponentBuilder>create(self);
      this.viewProvider = Gt.d_2.create(view);
      this.parentComponentProvider = Gt.d_2.create(parentComponent);
      this.sharedDependencyProvider = Gt.d_2.create(sharedDependency);
      this.interactorProvider = Gt.b_2.provider(MideTiaInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigProvider(parentComponent);
      this.mideTiaProvider = Gt.b_2.provider(MideTiaViewFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      this.routerProvider = Gt.b_2.provider(MideTiaRouterFactory.create(builderProvider, viewProvider, mideTiaProvider));
    }

    private AcceptOrderInteractor injectAcceptOrderInteractor(AcceptOrderInteractor instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Gt.e_2.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Gt.e_2.checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      return instance;
    }

    @Override
    public MideTiaInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public AcceptOrderRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(AcceptOrderInteractor instance) {
      injectAcceptOrderInteractor(instance);
    }

    private static final class AnalyticsProvider implements Gt.f_2<AnalyticsTracker> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      AnalyticsProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Gt.e_2.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigProvider implements Gt.f_2<RemoteConfigRepo> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      RemoteConfigProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Gt.e_2.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
      }
    }
  }
}
