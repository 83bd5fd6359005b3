/*
 * Builds the info bottom sheet's object graph. The Builder collects four required inputs, and
 * build() hands them to InfoBottomSheetComponentImpl, which wires every provider in its
 * constructor. The parent component, shared dependency and bridge feed one cached interactor. That
 * interactor feeds one cached rib interactor, which together with the component itself and the
 * container feeds one cached router. Analytics and remote config are not held; they are read from
 * the parent component each time they are requested.
 */
package app.infobottomsheet;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.ui.infobottomsheet.InfoBottomSheetBridge;

import infobottomsheet.InfoBottomSheetDependency;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.base.infobottomsheet.InfoBottomSheetInteractor;

import infobottomsheet.InfoBottomSheetEvents;

import rib.PresenterInjector;

public final class DaggerInfoBottomSheetComponent {
  /**
   * Returns a new Builder on each call, so each built component has its own cached interactor, rib
   * interactor and router.
   */
  public static InfoBottomSheetBuilder.InfoBottomSheetComponent.InfoBottomSheetComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder
      implements InfoBottomSheetBuilder.InfoBottomSheetComponent.InfoBottomSheetComponentBuilder {
    private InfoBottomSheetBridge composeUpstreamBridge;
    private ComposeBottomSheetContainer view;
    private InfoBottomSheetDependency sharedDependency;
    private InfoBottomSheetBuilder.InfoBottomSheetParentComponent parentComponent;

    /**
     * All four setters must run before build(); if one is missing, checkBuilderRequirement throws
     * IllegalStateException naming the absent type. Setters may run in any order, and calling one
     * twice keeps the last value.
     */
    @Override public InfoBottomSheetBuilder.InfoBottomSheetComponent build() {
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, InfoBottomSheetBridge.class);
      Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(sharedDependency, InfoBottomSheetDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          InfoBottomSheetBuilder.InfoBottomSheetParentComponent.class);
      return new InfoBottomSheetComponentImpl(parentComponent, composeUpstreamBridge, view,
          sharedDependency);
    }

    @Override public Builder composeUpstreamBridge(InfoBottomSheetBridge bridge) {
      // A null argument fails here with NullPointerException, so build() only has to check for
      // setters that were never called.
      composeUpstreamBridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override public Builder parentComponent(
        InfoBottomSheetBuilder.InfoBottomSheetParentComponent component) {
      parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override public Builder sharedDependency(InfoBottomSheetDependency dependency) {
      sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override public Builder view(ComposeBottomSheetContainer container) {
      view = Preconditions.checkNotNull(container);
      return this;
    }
  }

  private static final class InfoBottomSheetComponentImpl
      implements InfoBottomSheetBuilder.InfoBottomSheetComponent {
    Provider<InfoBottomSheetBridge> composeUpstreamBridgeProvider;
    Provider<InfoBottomSheetEvents> presenterProvider;
    Provider<InfoBottomSheetBuilder.InfoBottomSheetComponent> componentProvider;
    Provider<ComposeBottomSheetContainer> containerProvider;
    Provider<InfoBottomSheetBuilder.InfoBottomSheetParentComponent> parentComponentProvider;
    Provider<InfoBottomSheetDependency> sharedDependencyProvider;
    Provider<InfoBottomSheetInteractor> interactorProvider;
    Provider<AnalyticsTracker> analyticsProvider;
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;
    Provider<InfoBottomSheetRibInteractor> ribInteractorProvider;
    Provider<InfoBottomSheetRouter> routerProvider;
    /**
     * Self reference that initialize binds through componentProvider so the router receives this
     * component.
     */
    private final InfoBottomSheetComponentImpl componentImpl = this;
    private final InfoBottomSheetBuilder.InfoBottomSheetParentComponent parentComponent;

    InfoBottomSheetComponentImpl(
        InfoBottomSheetBuilder.InfoBottomSheetParentComponent parentComponentParam,
        InfoBottomSheetBridge composeUpstreamBridge, ComposeBottomSheetContainer container,
        InfoBottomSheetDependency sharedDependency) {
      parentComponent = parentComponentParam;
      // Wiring happens inside the constructor, so every provider field is set before interactor(),
      // transactionInfoRouter() or inject() can be called.
      initialize(parentComponentParam, composeUpstreamBridge, container, sharedDependency);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        InfoBottomSheetBuilder.InfoBottomSheetParentComponent parentComponentParam,
        InfoBottomSheetBridge composeUpstreamBridge, ComposeBottomSheetContainer container,
        InfoBottomSheetDependency sharedDependency) {
      // The bridge instance is bound as the presenter events.
      presenterProvider = DoubleCheck.provider(
          (Provider) (composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge)));
      // The router factory receives this exact component instance through this provider.
      componentProvider = InstanceFactory.create(componentImpl);
      containerProvider = InstanceFactory.create(container);
      parentComponentProvider = InstanceFactory.create(parentComponentParam);
      sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // DoubleCheck makes the module's interactor one per component: the first request builds it
      // and later requests return the same object. It must be assigned before
      // ribInteractorProvider, whose factory captures it when create() runs.
      interactorProvider = DoubleCheck.provider(InfoBottomSheetInteractorFactory.create(
          parentComponentProvider, sharedDependencyProvider, presenterProvider));
      // Unscoped: each get() calls parentComponent.analytics() again and throws
      // NullPointerException if that returns null.
      analyticsProvider = new AnalyticsProvider(parentComponentParam);
      remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Builds one InfoBottomSheetRibInteractor around the cached interactor and member-injects
      // it. The router below holds this cached instance.
      ribInteractorProvider = DoubleCheck.provider(InfoBottomSheetPresenterFactory.create(
          interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Assigned last because its factory captures componentProvider, containerProvider and
      // ribInteractorProvider, and each must already be set when create() runs.
      routerProvider = DoubleCheck.provider(InfoBottomSheetRouterFactory.create(
          componentProvider, containerProvider, ribInteractorProvider));
    }

    private InfoBottomSheetRibInteractor injectInfoBottomSheetRibInteractor(
        InfoBottomSheetRibInteractor instance) {
      // Analytics and remote config come straight from the parent component, not through
      // ribInteractorProvider. The passed instance is filled in place, and the cached rib
      // interactor the router uses is left untouched.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override public InfoBottomSheetInteractor interactor() {
      return interactorProvider.get();
    }

    @Override public InfoBottomSheetRouter transactionInfoRouter() {
      return routerProvider.get();
    }

    /**
     * Fills a rib interactor built outside this component. Calling it again runs all three
     * injections again.
     */
    @Override public void inject(InfoBottomSheetRibInteractor interactor) {
      injectInfoBottomSheetRibInteractor(interactor);
    }

    /**
     * The parent lookup waits until get(), so this provider can be wired into factories before any
     * tracker is requested.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final InfoBottomSheetBuilder.InfoBottomSheetParentComponent parentComponent;

      AnalyticsProvider(InfoBottomSheetBuilder.InfoBottomSheetParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final InfoBottomSheetBuilder.InfoBottomSheetParentComponent parentComponent;

      RemoteConfigRepoProvider(
          InfoBottomSheetBuilder.InfoBottomSheetParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
