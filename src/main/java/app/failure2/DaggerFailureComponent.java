/*
 * Assembles the failure screen's object graph. A builder collects the view, the params and the
 * parent component, and the component built from them wires providers so that asking for the
 * router pulls in the interactor builder, the interactor and their inputs. The view object doubles
 * as presenter, and the parent component supplies the failure listener, event recorder, remote
 * config repo and analytics on demand. Pieces wrapped in DoubleCheck are created once per
 * component and then shared, so one component yields one router, one interactor builder, one
 * interactor and one presenter.
 */
package app.failure2;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import analytics14.AnalyticsTracker;

import app.remoteconfig.GetThrottleConfigFactory;
import app.remoteconfig.GetThrottleConfig;

import app.usecases.ConfigHolderFactory;
import app.usecases.ExponentialThrottle;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView;

import failure.FailureListener;
import failure.FailureParams;

import failure2.FailureActions;

import networkevents.ErrorRouterFactory;
import networkevents.NoNetworkAnalytics;

import in.porter.driverapp.shared.root.base.failure.FailureInteractor;

public final class DaggerFailureComponent {
  /**
   * Callers must set view, params and parentComponent on the returned builder before calling
   * build.
   */
  public static FailureBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FailureBuilder.Component.Builder {
    private FailureParams params;

    private FailureView view;

    private FailureBuilder.ParentComponent parentComponent;

    @Override
    public Builder params(FailureParams params) {
      // Null is rejected here immediately with a NullPointerException rather than being deferred
      // to build.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder view(FailureView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(FailureBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public FailureBuilder.Component build() {
      // build throws IllegalStateException naming the class of whichever required value was never
      // set. The view is checked first, then params, then the parent.
      Preconditions.checkBuilderRequirement(view, FailureView.class);
      Preconditions.checkBuilderRequirement(params, FailureParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, FailureBuilder.ParentComponent.class);
      return new FailureComponentImpl(parentComponent, view, params);
    }
  }

  private static final class FailureComponentImpl implements FailureBuilder.Component {
    /**
     * Self-reference that lets the component hand itself to the router through componentProvider.
     */
    private final FailureComponentImpl failureComponentImpl = this;

    private final FailureBuilder.ParentComponent parentComponent;

    Provider<FailureInteractorBuilder> failureInteractorInjectorProvider;

    Provider<FailureView> failureViewProvider;

    Provider<FailureRouter> failureRouterProvider;

    Provider<FailureBuilder.Component> componentProvider;

    Provider<FailureBuilder.ParentComponent> parentComponentProvider;

    Provider<FailureInteractor> failureInteractorProvider;

    Provider<FailureActions> presenterProvider;

    Provider<FailureListener> requestFailureListenerProvider;

    Provider<FailureParams> paramsProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<NoNetworkAnalytics> interactorDependencyProvider;

    Provider<ExponentialThrottle> loggerProvider;

    Provider<GetThrottleConfig> remoteConfigDataSourceProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    FailureComponentImpl(FailureBuilder.ParentComponent parentComponent, FailureView failureView,
        FailureParams failureParams) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, failureView, failureParams);

    }

    /**
     * Order matters here. Each factory captures the provider fields passed to it when it is
     * created, so every provider must be assigned before it appears as an argument below;
     * otherwise the factory would hold null. The unchecked suppression covers the raw cast that
     * reuses the view provider as the presenter provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FailureBuilder.ParentComponent parentComponent,
        final FailureView failureView, final FailureParams failureParams) {
      this.failureViewProvider = InstanceFactory.create(failureView);

      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) failureViewProvider);


      this.componentProvider = InstanceFactory.create(failureComponentImpl);

      this.parentComponentProvider = InstanceFactory.create(parentComponent);

      this.requestFailureListenerProvider = new RequestFailureListenerProvider(parentComponent);


      this.paramsProvider = InstanceFactory.create(failureParams);

      this.eventRecorderProvider = new EventRecorderProvider(parentComponent);

      // NoNetworkAnalytics is built from the parent's event recorder. Its factory is not wrapped
      // in DoubleCheck, so this component does not cache it.
      this.interactorDependencyProvider = ErrorRouterFactory.create((eventRecorderProvider));

      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

      this.remoteConfigDataSourceProvider = GetThrottleConfigFactory.create((remoteConfigRepoProvider));

      // In this chain the remote config repo feeds GetThrottleConfig, which feeds the
      // ExponentialThrottle handed to the interactor. This component caches none of the three.
      this.loggerProvider = ConfigHolderFactory.create((remoteConfigDataSourceProvider));

      // DoubleCheck memoizes the interactor, so the interactor builder and the router below share
      // one instance per component.
      this.failureInteractorProvider = DoubleCheck.provider(FailureInteractorFactory.create(parentComponentProvider, requestFailureListenerProvider, presenterProvider, paramsProvider, interactorDependencyProvider, loggerProvider));

      this.analyticsProvider = new AnalyticsProvider(parentComponent);

      this.failureInteractorInjectorProvider = DoubleCheck.provider(FailureInteractorInjector.create(failureInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));

      // The router is the root of the graph. The first failureRouter call builds the interactor
      // builder, the interactor and their inputs, and later calls return the same router.
      this.failureRouterProvider = DoubleCheck.provider(FailureRouterFactory.create(componentProvider, failureViewProvider, failureInteractorInjectorProvider));
    }

    @Override
    public FailureRouter failureRouter() {
      return failureRouterProvider.get();
    }

    /**
     * Fills an externally created builder with the same presenter instance held by
     * presenterProvider. Analytics and remote config are read straight from the parent rather than
     * through the providers, and either parent accessor returning null throws
     * NullPointerException.
     */
    @Override
    public void inject(FailureInteractorBuilder failureInteractorBuilder) {
     injectMembers(failureInteractorBuilder);
    }

    private FailureInteractorBuilder injectMembers(
        FailureInteractorBuilder failureInteractorBuilder) {
      PresenterInjector.injectPresenter(failureInteractorBuilder, presenterProvider.get());
      RibMembersInjector.injectAnalytics(failureInteractorBuilder, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(failureInteractorBuilder, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return failureInteractorBuilder;
    }

    /**
     * This adapter and the three below hold the parent and call its accessor on every get. Each
     * fails with NullPointerException if the parent returns null, and none adds caching.
     */
    private static final class RequestFailureListenerProvider implements Provider<FailureListener> {
      private final FailureBuilder.ParentComponent parentComponent;

      RequestFailureListenerProvider(FailureBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FailureListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestFailureListener());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final FailureBuilder.ParentComponent parentComponent;

      EventRecorderProvider(FailureBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final FailureBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(FailureBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final FailureBuilder.ParentComponent parentComponent;

      AnalyticsProvider(FailureBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
