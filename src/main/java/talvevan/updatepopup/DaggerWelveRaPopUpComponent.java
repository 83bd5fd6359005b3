/*
 * Assembles the WelveRaPopUp object graph from three caller-supplied inputs and also re-exposes a
 * set of parent-component services to whoever holds this component. The builder rejects nulls and
 * missing inputs. Then initialize chains providers from view to presenter to shared interactor to
 * rib interactor to router, memoizing each of those with DoubleCheck so that one component yields
 * one of each. The pass-through methods such as appLanguageRepository never cache: each call goes
 * back to the parent and fails with a NullPointerException if the parent returns null.
 */
package talvevan.updatepopup;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import analytics14.AnalyticsTracker;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;
import content.file.TrainingContentRepository;
import coroutine2.InteractorCoroutineExceptionHandler;
import inbox.ContentRepository;
import language.LocaleManager;
import localization2.HasStringProvider;
import training.data.TorbeTorSyncer;
import talvevan.updatepopup2.WelveRaPopUpDependency;
import welvera.WelveRaPopUpView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView;

import in.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpInteractor;

public final class DaggerWelveRaPopUpComponent {
  public static WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder.WelveRaPopUpComponentBuilderSetup builder(
      ) {
    // Each call starts a fresh, empty builder.
    return new Builder();
  }

  private static final class Builder implements WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder.WelveRaPopUpComponentBuilderSetup {
    private WelveRaPopUpBuilder.WelveRaPopUpParentComponent parentComponent;

    private WelveRaPopUpDependency sharedDependency;

    private WelveRaPopUpView view;

    @Override
    public Builder parentComponent(
        WelveRaPopUpBuilder.WelveRaPopUpParentComponent builderComponent) {
      // checkNotNull rejects null here, before build is ever reached.
      this.parentComponent = checkNotNull(builderComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(WelveRaPopUpDependency configDependency) {
      this.sharedDependency = checkNotNull(configDependency);
      return this;
    }

    @Override
    public Builder view(WelveRaPopUpView builderView) {
      this.view = checkNotNull(builderView);
      return this;
    }

    @Override
    public WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder build() {
      // Unlike the CalviVik builder there is no bridge input here; if any of these three is left
      // unset, checkBuilderRequirement throws an IllegalStateException.
      checkBuilderRequirement(sharedDependency, WelveRaPopUpDependency.class);
      checkBuilderRequirement(view, WelveRaPopUpView.class);
      checkBuilderRequirement(parentComponent, WelveRaPopUpBuilder.WelveRaPopUpParentComponent.class);
      return new Component(parentComponent, sharedDependency, view);
    }
  }

  private static final class Component implements WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder {
    /**
     * Self-reference that componentProvider hands to the router factory.
     */
    private final Component component = this;

    private final WelveRaPopUpBuilder.WelveRaPopUpParentComponent parentComponent;

    Provider<WelveRaPopUpView> viewProvider;

    /**
     * Typed as WelveRaPopUpView2 but filled from the WelveRaPopUpView provider, so the rib
     * interactor and the shared interactor receive the view object as their presenter.
     */
    Provider<WelveRaPopUpView2> presenterProvider;

    Provider<WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder> componentProvider;

    Provider<WelveRaPopUpBuilder.WelveRaPopUpParentComponent> parentComponentProvider;

    Provider<WelveRaPopUpDependency> sharedDependencyProvider;

    Provider<WelveRaPopUpInteractor> sharedInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<WelveRaPopUpRibInteractor> interactorProvider;

    Provider<WelveRaPopUpRouter> routerProvider;

    Component(
        WelveRaPopUpBuilder.WelveRaPopUpParentComponent parentComponent,
        WelveRaPopUpDependency sharedDependency,
        WelveRaPopUpView view) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependency, view);
    }

    private void initialize(
        WelveRaPopUpBuilder.WelveRaPopUpParentComponent parentComponent,
        WelveRaPopUpDependency sharedDependency, WelveRaPopUpView view) {
      // Assignment order follows dependencies: each factory create captures provider fields set
      // above it, so the presenter must exist before the shared interactor, and the rib interactor
      // before the router.
      this.viewProvider = InstanceFactory.create(view);
      // The view instance is provided as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(component);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Memoized, so interactorMP and the rib interactor hold the same shared interactor.
      this.sharedInteractorProvider = DoubleCheck.provider((Provider) ProvideTalveVanInteractorFactory.create((Provider) parentComponentProvider, (Provider) presenterProvider, (Provider) sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The rib interactor gets the shared interactor, the view acting as presenter, and analytics
      // and remote config fetched fresh from the parent.
      this.interactorProvider = DoubleCheck.provider((Provider) WelveRaPopUpInteractorFactory.create((Provider) sharedInteractorProvider, (Provider) presenterProvider, (Provider) analyticsProvider, (Provider) remoteConfigRepoProvider));
      // The router factory receives this component, not the parent, together with the view and the
      // memoized rib interactor.
      this.routerProvider = DoubleCheck.provider((Provider) WelveRaPopUpRouterFactory.create((Provider) componentProvider, (Provider) viewProvider, (Provider) interactorProvider));
    }

    @Override
    public WelveRaPopUpInteractor interactorMP() {
      // The first call builds the shared interactor through the module, and later calls return
      // that same object.
      return sharedInteractorProvider.get();
    }

    @Override
    public WelveRaPopUpRouter router() {
      // The first call builds the whole chain down to the shared interactor, and later calls reuse
      // the router.
      return routerProvider.get();
    }

    @Override
    public AnalyticsTracker analytics() {
      // Pass-through to the parent with a null check; the methods below follow the same rule, with
      // one parent call per invocation and no caching.
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public HasStringProvider stringMapper() {
      return checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
    }

    @Override
    public ContentRepository trackedTorbeTorRepo() {
      return checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
    }

    @Override
    public TrainingContentRepository trainingDownloadRepo() {
      return checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public void inject(WelveRaPopUpRibInteractor interactor) {
      // Fills a rib interactor created elsewhere with presenter, analytics and remote config; the
      // shared interactor has to come from its constructor, since this path does not set it.
      injectWelveRaPopUpRibInteractor(interactor);
    }

    private WelveRaPopUpRibInteractor injectWelveRaPopUpRibInteractor(
        WelveRaPopUpRibInteractor instance) {
      // presenterProvider is memoized, so every injected rib interactor gets the same view object.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Uncached bridge from the parent's analytics method to Provider, used here only by the rib
     * interactor factory.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final WelveRaPopUpBuilder.WelveRaPopUpParentComponent component;

      AnalyticsProvider(
          WelveRaPopUpBuilder.WelveRaPopUpParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(component.analytics());
      }
    }

    /**
     * Same uncached pattern, for the parent's remote config repo.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final WelveRaPopUpBuilder.WelveRaPopUpParentComponent component;

      RemoteConfigRepoProvider(
          WelveRaPopUpBuilder.WelveRaPopUpParentComponent component) {
        this.component = component;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(component.getRemoteConfigRepo());
      }
    }
  }
}
