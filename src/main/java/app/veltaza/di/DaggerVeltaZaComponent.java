package app.veltaza.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Application;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import app.veltaza.di.VeltaZaBuilder.VeltaZaComponent;
import app.veltaza.di.VeltaZaBuilder.VeltaZaParentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import analytics7.EventRecorder;

import in.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaInteractor;

import place.country.GetCountryWithTimeout;
import place.country.GetCountryName;

import veltaza.VeltaZaDependency;

import veltaza.VeltaZaPlatformDependency;

import country.MutableCountryRepo;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import root.config.BuildConfigUtil;

import rib.PresenterInjector;
import rib.RibView;

/**
 * Obtain a builder, set all seven inputs, then call build().
 */
public final class DaggerVeltaZaComponent {
  public static VeltaZaComponent.VeltaZaComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with a NullPointerException. A setter may be called more than
   * once, and the last value wins.
   */
  private static final class Builder implements VeltaZaComponent.VeltaZaComponentBuilder {
    private VeltaZaDependency sharedDependency;

    private ViewGroup viewGroup;

    private GetCountryWithTimeout countryCodeResolver;

    private GetCountryName networkVeltaZa;

    private MutableCountryRepo mutableCountryRepo;

    private RibView view;

    private VeltaZaParentComponent parentComponent;

    @Override
    public VeltaZaComponent build() {
      // These checks run in this order and throw IllegalStateException for the first input never
      // set. A missing dependency therefore fails at construction, not when a binding is first
      // used.
      checkBuilderRequirement(sharedDependency, VeltaZaDependency.class);
      checkBuilderRequirement(viewGroup, ViewGroup.class);
      checkBuilderRequirement(countryCodeResolver, GetCountryWithTimeout.class);
      checkBuilderRequirement(networkVeltaZa, GetCountryName.class);
      checkBuilderRequirement(mutableCountryRepo, MutableCountryRepo.class);
      checkBuilderRequirement(view, RibView.class);
      checkBuilderRequirement(parentComponent, VeltaZaParentComponent.class);
      return new VeltaZaComponentImpl(parentComponent, sharedDependency, viewGroup, countryCodeResolver, networkVeltaZa, mutableCountryRepo, view);
    }

    @Override
    public Builder mutableCountryRepo(MutableCountryRepo mutableCountryRepo) {
      this.mutableCountryRepo = checkNotNull(mutableCountryRepo);
      return this;
    }

    @Override
    public Builder parentComponent(VeltaZaParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder resolveCountry(GetCountryWithTimeout countryCodeResolver) {
      this.countryCodeResolver = checkNotNull(countryCodeResolver);
      return this;
    }

    @Override
    public Builder resolveCountryFromNetwork(GetCountryName networkVeltaZa) {
      this.networkVeltaZa = checkNotNull(networkVeltaZa);
      return this;
    }

    @Override
    public Builder sharedDependency(VeltaZaDependency sharedDependency) {
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(RibView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder viewGroup(ViewGroup viewGroup) {
      this.viewGroup = checkNotNull(viewGroup);
      return this;
    }
  }

  /**
   * Nothing is built eagerly. The interactor, handler and router are created on first request, and
   * each at most once per component instance.
   */
  private static final class VeltaZaComponentImpl implements VeltaZaComponent {
    Provider<VeltaZaComponent> routerComponentProvider;

    Provider<ViewGroup> viewGroupProvider;

    Provider<VeltaZaParentComponent> parentComponentProvider;

    Provider<VeltaZaDependency> sharedDependencyProvider;

    Provider<GetCountryWithTimeout> countryCodeResolverProvider;

    Provider<GetCountryName> networkVeltaZaProvider;

    Provider<MutableCountryRepo> mutableCountryRepoProvider;

    Provider<BuildConfigUtil> buildConfigUtilProvider;

    Provider<BuildConfigPlatformDependency> buildConfigInteractorProvider;

    Provider<VeltaZaPlatformDependency> interactorDependencyProvider;

    Provider<VeltaZaInteractor> interactorProvider;

    Provider<RibView> viewProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<VeltaZaBackHandler> interactorViewProvider;

    Provider<VeltaZaRouter> routerProvider;

    /**
     * Field initializers run before the constructor body, so self is already set when initialize()
     * hands it to the router binding.
     */
    private final VeltaZaComponentImpl self = this;

    private final RibView view;

    private final VeltaZaParentComponent parentComponent;

    VeltaZaComponentImpl(VeltaZaParentComponent parentComponent,
        VeltaZaDependency sharedDependency, ViewGroup viewGroup,
        GetCountryWithTimeout countryCodeResolver, GetCountryName networkVeltaZa,
        MutableCountryRepo mutableCountryRepo, RibView view) {

      this.view = view;
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, viewGroup, countryCodeResolver, networkVeltaZa, mutableCountryRepo, view);

    }

    /**
     * The unchecked suppression covers the raw cast of buildConfigInteractorProvider. Java
     * generics are invariant, so a Provider<BuildConfigPlatformDependency> is not otherwise
     * accepted where a Provider<VeltaZaPlatformDependency> is expected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VeltaZaParentComponent parentComponent,
        final VeltaZaDependency sharedDependency, final ViewGroup viewGroup,
        final GetCountryWithTimeout countryCodeResolver,
        final GetCountryName networkVeltaZa,
        final MutableCountryRepo mutableCountryRepo, final RibView view) {

      // The router is given this component itself, so router code can request other bindings from
      // it.
      this.routerComponentProvider = InstanceFactory.create(self);
      this.viewGroupProvider = InstanceFactory.create(viewGroup);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      this.countryCodeResolverProvider = InstanceFactory.create(countryCodeResolver);
      this.networkVeltaZaProvider = InstanceFactory.create(networkVeltaZa);
      this.mutableCountryRepoProvider = InstanceFactory.create(mutableCountryRepo);
      // Each provider must be assigned before any factory that captures it. A factory created with
      // a still-null field would throw a NullPointerException only when its get() runs.
      this.buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponent);
      this.buildConfigInteractorProvider = BuildConfigInteractorFactory.create(buildConfigUtilProvider);
      // The build-config backed dependency is bound as the interactor's platform dependency.
      this.interactorDependencyProvider = DoubleCheck.provider((Provider) buildConfigInteractorProvider);
      // DoubleCheck keeps one interactor per component, so interactorMP() and the handler behind
      // the router share the same instance.
      this.interactorProvider = DoubleCheck.provider(VeltaZaInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, countryCodeResolverProvider, networkVeltaZaProvider, mutableCountryRepoProvider, interactorDependencyProvider));
      this.viewProvider = InstanceFactory.create(view);
      // These read from the parent on every get(). They are reached only through the scoped
      // handler binding below, so each is fetched once per handler.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The handler depends on the interactor and the router depends on the handler, so these two
      // lines must stay after interactorProvider is set.
      this.interactorViewProvider = DoubleCheck.provider(VeltaZaPresenterFactory.create(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(routerComponentProvider, viewGroupProvider, interactorViewProvider));
    }

    /**
     * Repeats the presenter factory's member injection for a handler built elsewhere. It sets the
     * view, analytics and remote config but not the interactor, which only the constructor
     * supplies. The parent is queried directly, so each call fetches fresh values.
     */
    private VeltaZaBackHandler injectInteractor(VeltaZaBackHandler instance) {
      PresenterInjector.injectPresenter(instance, view);
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public AnalyticsTracker analytics() {
      // Passes straight through to the parent. A null from the parent throws a
      // NullPointerException here.
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public Application application() {
      return checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public EventRecorder eventRecorder() {
      return checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Repeated calls return the same interactor, held by the scoped provider.
     */
    @Override
    public VeltaZaInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public VeltaZaRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public void inject(VeltaZaBackHandler interactor) {
      injectInteractor(interactor);
    }

    /**
     * Asks the parent on each get(). It is reached only through the scoped platform dependency, so
     * the parent is read at most once per component.
     */
    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final VeltaZaParentComponent parentComponent;

      BuildConfigUtilProvider(VeltaZaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BuildConfigUtil get() {
        return checkNotNullFromComponent(parentComponent.buildConfigUtil());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final VeltaZaParentComponent parentComponent;

      AnalyticsProvider(VeltaZaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final VeltaZaParentComponent parentComponent;

      RemoteConfigRepoProvider(VeltaZaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
