package app.cancellation.container;

import android.widget.FrameLayout;

import app.cancellation.container.CancellationContainerBuilder.CancellationContainerBuildComponent;
import app.cancellation.container.CancellationContainerBuilder.CancellationContainerBuildComponent.CancellationContainerComponentBuilder;
import app.cancellation.container.CancellationContainerBuilder.CancellationContainerParentComponent;

import cancellation.container.CancellationContainerDependency;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import time.DateTimeUtility;

import analytics7.EventRecorder;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.CancellationContainerInteractor;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;
import rib.RibView;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics14.AnalyticsTracker;

import app.ui2.UiActions;

public final class DaggerCancellationComponent {
  public static CancellationContainerComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once. build() rejects any setter that was never called.
   */
  private static final class Builder implements CancellationContainerComponentBuilder {
    private CancellationContainerParentComponent parentComponent;

    private CancellationContainerDependency sharedDependency;

    private FrameLayout layout;

    @Override
    public Builder parentComponent(
        CancellationContainerParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(CancellationContainerDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(FrameLayout layout) {
      this.layout = Preconditions.checkNotNull(layout);
      return this;
    }

    @Override
    public CancellationContainerBuildComponent build() {
      // The checks run in this order, so if several inputs are missing, the sharedDependency error
      // is the one reported.
      Preconditions.checkBuilderRequirement(sharedDependency, CancellationContainerDependency.class);
      Preconditions.checkBuilderRequirement(layout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, CancellationContainerParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, layout);
    }
  }

  /**
   * Wires all providers once in the constructor. The presenter, interactor, scope and router are
   * cached, so each exists once per component instance.
   */
  private static final class ComponentImpl implements CancellationContainerBuildComponent {
    /**
     * Lets componentProvider hand this same instance to RouterFactory.
     */
    private final ComponentImpl self = this;

    Provider<CancellationContainerBuildComponent> componentProvider;

    private final CancellationContainerParentComponent parentComponent;

    Provider<CancellationContainerParentComponent> parentComponentProvider;

    Provider<CancellationContainerDependency> sharedDependencyProvider;

    Provider<FrameLayout> layoutProvider;

    Provider<CancellationContainerInteractor> interactorProvider;

    Provider<CancellationContainerScope> interactor2Provider;

    Provider<CancellationContainerRouter> routerProvider;

    Provider<RibView> presenterProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    ComponentImpl(CancellationContainerParentComponent parentComponentParam,
        CancellationContainerDependency sharedDependencyParam, FrameLayout layoutParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, layoutParam);

    }

    private void initialize(final CancellationContainerParentComponent parentComponentParam,
        final CancellationContainerDependency sharedDependencyParam,
        final FrameLayout layoutParam) {
      // Order matters: every provider must be assigned before a later factory captures it. The
      // interactor comes before the scope, and the scope before the router. Moving a line down
      // passes a null provider, and get() fails later.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      this.componentProvider = InstanceFactory.create(self);
      this.layoutProvider = InstanceFactory.create(layoutParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.interactorProvider = DoubleCheck.provider(CancellationContainerInteractorFactory.create(parentComponentProvider, sharedDependencyProvider));
      // These two are not cached. Each get() asks the parent component again and throws if it
      // returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The scope gets its presenter, analytics and remote config inside
      // ContainerInteractorFactory.get(). So the router always receives a fully injected scope.
      this.interactor2Provider = DoubleCheck.provider(ContainerInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, layoutProvider, interactor2Provider));
    }

    @Override
    public CancellationContainerRouter router() {
      // Cached, so repeated calls return the same router.
      return routerProvider.get();
    }

    @Override
    public AnalyticsTracker analytics() {
      // This accessor and the ones below forward to the parent component on every call. They throw
      // if the parent returns null.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public CancellationContainerInteractor interactorMP() {
      // Returns the same cached interactor that the component's scope wraps.
      return interactorProvider.get();
    }

    /**
     * Used for scopes created outside this component. The presenter is the component's cached one.
     * Analytics and remote config are read fresh from the parent component.
     */
    private CancellationContainerScope injectInteractor(
        CancellationContainerScope instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public void inject(CancellationContainerScope interactor) {
      injectInteractor(interactor);
    }

    /**
     * Defers the parent lookup to get() time instead of capturing a value during initialize().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CancellationContainerParentComponent parentComponent;

      AnalyticsProvider(CancellationContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CancellationContainerParentComponent parentComponent;

      RemoteConfigRepoProvider(CancellationContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
