package quadedor;

import analytics3.RemoteConfigRepo;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.QuadeDorView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.binding.QuadeDorBinding;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


import presenter.PendingNoteActions;

import rib.PresenterInjector;

import app.delivery.ui.QuadeDorBridge;

import app.navigation.NavigationLauncher;
import app.navigation.InteractorDependenciesBuilder;

import analytics14.AnalyticsTracker;

import deliverynote2.DeliveryNoteActions;

import deliverynote.DeliveryNoteRepo;

import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.location7.LocationRepo;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

/**
 * Entry point for this screen's component. Each built instance keeps one interactor, one
 * controller and one router of its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerQuadeDorComponent {
  // Returns a new builder on every call, so no two components share one.
  public static QuadeDorBuilder.QuadeDorComponent.QuadeDorComponentBuilder builder() {
    return new ComponentBuilder();
  }

  // Collects the five inputs. Each setter throws NullPointerException on null right away, and
  // calling a setter again replaces the earlier value.
  private static final class ComponentBuilder implements QuadeDorBuilder.QuadeDorComponent.QuadeDorComponentBuilder {
    private QuadeDorDependency sharedDependency;

    private QuadeDorView view;

    private QuadeDorBridge upstreamBridge;

    private QuadeDorBinding bindedView;

    private QuadeDorBuilder.QuadeDorParentComponent parent;

    @Override
    public ComponentBuilder parentComponent(
        QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
      this.parent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(QuadeDorDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(QuadeDorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ComponentBuilder composeUpstreamBridge(QuadeDorBridge upstreamBridge) {
      this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public ComponentBuilder bindView(QuadeDorBinding bindedView) {
      this.bindedView = Preconditions.checkNotNull(bindedView);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first input still unset, checked in the order below,
     * so all five must be given.
     */
    @Override
    public QuadeDorBuilder.QuadeDorComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, QuadeDorDependency.class);
      Preconditions.checkBuilderRequirement(view, QuadeDorView.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, QuadeDorBridge.class);
      Preconditions.checkBuilderRequirement(bindedView, QuadeDorBinding.class);
      Preconditions.checkBuilderRequirement(parent, QuadeDorBuilder.QuadeDorParentComponent.class);
      return new ComponentImpl(parent, sharedDependency, view, upstreamBridge, bindedView);
    }
  }

  // Holds one object graph per build() call. Objects wrapped in DoubleCheck are made on the first
  // get() and reused for the life of this instance.
  private static final class ComponentImpl implements QuadeDorBuilder.QuadeDorComponent {
    /**
     * Lets the router binding receive this very component.
     */
    private final ComponentImpl component = this;

    private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

    Provider<NavigationLauncher> presenterDependenciesProvider;

    Provider<QuadeDorInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<PendingNoteActions> presenterProvider;

    Provider<QuadeDorController> presenterFactoryProvider;

    Provider<QuadeDorRouter> routerProvider;

    Provider<QuadeDorBuilder.QuadeDorComponent> componentProvider;

    Provider<QuadeDorBridge> interactorProvider;

    Provider<QuadeDorBinding> viewProvider;

    Provider<QuadeDorBuilder.QuadeDorParentComponent> parentComponentProvider;

    Provider<QuadeDorDependency> sharedDependencyProvider;

    Provider<Context> contextProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<Activity> activityProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    ComponentImpl(
        QuadeDorBuilder.QuadeDorParentComponent parentComponent,
        QuadeDorDependency sharedDependencyParam, QuadeDorView viewParam,
        QuadeDorBridge upstreamBridgeParam, QuadeDorBinding bindedViewParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependencyParam, viewParam, upstreamBridgeParam, bindedViewParam);
    }

    /**
     * Assignment order matters because each factory keeps the provider fields it is given when
     * created. A provider must be assigned before any factory that takes it; moving the router
     * line above the controller line would pass RouterFactory a null provider.
     */
    private void initialize(
        final QuadeDorBuilder.QuadeDorParentComponent parentComponent,
        final QuadeDorDependency sharedDependencyParam,
        final QuadeDorView viewParam, final QuadeDorBridge upstreamBridgeParam,
        final QuadeDorBinding bindedViewParam) {
      // The raw cast on the next provider skips the type check. The bridge must also be a
      // PendingNoteActions, or a ClassCastException shows up only where the presenter is first
      // used.
      this.interactorProvider = InstanceFactory.create(upstreamBridgeParam);
      // the upstream bridge also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) interactorProvider);
      this.componentProvider = InstanceFactory.create(component);
      this.viewProvider = InstanceFactory.create(bindedViewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // These four ask the parent on every get(), with no caching. Each throws
      // NullPointerException if the parent returns null.
      this.contextProvider = new ContextProvider(parentComponent);
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.activityProvider = new ActivityProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // This provider is not cached, so each get() builds a new NavigationLauncher. Its only
      // consumer is the cached interactor, so one is built per component.
      this.presenterDependenciesProvider = InteractorDependenciesBuilder.create(contextProvider, mainApplicationProvider, activityProvider, remoteConfigRepoProvider);
      // The interactor and the controller receive the same single presenter instance.
      this.interactorMPProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, presenterDependenciesProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Getting the router gets the controller, which gets the interactor, so the first router()
      // call builds the whole chain.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    /**
     * Fills fields on a controller created elsewhere. The presenter it receives is the same cached
     * one the interactor holds.
     */
    @Override
    public void inject(QuadeDorController controller) {
      injectQuadeDorController(controller);
    }

    @Override
    public QuadeDorRouter router() {
      return routerProvider.get();
    }

    @Override
    public QuadeDorInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    /**
     * Each call asks the parent again and caches nothing. A null return from the parent becomes a
     * NullPointerException.
     */
    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public DeliveryNoteRepo deliveryNoteRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
    }

    @Override
    public DeliveryNoteActions deliveryNoteAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteAnalytics());
    }

    @Override
    public LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Reads analytics and remote config from the parent directly instead of through the provider
     * fields. Those providers cache nothing either, so the result is the same.
     */
    private QuadeDorController injectQuadeDorController(
        QuadeDorController instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Turns one parent accessor into a provider. The classes below follow the same pattern for
     * their own accessor.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      ContextProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      MainApplicationProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class ActivityProvider implements Provider<Activity> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      ActivityProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      RemoteConfigRepoProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      AnalyticsProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
