package app.parallel.cytania;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.uber.rib.core.Interactor_MembersInjector;

import app.binding.ParallelCytaNiaBinding;

import analytics7.EventRecorder2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaInteractor;

import kotlinx.coroutines.CoroutineScope;

import parallel.cytania.ParallelCytaNiaDependency;

import elrerio.FooterContract;

import app.prefs4.AppState;

import language.LocaleManager;

import country.CountryRepo;

import analytics14.AnalyticsTracker;

import coroutine2.InteractorCoroutineExceptionHandler;

import io.ktor.client.HttpClient;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

/**
 * Callers obtain a Builder, set all five inputs, then call build().
 */
public final class DaggerParallelCytaNiaComponent {
  public static ParallelCytaNiaBuilder.ParallelCytaNiaComponent.Builder builder(
      ) {
    return new Builder();
  }

  /**
   * Every setter rejects null at once through checkNotNull, and build() fails if any of the five
   * was never set, so ComponentImpl never receives a null input. Setting one twice keeps the last
   * value.
   */
  private static final class Builder implements ParallelCytaNiaBuilder.ParallelCytaNiaComponent.Builder {
    private ParallelCytaNiaDependency sharedDependency;

    private ParallelCytaNiaView view;

    private FooterContract presenter;

    private ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent;

    private ParallelCytaNiaBinding binding;

    @Override
    public ParallelCytaNiaBuilder.ParallelCytaNiaComponent build() {
      // Checks run in this order, so the first unset input is the one reported, by its class.
      checkBuilderRequirement(sharedDependency, ParallelCytaNiaDependency.class);
      checkBuilderRequirement(view, ParallelCytaNiaView.class);
      checkBuilderRequirement(presenter, FooterContract.class);
      checkBuilderRequirement(parentComponent, ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent.class);
      checkBuilderRequirement(binding, ParallelCytaNiaBinding.class);
      return new ComponentImpl(parentComponent, sharedDependency, view, presenter, binding);
    }

    @Override
    public Builder binding(ParallelCytaNiaBinding binding) {
      this.binding = checkNotNull(binding);
      return this;
    }

    @Override
    public Builder parentComponent(
        ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent component) {
      this.parentComponent = checkNotNull(component);
      return this;
    }

    @Override
    public Builder presenter(FooterContract presenter) {
      this.presenter = checkNotNull(presenter);
      return this;
    }

    @Override
    public Builder sharedDependency(ParallelCytaNiaDependency dependency) {
      this.sharedDependency = checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(ParallelCytaNiaView liveView) {
      this.view = checkNotNull(liveView);
      return this;
    }
  }

  /**
   * One instance per build(). Every DoubleCheck-wrapped object below lives exactly as long as this
   * component.
   */
  private static final class ComponentImpl implements ParallelCytaNiaBuilder.ParallelCytaNiaComponent {
    private final FooterContract presenter;

    private final ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent;

    /**
     * Kept so routerProvider can hand this same component to RouterFactory, which takes it as a
     * ParallelCytaNiaComponent.
     */
    private final ComponentImpl componentSelf = this;

    Provider<ParallelCytaNiaBuilder.ParallelCytaNiaComponent> routerProvider;

    Provider<ParallelCytaNiaView> viewProvider;

    Provider<ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent> parentComponentProvider;

    Provider<FooterContract> presenterProvider;

    Provider<ParallelCytaNiaDependency> sharedDependencyProvider;

    Provider<ParallelCytaNiaInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<ParallelCytaNiaInteractorWrapper> interactorInjectorProvider;

    Provider<ParallelCytaNiaBinding> bindingProvider;

    Provider<ParallelCytaNiaRouter> routerProvider2;

    ComponentImpl(
        ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponentParam,
        ParallelCytaNiaDependency sharedDependencyParam,
        ParallelCytaNiaView viewParam, FooterContract presenterParam,
        ParallelCytaNiaBinding bindingParam) {
      this.presenter = presenterParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam, presenterParam, bindingParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponentParam,
        final ParallelCytaNiaDependency sharedDependencyParam,
        final ParallelCytaNiaView viewParam, final FooterContract presenterParam,
        final ParallelCytaNiaBinding bindingParam) {
      // routerProvider supplies this component itself, not a router; the router is
      // routerProvider2.
      this.routerProvider = InstanceFactory.create(componentSelf);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.presenterProvider = InstanceFactory.create(presenterParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Interactor, its wrapper and the router are each created once per component.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two read from the parent on every get() without caching here, and each call throws
      // if the parent returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Must come after interactorProvider, presenterProvider, analyticsProvider and
      // remoteConfigRepoProvider are assigned, because create captures the field values now; an
      // unassigned field would be captured as null.
      this.interactorInjectorProvider = DoubleCheck.provider(InteractorInjectorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.bindingProvider = InstanceFactory.create(bindingParam);
      // Assigned last because it captures routerProvider, viewProvider, interactorInjectorProvider
      // and bindingProvider, which must all be set first.
      this.routerProvider2 = DoubleCheck.provider(RouterFactory.create(routerProvider, viewProvider, interactorInjectorProvider, bindingProvider));
    }

    @Override
    public AnalyticsTracker analytics() {
      // Parent accessors are forwarded unchanged, except that a null result throws through
      // checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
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
     * Always returns the single per-component interactor, the same one the scoped wrapper is built
     * around.
     */
    @Override
    public ParallelCytaNiaInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public ParallelCytaNiaRouter router() {
      // The first call builds the router, which resolves the wrapper and, through it, the
      // interactor. Later calls return that same router.
      return routerProvider2.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * Fills fields on a wrapper the caller supplies. It creates nothing and does not replace the
     * scoped wrapper.
     */
    @Override
    public void inject(ParallelCytaNiaInteractorWrapper interactor) {
      injectMembers(interactor);
    }

    private ParallelCytaNiaInteractorWrapper injectMembers(
        ParallelCytaNiaInteractorWrapper instance) {
      // Sets the same three fields as InteractorInjectorFactory.get(), but reads analytics and
      // remote config straight from the parent; either one being null throws.
      Interactor_MembersInjector.injectPresenter(instance, presenter);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's analytics() to a Provider so it can be passed to
     * InteractorInjectorFactory. It does no caching.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent;

      AnalyticsProvider(
          ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Adapts the parent's getRemoteConfigRepo() to a Provider in the same way, with no caching.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent;

      RemoteConfigRepoProvider(
          ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
