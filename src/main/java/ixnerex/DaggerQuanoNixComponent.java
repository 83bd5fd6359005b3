package ixnerex;

import analytics3.RemoteConfigRepo;

import android.widget.FrameLayout;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.QuanoNixInteractor;

import analytics14.AnalyticsTracker;

import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.quanonix.QuanoNixDependency;

import rib.PresenterInjector;
import rib.RibView;

/**
 * Entry point for the context card graph. Each build() yields an independent component with its
 * own memoized presenter, interactors and router.
 */
public final class DaggerQuanoNixComponent {
  public static QuanoNixBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class QuanoNixComponentImpl implements QuanoNixBuilder.Component {
    private final QuanoNixComponentImpl quanoNixComponentImpl;

    private final QuanoNixBuilder.ParentComponent parentComponent;

    Provider<RibView> presenterProvider;

    Provider<QuanoNixBuilder.Component> componentProvider;

    Provider<FrameLayout> layoutProvider;

    Provider<QuanoNixBuilder.ParentComponent> parentComponentProvider;

    Provider<QuanoNixDependency> sharedDependencyProvider;

    Provider<QuanoNixInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsTrackerProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<ContextCardInteractor> interactorProvider2;

    Provider<QuanoNixRouter> routerProvider;

    QuanoNixComponentImpl(QuanoNixBuilder.ParentComponent parentComponentParam, QuanoNixDependency sharedDependencyParam, FrameLayout viewParam) {
      // Must be assigned before initialize(), which wraps this field in componentProvider. Left
      // unset, InstanceFactory.create would receive null and throw.
      this.quanoNixComponentImpl = this;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam);
    }

    /**
     * Order matters. Each provider is captured by value in the ones created after it, so using one
     * before its assignment would pass null into a factory.
     */
    private void initialize(final QuanoNixBuilder.ParentComponent parentComponentParam, final QuanoNixDependency sharedDependencyParam, final FrameLayout viewParam) {
      // DoubleCheck memoizes, so the presenter given to ContextCardInteractor and every later
      // presenterProvider.get() are the same object within this component.
      this.presenterProvider = DoubleCheck.provider(PresenterProvider.create());
      this.componentProvider = InstanceFactory.create(quanoNixComponentImpl);
      this.layoutProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.interactorProvider = DoubleCheck.provider(InteractorProvider.create(parentComponentProvider, sharedDependencyProvider));
      // Not memoized. Every get() asks the parent component again, so a parent returning null
      // fails at that call, not at build time.
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(parentComponentParam);
      this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);
      // Memoized, so the router built below and every other consumer share one
      // ContextCardInteractor. That instance wraps the single QuanoNixInteractor.
      this.interactorProvider2 = DoubleCheck.provider(InteractorFactory.create(interactorProvider, presenterProvider, analyticsTrackerProvider, getRemoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(RouterProvider.create(componentProvider, layoutProvider, interactorProvider2));
    }

    /**
     * Used for instances created outside this graph. Instances from interactorProvider2 already
     * receive the same three members in InteractorFactory.get().
     */
    private ContextCardInteractor injectContextCardInteractor(ContextCardInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // A null from the parent throws NullPointerException here rather than leaving the member
      // unset.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the memoized instance, the same one the ContextCardInteractor wraps.
     */
    @Override
    public QuanoNixInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public QuanoNixRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(ContextCardInteractor interactor) {
      injectContextCardInteractor(interactor);
    }

    /**
     * Forwards to the parent on every call. Nothing is cached here.
     */
    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final QuanoNixBuilder.ParentComponent parentComponent;

      AnalyticsTrackerProvider(QuanoNixBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final QuanoNixBuilder.ParentComponent parentComponent;

      GetRemoteConfigRepoProvider(QuanoNixBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }

  /**
   * Setters reject null at once, and build() rejects any input never set.
   */
  private static final class Builder implements QuanoNixBuilder.Component.Builder {
    private QuanoNixDependency sharedDependency;

    private FrameLayout view;

    private QuanoNixBuilder.ParentComponent parentComponent;

    @Override
    public Builder parentComponent(QuanoNixBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(QuanoNixDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(FrameLayout view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuanoNixBuilder.Component build() {
      // Checks run in this order, so with several inputs missing the error names sharedDependency
      // first.
      Preconditions.checkBuilderRequirement(sharedDependency, QuanoNixDependency.class);
      Preconditions.checkBuilderRequirement(view, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, QuanoNixBuilder.ParentComponent.class);
      // Each call builds a new component from the same inputs. The results share nothing but those
      // inputs.
      return new QuanoNixComponentImpl(parentComponent, sharedDependency, view);
    }
  }
}
