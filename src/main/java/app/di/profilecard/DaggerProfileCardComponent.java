/*
 * Assembles the profile card's object graph from three inputs supplied by the caller: a view, a
 * dependency object and a parent component. The builder collects and null-checks these inputs,
 * then build() hands them to the component. The component's initialize() chains providers so that
 * each factory receives the providers it reads from. The interactor, presenter, router and
 * presenter output are each created at most once per component and then reused. Analytics, remote
 * config, app config and the main application are fetched from the parent component on every
 * request, and inject() applies the presenter's member setup to a presenter built elsewhere.
 */
package app.di.profilecard;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import app.di3.AppBridgeFactory;
import app.di3.DriverDetailUseCases;
import app.profilecard.ProfileCardDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.profilecard.ProfileCardView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import in.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardInteractor;
import profilecard2.ProfileCardOutput;

public final class DaggerProfileCardComponent {
  /**
   * Returns a fresh builder on every call, and view, params and parentComponent must each be set
   * before build(), in any order.
   */
  public static ProfileCardBuilder.ProfileCardComponent.ProfileCardComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once, so a null argument fails at the setter rather than at
   * build(); calling a setter twice keeps the last value.
   */
  private static final class Builder implements ProfileCardBuilder.ProfileCardComponent.ProfileCardComponentBuilder {
    private ProfileCardView view;

    private ProfileCardDependency params;

    private ProfileCardBuilder.ProfileCardParentComponent parentComponent;

    @Override
    public Builder params(ProfileCardDependency params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(
        ProfileCardBuilder.ProfileCardParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ProfileCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ProfileCardBuilder.ProfileCardComponent build() {
      // A setter that was never called leaves its field null, and these checks throw before any
      // component is built.
      Preconditions.checkBuilderRequirement(view, ProfileCardView.class);
      Preconditions.checkBuilderRequirement(params, ProfileCardDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProfileCardBuilder.ProfileCardParentComponent.class);
      return new ProfileCardComponentImpl(parentComponent, view, params);
    }
  }

  private static final class ProfileCardComponentImpl implements ProfileCardBuilder.ProfileCardComponent {
    /**
     * Set at field initialization, which runs before the constructor body, so initialize() can
     * wrap this component in componentProvider for the router factory.
     */
    private final ProfileCardComponentImpl self = this;

    Provider<ProfileCardView> viewProvider;

    Provider<ProfileCardOutput> presenterDepsProvider;

    Provider<ProfileCardBuilder.ProfileCardComponent> componentProvider;

    Provider<ProfileCardDependency> paramsProvider;

    Provider<ProfileCardBuilder.ProfileCardParentComponent> parentComponentProvider;

    Provider<MainApplication> mainAppProvider;

    Provider<AppConfigProvider> appConfigRepoProvider;

    Provider<DriverDetailUseCases> routerDepsProvider;

    Provider<ProfileCardInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<ProfileCardPresenter> presenterProvider;

    Provider<ProfileCardRouter> routerProvider;

    private final ProfileCardBuilder.ProfileCardParentComponent parentComponent;

    ProfileCardComponentImpl(ProfileCardBuilder.ProfileCardParentComponent parentComponentParam,
        ProfileCardView viewParam, ProfileCardDependency paramsParam) {
      // Kept for injectMembers, which reads analytics and remote config straight from the parent
      // instead of through the provider fields.
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, viewParam, paramsParam);
    }

    /**
     * Order matters here because each factory captures the provider objects passed to create().
     * Every provider must therefore be assigned before the line that passes it on; for example,
     * moving the presenter line above the interactor line would hand the presenter factory a null
     * interactor provider.
     */
    private void initialize(
        final ProfileCardBuilder.ProfileCardParentComponent parentComponentParam,
        final ProfileCardView viewParam, final ProfileCardDependency paramsParam) {
      // Wraps the given view, and get() returns that same object every time.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself serves as the presenter output
      this.presenterDepsProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // These four adapters ask the parent component on each get() and do not cache the result.
      this.mainAppProvider = new MainApplicationProvider(parentComponentParam);
      this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponentParam);
      this.routerDepsProvider = AppBridgeFactory.create(mainAppProvider, appConfigRepoProvider);
      // DoubleCheck runs the factory on the first get() and returns that cached interactor
      // afterwards, so interactorMP() and the presenter share one instance.
      this.interactorProvider = DoubleCheck.provider(ProfileCardInteractorFactory.create(viewProvider, paramsProvider, parentComponentProvider, routerDepsProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.presenterProvider = DoubleCheck.provider(ProfileCardPresenterFactory.create(interactorProvider, presenterDepsProvider, analyticsProvider, remoteConfigProvider));
      // The router receives this component, the view and the cached presenter, and creating that
      // presenter in turn pulls in the cached interactor.
      this.routerProvider = DoubleCheck.provider(ProfileCardRouterFactory.create(componentProvider, viewProvider, presenterProvider));
    }

    /**
     * Sets the three members a presenter needs: first the output from the cached view-backed
     * provider, then analytics and remote config from the parent. A null from the parent makes
     * checkNotNullFromComponent throw.
     */
    private ProfileCardPresenter injectMembers(ProfileCardPresenter instance) {
      PresenterInjector.injectPresenter(instance, presenterDepsProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public ProfileCardInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public ProfileCardRouter profileCardRouter() {
      // The first call builds the router and, through its factory, the presenter and interactor if
      // they do not exist yet; later calls return the same router.
      return routerProvider.get();
    }

    @Override
    public void inject(ProfileCardPresenter p) {
      injectMembers(p);
    }

    /**
     * Adapts a parent-component accessor to a Provider, and a null from the parent throws instead
     * of being passed on to a factory.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final ProfileCardBuilder.ProfileCardParentComponent parentComponent;

      MainApplicationProvider(ProfileCardBuilder.ProfileCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
      private final ProfileCardBuilder.ProfileCardParentComponent parentComponent;

      AppConfigRepoProvider(ProfileCardBuilder.ProfileCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ProfileCardBuilder.ProfileCardParentComponent parentComponent;

      AnalyticsProvider(ProfileCardBuilder.ProfileCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ProfileCardBuilder.ProfileCardParentComponent parentComponent;

      RemoteConfigRepoProvider(ProfileCardBuilder.ProfileCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
