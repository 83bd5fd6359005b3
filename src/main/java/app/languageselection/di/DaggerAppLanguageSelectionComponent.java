/*
 * Wires the app language selection scope. A Builder collects the view, params and parent
 * component, and build() creates AppLanguageSelectionComponentImpl, whose initialize links
 * providers into a chain that ends at the router. Values come from three sources: the builder
 * inputs, the component itself, and ParentComponent methods that small provider classes call
 * lazily. The interactor, rib interactor, presenter and router are cached with DoubleCheck, so one
 * component instance hands out one of each. inject() fills an AppLanguageSelectionRibInteractor
 * created elsewhere with the presenter, analytics and remote config.
 */
package app.languageselection.di;

import analytics14.AnalyticsTracker;
import app.languageselection.di.AppLanguageSelectionBuilder.AppLanguageSelectionComponent;
import app.languageselection.di.AppLanguageSelectionBuilder.ParentComponent;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics7.EventRecorder2;
import rib.PresenterInjector;
import languageselection.AppLanguageSelectionParams;
import languageselection.LanguageSelectionListener;
import app.language.selection.LanguageSelectionView2;
import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor;

public final class DaggerAppLanguageSelectionComponent {
  /**
   * Returns a new, empty builder on each call; all three setters must be called before build().
   */
  public static AppLanguageSelectionBuilder.AppLanguageSelectionComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppLanguageSelectionComponent.Builder {
    private AppLanguageSelectionView view;

    private AppLanguageSelectionParams params;

    private ParentComponent parentComponent;

    @Override
    public Builder params(AppLanguageSelectionParams params) {
      // Null is rejected with NullPointerException at the setter, not only at build(), so the
      // failure points at the caller that passed it.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(AppLanguageSelectionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppLanguageSelectionComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type if its setter was
      // never called. Calling a setter twice keeps the last value.
      Preconditions.checkBuilderRequirement(view, AppLanguageSelectionView.class);
      Preconditions.checkBuilderRequirement(params, AppLanguageSelectionParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      return new AppLanguageSelectionComponentImpl(parentComponent, view, params);
    }
  }

  private static final class AppLanguageSelectionComponentImpl implements AppLanguageSelectionComponent {
    /**
     * Self-reference so initialize can put this component into componentProvider, which the router
     * factory receives.
     */
    private final AppLanguageSelectionComponentImpl appLanguageSelectionComponentImpl = this;

    Provider<AppLanguageSelectionView> viewProvider;

    Provider<LanguageSelectionView2> presenterProvider;

    Provider<AppLanguageSelectionComponent> componentProvider;

    Provider<ParentComponent> parentComponentProvider;

    Provider<LanguageSelectionListener> listenerProvider;

    Provider<AppLanguageSelectionParams> paramsProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<AppLanguageSelectionInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AppLanguageSelectionRibInteractor> presenterFactoryProvider;

    Provider<AppLanguageSelectionRouter> routerProvider;

    /**
     * Held directly because inject reads analytics and remote config from the parent rather than
     * through the providers.
     */
    private final ParentComponent parentComponent;

    AppLanguageSelectionComponentImpl(ParentComponent parentComponentParam,
        AppLanguageSelectionView viewParam, AppLanguageSelectionParams paramsParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParentComponent parentComponentParam,
        final AppLanguageSelectionView viewParam,
        final AppLanguageSelectionParams paramsParam) {
      // The raw cast when presenterProvider is assigned means the view object must also be a
      // LanguageSelectionView2. If it is not, a ClassCastException appears only when a consumer
      // first receives the presenter.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create((AppLanguageSelectionComponent) appLanguageSelectionComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // This provider and the other parent-backed ones call ParentComponent on every get() and
      // cache nothing. They are read only when a cached consumer below is first built.
      this.listenerProvider = new AppLanguageSelectionComponentImpl.LanguageSelectionListenerProvider(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.eventRecorderProvider = new AppLanguageSelectionComponentImpl.EventRecorderProvider(parentComponentParam);
      // Order matters. Each factory captures the provider fields as they stand at this moment, so
      // every provider it uses must already be assigned above. Moving this line earlier would
      // capture nulls, and the first get() would fail with NullPointerException.
      this.interactorProvider = DoubleCheck.provider(AppLanguageSelectionInteractorFactory.create(parentComponentProvider, (Provider) presenterProvider, (Provider) listenerProvider, paramsProvider, (Provider) eventRecorderProvider) );
      this.analyticsProvider = new AppLanguageSelectionComponentImpl.AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new AppLanguageSelectionComponentImpl.RemoteConfigRepoProvider(parentComponentParam);
      // The rib interactor is built from the cached interactor and presenter, so it and the router
      // below see the same interactor and presenter instances.
      this.presenterFactoryProvider = DoubleCheck.provider(AppLanguageSelectionPresenterFactory.create((Provider) interactorProvider, (Provider) presenterProvider, (Provider) analyticsProvider, (Provider) remoteConfigRepoProvider));
      // Last link of the chain. It needs presenterFactoryProvider, which the previous line
      // assigns.
      this.routerProvider = DoubleCheck.provider(AppLanguageSelectionRouterFactory.create((Provider) componentProvider, (Provider) viewProvider, (Provider) presenterFactoryProvider) );
    }

    @Override
    public AppLanguageSelectionRouter appLanguageSelectionRouter() {
      // The first call builds the whole cached chain: presenter, interactor, rib interactor,
      // router. Later calls return that same router.
      return routerProvider.get();
    }

    @Override
    public void inject(AppLanguageSelectionRibInteractor presenter1) {
      injectAppLanguageSelectionRibInteractor(presenter1);
    }

    private AppLanguageSelectionRibInteractor injectAppLanguageSelectionRibInteractor(
        AppLanguageSelectionRibInteractor instance) {
      // The presenter comes from the cached provider, so it is the same view object the graph's
      // own rib interactor gets. Analytics and remote config are read fresh from the parent, and a
      // null result throws NullPointerException.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      AnalyticsProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
        // consumers never receive a null tracker.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final ParentComponent parentComponent;

      EventRecorderProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        // Called again on every get(); the parent decides whether the recorder is shared.
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    private static final class LanguageSelectionListenerProvider implements Provider<LanguageSelectionListener> {
      private final ParentComponent parentComponent;

      LanguageSelectionListenerProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LanguageSelectionListener get() {
        // A null listener from the parent throws here rather than later inside the interactor.
        return Preconditions.checkNotNullFromComponent(parentComponent.languageSelectionListener());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        // inject() reads the same parent method directly and bypasses this provider.
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
