package app.valrinor;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.data.auth.LocalAuthStoreFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment.JalvoLioCardView;

import app.jalvolio.JalvoLioModel;

import app.driver.tracker.StateTracker;

import analytics14.AnalyticsTracker;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import app.garlalin.SyriLiaRepository;

import valrinor.JalvoLioListener;
import valrinor.JalvoLioParams;
import valrinor.JalvoLioPlatformDependency;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioInteractor;

/**
 * Wires one delay-punishment card from the four builder inputs and services taken from the parent
 * component. The interactor, rib interactor, router and dependency holder are each built once per
 * component.
 */
public final class JalvoLioComponent {
  private JalvoLioComponent() {
  }

  public static JalvoLioBuilder.JalvoLioComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements JalvoLioBuilder.JalvoLioComponent.Builder {
    private JalvoLioBuilder.ParentComponent parentComponent;

    private JalvoLioCardView view;

    private JalvoLioParams params;

    private JalvoLioListener listener;

    private Builder() {
    }

    /**
     * Each setter rejects null at once, so a null input fails at the setter rather than at
     * build().
     */
    @Override
    public Builder listener(JalvoLioListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(JalvoLioParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(JalvoLioBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(JalvoLioCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JalvoLioBuilder.JalvoLioComponent build() {
      // All four inputs are required. The checks run in this order, so when several are missing
      // the view is the one reported.
      Preconditions.checkBuilderRequirement(view, JalvoLioCardView.class);
      Preconditions.checkBuilderRequirement(listener, JalvoLioListener.class);
      Preconditions.checkBuilderRequirement(params, JalvoLioParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, JalvoLioBuilder.ParentComponent.class);
      return new JalvoLioComponentImpl(parentComponent, view, listener, params);
    }
  }

  private static final class JalvoLioComponentImpl implements JalvoLioBuilder.JalvoLioComponent {
    /**
     * Handed to componentProvider so the router can receive this component. It is only read when
     * the router is first requested, which is after the constructor has returned.
     */
    private final JalvoLioComponentImpl self = this;

    private Provider<JalvoLioRibInteractor> jalvoLioRibInteractorProvider;

    private final JalvoLioBuilder.ParentComponent parentComponent;

    private Provider<JalvoLioCardView> viewProvider;

    private Provider<JalvoLioBuilder.ParentComponent> parentComponentProvider;

    private Provider<JalvoLioListener> listenerProvider;

    private Provider<JalvoLioParams> paramsProvider;

    private Provider<StateTracker> stateTrackerProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<GetLoggedInDriverRole> relationshipWithProvider;

    private Provider<JalvoLioDependencyProvider> jalvoLioDependencyProvider;

    private Provider<JalvoLioPlatformDependency> authStateHolderProvider;

    private Provider<JalvoLioInteractor> interactorMPProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    private Provider<JalvoLioModel> presenterProvider;

    private Provider<JalvoLioBuilder.JalvoLioComponent> componentProvider;

    private Provider<JalvoLioRouter> routerProvider;

    private JalvoLioComponentImpl(JalvoLioBuilder.ParentComponent parentComponentParam,
        JalvoLioCardView viewParam, JalvoLioListener listenerParam,
        JalvoLioParams paramsParam) {

      // Kept apart from the providers because the accessor methods below query the parent on every
      // call.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, listenerParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final JalvoLioBuilder.ParentComponent parentComponentParam,
        final JalvoLioCardView viewParam, final JalvoLioListener listenerParam,
        final JalvoLioParams paramsParam) {

      // Assign each provider before any factory below receives it. Factories keep the provider
      // reference they are given, so a field assigned later would be captured as null.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The card view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // These parent-backed providers ask the parent on each get() and keep nothing. A null answer
      // throws at that moment, not when the component is built.
      this.stateTrackerProvider = JalvoLioComponent_JalvoLioComponentImpl_stateTrackerProvider(parentComponentParam);
      this.authRepositoryProvider = JalvoLioComponent_JalvoLioComponentImpl_authRepositoryProvider(parentComponentParam);
      this.relationshipWithProvider = LocalAuthStoreFactory.create(authRepositoryProvider);
      this.jalvoLioDependencyProvider = AuthStateFactory.create(this.stateTrackerProvider, relationshipWithProvider);
      // Cached so the interactor and any other consumer share one
      // JalvoLioDependencyProvider.
      this.authStateHolderProvider = DoubleCheck.provider((Provider) jalvoLioDependencyProvider);
      // Cached: jalvoLioInteractorMP() and the rib interactor built below receive the same
      // instance.
      this.interactorMPProvider = DoubleCheck.provider((Provider) InteractorFactory.create(parentComponentProvider, presenterProvider, listenerProvider, paramsProvider, authStateHolderProvider));
      this.analyticsProvider = JalvoLioComponent_JalvoLioComponentImpl_analyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = JalvoLioComponent_JalvoLioComponentImpl_remoteConfigRepoProvider(parentComponentParam);
      this.jalvoLioRibInteractorProvider = DoubleCheck.provider((Provider) PresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.componentProvider = InstanceFactory.create((JalvoLioBuilder.JalvoLioComponent) self);
      // The first router request builds the rib interactor, which in turn builds the shared
      // interactor and its dependency chain.
      this.routerProvider = DoubleCheck.provider((Provider) RouterFactory.create(jalvoLioRibInteractorProvider, viewProvider, componentProvider));
    }

    /**
     * Each parent accessor re-queries the parent on every call and throws if it returns null.
     */
    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public SyriLiaRepository syriLiaRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.syriLiaRepository());
    }

    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public void inject(JalvoLioRibInteractor interactor) {
      injectJalvoLioRibInteractor(interactor);
    }

    /**
     * Fills the fields of an instance created elsewhere. That object is separate from the cached
     * one built by PresenterFactory. Both get the same presenter, but analytics and remote config
     * here come straight from the parent.
     */
    private JalvoLioRibInteractor injectJalvoLioRibInteractor(JalvoLioRibInteractor instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public JalvoLioInteractor jalvoLioInteractorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public JalvoLioRouter jalvoLioRouter() {
      return routerProvider.get();
    }
    private static Provider<StateTracker> JalvoLioComponent_JalvoLioComponentImpl_stateTrackerProvider(
          final JalvoLioBuilder.ParentComponent parentComponentParam) {
      return new Provider<StateTracker>() {
          @Override
        public StateTracker get() {
            return Preconditions.checkNotNullFromComponent(parentComponentParam.stateTracker());
          }
        };
    }

    private static Provider<AuthRepository> JalvoLioComponent_JalvoLioComponentImpl_authRepositoryProvider(
          final JalvoLioBuilder.ParentComponent parentComponentParam) {
      return new Provider<AuthRepository>() {
          @Override
        public AuthRepository get() {
            return Preconditions.checkNotNullFromComponent(parentComponentParam.authRepository());
          }
        };
    }

    private static Provider<AnalyticsTracker> JalvoLioComponent_JalvoLioComponentImpl_analyticsProvider(
          final JalvoLioBuilder.ParentComponent parentComponentParam) {
      return new Provider<AnalyticsTracker>() {
          @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(parentComponentParam.analytics());
          }
        };
    }

    private static Provider<RemoteConfigRepo> JalvoLioComponent_JalvoLioComponentImpl_remoteConfigRepoProvider(
          final JalvoLioBuilder.ParentComponent parentComponentParam) {
      return new Provider<RemoteConfigRepo>() {
          @Override
        public RemoteConfigRepo get() {
            return Preconditions.checkNotNullFromComponent(parentComponentParam.getRemoteConfigRepo());
          }
        };
    }
  }
}
