/*
 * Assembles the object graph for the user details screen with Dagger. A builder collects the view,
 * the parent component and a shared dependency, and build() hands them to a component
 * implementation that wires its providers in a fixed order. The interactor, the rib interactor and
 * the router are each wrapped in DoubleCheck, so one component yields at most one of each. The
 * router receives the rib interactor built from that same interactor. The view itself serves as
 * the presenter, and analytics and remote config are fetched from the parent component when asked
 * for rather than stored here.
 */
package app.profile.userdetails;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.profile.userdetails2.UserDetailsViewModel;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.user_details.UserDetailsView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsInteractor;
import userdetails.flow.UserDetailsDependency;

/**
 * Exposes only the static builder() entry point. Each call returns a fresh, empty builder, so two
 * components share nothing except the objects passed into their builders.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserDetailsComponent {
  public static UserDetailsBuilder.UserDetailsSubcomponent.Builder builder() {
    return new Builder();
  }

  // Each setter throws NullPointerException on null at once, and calling a setter again replaces
  // the earlier value. build() does not reset the fields, so building twice gives two independent
  // components over the same inputs.
  private static final class Builder implements UserDetailsBuilder.UserDetailsSubcomponent.Builder {
    private UserDetailsView view;

    private UserDetailsBuilder.UserDetailsParentComponent parentComponent;

    private UserDetailsDependency sharedDependency;

    @Override
    public Builder view(UserDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(UserDetailsBuilder.UserDetailsParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(UserDetailsDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public UserDetailsBuilder.UserDetailsSubcomponent build() {
      // Missing inputs are checked in this order. If several are unset, the IllegalStateException
      // names UserDetailsDependency first.
      Preconditions.checkBuilderRequirement(sharedDependency, UserDetailsDependency.class);
      Preconditions.checkBuilderRequirement(view, UserDetailsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, UserDetailsBuilder.UserDetailsParentComponent.class);
      return new UserDetailsComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  // Keeps the parent for injectUserDetailsRibInteractor and keeps providers for everything that is
  // built lazily.
  private static final class UserDetailsComponentImpl implements UserDetailsBuilder.UserDetailsSubcomponent {
    private final UserDetailsBuilder.UserDetailsParentComponent parentComponent;

    /**
     * The field initialiser runs before the constructor body, so self is already set when
     * initialize() wraps it as the component binding that the router factory asks for.
     */
    private final UserDetailsComponentImpl self = this;

    Provider<UserDetailsView> viewProvider;

    Provider<UserDetailsViewModel> presenterProvider;

    Provider<UserDetailsBuilder.UserDetailsSubcomponent> componentProvider;

    Provider<UserDetailsBuilder.UserDetailsParentComponent> parentComponentProvider;

    Provider<UserDetailsDependency> sharedDependencyProvider;

    Provider<UserDetailsInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<UserDetailsRibInteractor> userDetailsProvider;

    Provider<UserDetailsRouter> routerProvider;

    UserDetailsComponentImpl(UserDetailsBuilder.UserDetailsParentComponent parentComponent,
        UserDetailsDependency sharedDependency, UserDetailsView viewArg) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, viewArg);

    }

    /**
     * Providers must be created in dependency order because each factory captures the provider
     * fields it is given at create() time. Creating interactorProvider before presenterProvider,
     * for example, would hand it a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserDetailsBuilder.UserDetailsParentComponent parentComponent,
        final UserDetailsDependency sharedDependency, final UserDetailsView viewArg) {
      this.viewProvider = InstanceFactory.create(viewArg);
      // The view is bound as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Because of DoubleCheck, UserDetailsModule runs on the first get() only. interactorMP() and
      // the rib interactor then share that one instance.
      this.interactorProvider = DoubleCheck.provider(UserDetailsInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two adapters ask the parent on every get() and cache nothing. In practice they are
      // read only when the cached rib interactor is first built.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.userDetailsProvider = DoubleCheck.provider(UserDetailsPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The first router() call runs the whole chain. The router factory takes this component and
      // the view, then asks userDetailsProvider, which builds the rib interactor around
      // interactorProvider (running the module once) and injects the view, analytics and remote
      // config. A second router() call returns the same router without touching the parent.
      this.routerProvider = DoubleCheck.provider(UserDetailsRouterFactory.create(componentProvider, viewProvider, userDetailsProvider));
    }

    /**
     * Members injection for a rib interactor created elsewhere. The presenter comes from the
     * cached view binding, while analytics and remote config are read from the parent on each call
     * and rejected with NullPointerException if null. No new instance is made, and the cached rib
     * interactor is not involved.
     */
    private UserDetailsRibInteractor injectUserDetailsRibInteractor(
        UserDetailsRibInteractor instance) {
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public UserDetailsInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public UserDetailsRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(UserDetailsRibInteractor _ribInteractor) {
      injectUserDetailsRibInteractor(_ribInteractor);
    }

    /**
     * Adapts the parent's analytics() to a Provider so UserDetailsPresenterFactory can ask for it
     * lazily. It holds no value of its own.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final UserDetailsBuilder.UserDetailsParentComponent parentComponent;

      AnalyticsProvider(UserDetailsBuilder.UserDetailsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter shape for getRemoteConfigRepo(): the parent is called on every get() and
     * nothing is cached.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final UserDetailsBuilder.UserDetailsParentComponent parentComponent;

      RemoteConfigRepoProvider(UserDetailsBuilder.UserDetailsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
