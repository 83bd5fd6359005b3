package app.createlead;

import rib.PresenterInjector;
import rib.RibView;

import analytics3.RemoteConfigRepo;

import analytics3.AppConfigProvider;

import analytics3.AdIdRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.data.auth.OwnerLocalRepoImpl;
import com.zenrevan.android.driverapp.data.auth.AuthPreferencesFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.CreateLeadView;

import analytics7.EventRecorder;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadInteractor;
import in.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams;

import phoneCall.GetCustomerCareNumber;
import phoneCall.GetCustomerCareNumberFactory;

import app.owner.OwnerRepository;

import lead.LeadStorage;

import app.createlead2.CreateLeadListener;

import app.activity4.ActivityResultSource;

import androidx.appcompat.app.AppCompatActivity;

import language.LocaleManager;

import devicecontrol.SupportChat;

import country.CountryRepo;

import app.deviceid.DeviceIdProvider;

import coroutine2.InteractorCoroutineExceptionHandler;

import io.ktor.client.HttpClient;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

/**
 * Entry point for the create-lead component. Obtain a Builder, set all four inputs, then call
 * build().
 */
public final class DaggerCreateLeadComponent {
  public static CreateLeadBuilder.CreateLeadComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null immediately with NullPointerException. Calling a setter twice keeps
   * the last value.
   */
  private static final class Builder implements CreateLeadBuilder.CreateLeadComponent.Builder {
    private CreateLeadBuilder.CreateLeadParentComponent parentComponent;

    private CreateLeadView view;

    private CreateLeadParams params;

    private CreateLeadListener listener;

    @Override
    public Builder parentComponent(
        CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(CreateLeadView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(CreateLeadParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(CreateLeadListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public CreateLeadBuilder.CreateLeadComponent build() {
      // build() throws IllegalStateException if any of the four inputs was never set. Each build()
      // makes a separate component with its own cached instances.
      Preconditions.checkBuilderRequirement(view, CreateLeadView.class);
      Preconditions.checkBuilderRequirement(params, CreateLeadParams.class);
      Preconditions.checkBuilderRequirement(listener, CreateLeadListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, CreateLeadBuilder.CreateLeadParentComponent.class);
      return new ComponentImpl(parentComponent, view, params, listener);
    }
  }

  /**
   * Bindings wrapped in DoubleCheck (presenter, lead storage, both interactors, router) are cached
   * once per ComponentImpl. Parent bindings are fetched through the parent on every request.
   */
  private static final class ComponentImpl implements CreateLeadBuilder.CreateLeadComponent {
    private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

    /**
     * Self reference, so the component itself can be supplied as CreateLeadComponent to the
     * router.
     */
    private final ComponentImpl createLeadComponent = this;

    Provider<CreateLeadBuilder.CreateLeadComponent> createLeadComponentProvider;

    Provider<RibView> presenterProvider;

    Provider<CreateLeadView> viewProvider;

    Provider<CreateLeadBuilder.CreateLeadParentComponent> parentComponentProvider;

    Provider<CreateLeadParams> paramsProvider;

    Provider<CreateLeadListener> listenerProvider;

    Provider<LeadStorage> interactorDepsProvider;

    Provider<CreateLeadInteractor> interactorProvider;

    Provider<CreateLeadRibInteractor> injectableProvider;

    Provider<CreateLeadRouter> routerProvider;

    Provider<OwnerRepository> leadsRepoProvider;

    Provider<OwnerLocalRepoImpl> userProvider;

    Provider<AppConfigProvider> appConfigRepoProvider;

    Provider<GetCustomerCareNumber> nodeProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    ComponentImpl(CreateLeadBuilder.CreateLeadParentComponent parentComponent,
        CreateLeadView viewArg, CreateLeadParams paramsArg, CreateLeadListener listenerArg) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, viewArg, paramsArg, listenerArg);
    }

    /**
     * Order matters. Each factory stores the provider references it is given, so every provider
     * must be assigned before a later line passes it on. A provider used before its own line would
     * be handed over as null and fail at the first get().
     */
    private void initialize(final CreateLeadBuilder.CreateLeadParentComponent parentComponent,
        final CreateLeadView viewArg, final CreateLeadParams paramsArg,
        final CreateLeadListener listenerArg) {
      // Cached, so the rib interactor built here and inject() share one RibView per component.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      // Instance providers return the given object, so view, params, listener and the component
      // are the same for every consumer.
      this.createLeadComponentProvider = InstanceFactory.create(createLeadComponent);
      this.viewProvider = InstanceFactory.create(viewArg);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsArg);
      this.listenerProvider = InstanceFactory.create(listenerArg);
      // Not cached. Each get() asks the parent for leadsRepository again.
      this.leadsRepoProvider = new LeadsRepoProvider(parentComponent);
      // userProvider is unscoped. The DoubleCheck on the next binding makes a single local repo
      // instance per component.
      this.userProvider = AuthPreferencesFactory.create(leadsRepoProvider);
      // The local repo implementation is bound as the lead storage.
      this.interactorDepsProvider = DoubleCheck.provider((Provider) userProvider);
      this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponent);
      // Unscoped, but the cached interactor reads it only once, when the interactor is first
      // created.
      this.nodeProvider = GetCustomerCareNumberFactory.create(appConfigRepoProvider);
      // Cached, so interactorMP() and the rib interactor share a single CreateLeadInteractor.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, paramsProvider, listenerProvider, interactorDepsProvider, nodeProvider, viewProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
      // Cached, so the router and every later request receive the same injected rib interactor.
      this.injectableProvider = DoubleCheck.provider(InteractorInjector.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // The router is built on the first createLeadRouter() call and reused afterwards.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(createLeadComponentProvider, viewProvider, injectableProvider));
    }

    @Override
    public void inject(CreateLeadRibInteractor interactor) {
      injectCreateLeadRibInteractor(interactor);
    }

    @Override
    public CreateLeadRouter createLeadRouter() {
      return routerProvider.get();
    }

    @Override
    public CreateLeadInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public ActivityResultSource activityResultStream() {
      // Each passthrough asks the parent on every call. A null return throws NullPointerException
      // instead of being handed on.
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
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
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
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
     * The presenter comes from the cached provider, so it is the same RibView this component's own
     * rib interactor receives.
     */
    private CreateLeadRibInteractor injectCreateLeadRibInteractor(
        CreateLeadRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts a parent accessor to a Provider without caching. A null from the parent throws
     * NullPointerException on get().
     */
    private static final class LeadsRepoProvider implements Provider<OwnerRepository> {
      private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

      LeadsRepoProvider(CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public OwnerRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
      }
    }

    private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
      private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

      AppConfigRepoProvider(CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

      AnalyticsProvider(CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

      RemoteConfigRepoProvider(CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
