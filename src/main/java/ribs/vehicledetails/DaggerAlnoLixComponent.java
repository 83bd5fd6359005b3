package ribs.vehicledetails;

import app.activity4.ActivityResultSource;

import analytics14.AnalyticsTracker;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input.AlnoLixView;

import contact.ContactFetcher;

import coroutine2.InteractorCoroutineExceptionHandler;

import alnolix.view.AlnoLixListener;
import alnolix.view.AlnoLixParams;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixInteractor;

import language.LocaleManager;

import app.permissions2.ResolvingPermissionChecker;

import vehicledetails3.AlnoLixView2;

import rib.PresenterInjector;

import analytics3.RemoteConfigRepo;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import ribs.vehicledetails.AlnoLixBuilder.Component;
import ribs.vehicledetails.AlnoLixBuilder.Component.BuilderStep;
import ribs.vehicledetails.AlnoLixBuilder.ParentComponent;

/**
 * Component for the vehicle details input screen. Anything beyond the four builder inputs comes
 * from ParentComponent.
 */
public final class DaggerAlnoLixComponent {
  public static BuilderStep builder() {
    return new Builder();
  }

  /**
   * All four setters must be called before build(), and none may be given null.
   */
  private static final class Builder implements BuilderStep {
    @Override
    public Builder listener(final AlnoLixListener listener) {
      // A null argument throws here at once, not later in build().
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(final AlnoLixParams inputParams) {
      this.inputParams = Preconditions.checkNotNull(inputParams);
      return this;
    }

    @Override
    public Builder parentComponent(final ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(final AlnoLixView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Component build() {
      // Throws IllegalStateException for the first input that was never set.
      Preconditions.checkBuilderRequirement(view, AlnoLixView.class);
      Preconditions.checkBuilderRequirement(inputParams, AlnoLixParams.class);
      Preconditions.checkBuilderRequirement(listener, AlnoLixListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      return new AlnoLixComponentImpl(parentComponent, view, inputParams, listener);
    }

    private AlnoLixListener listener;

    private AlnoLixParams inputParams;

    private ParentComponent parentComponent;

    private AlnoLixView view;

    private Builder() {
    }
  }

  /**
   * One instance per build(). The contact fetcher, interactors and router are cached per instance.
   * Values owned by the parent are fetched again on each call.
   */
  private static final class AlnoLixComponentImpl implements Component {
    private final ParentComponent parentComponent;

    /**
     * Lets selfProvider hand this same component to the router factory.
     */
    private final AlnoLixComponentImpl self = this;

    AlnoLixComponentImpl(final AlnoLixBuilder.ParentComponent parentComponent,
        final AlnoLixView view, final AlnoLixParams inputParams, final AlnoLixListener listener) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, view, inputParams, listener);
    }

    @Override
    public AlnoLixRouter alnoLixRouter() {
      // DoubleCheck makes this the same router on every call.
      return routerProvider.get();
    }

    @Override
    public AnalyticsTracker analytics() {
      // Asks the parent on every call; a null from it throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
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
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public AlnoLixInteractor alnoLixInteractorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public void inject(final VehicleDetailsInteractor interactor) {
      injectVehicleDetailsInteractor(interactor);
    }

    Provider<AlnoLixView> viewProvider;

    Provider<AlnoLixView2> presenterProvider;

    Provider<Component> selfProvider;

    Provider<ParentComponent> parentComponentProvider;

    Provider<AlnoLixParams> inputParamsProvider;

    Provider<AlnoLixListener> listenerProvider;

    Provider<AppCompatActivity> appCompatActivityProvider;

    Provider<ActivityResultSource> activityResultStreamProvider;

    Provider<ResolvingPermissionChecker> resolvingPermissionCheckerProvider;

    Provider<ContactFetcher> selectContactProvider;

    Provider<AlnoLixInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<VehicleDetailsInteractor> presenterAndRouterProvider;

    Provider<AlnoLixRouter> routerProvider;

    /**
     * Order matters. Each factory keeps the provider fields it is given at creation time, so every
     * provider must be assigned before any line that passes it on. Moving a line above its inputs
     * hands the factory a null provider, which fails at the first get().
     */
    private void initialize(final AlnoLixBuilder.ParentComponent parentComponent,
        final AlnoLixView view, final AlnoLixParams inputParams,
        final AlnoLixListener listener) {
      // InstanceFactory returns the value it was given, unchanged. The raw cast on the presenter
      // provider skips the compile-time check. The view must implement AlnoLixView2,
      // or users of presenterProvider fail with ClassCastException.
      this.viewProvider = InstanceFactory.create(view);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.selfProvider = InstanceFactory.create(this.self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.inputParamsProvider = InstanceFactory.create(inputParams);
      this.listenerProvider = InstanceFactory.create(listener);
      // These parent-backed providers are not wrapped in DoubleCheck, so each get() asks the
      // parent again.
      this.appCompatActivityProvider = new ActivityProvider(parentComponent);
      this.activityResultStreamProvider = new ActivityResultStreamProvider(parentComponent);
      this.resolvingPermissionCheckerProvider = new PermissionCheckerProvider(parentComponent);
      // Needs the activity, result stream and permission checker providers above, plus
      // parentComponentProvider.
      this.selectContactProvider = DoubleCheck.provider(ContactPickerFactory.create(appCompatActivityProvider, activityResultStreamProvider, resolvingPermissionCheckerProvider, parentComponentProvider));
      this.interactorMPProvider = DoubleCheck.provider(AlnoLixInteractorFactory.create(parentComponentProvider, viewProvider, inputParamsProvider, listenerProvider, selectContactProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Must come after the interactor provider and presenterProvider, which it uses.
      this.presenterAndRouterProvider = DoubleCheck.provider(AlnoLixPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // Comes last because it needs selfProvider and presenterAndRouterProvider.
      this.routerProvider = DoubleCheck.provider(AlnoLixRouterFactory.create(selfProvider, viewProvider, presenterAndRouterProvider));
    }

    /**
     * Runs the same three injections as AlnoLixPresenterFactory.get(). Keep both in
     * step, or injected and provided interactors will differ.
     */
    private VehicleDetailsInteractor injectVehicleDetailsInteractor(
        final VehicleDetailsInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This class and the ones below each forward a single parent accessor, with a null check and
     * no caching.
     */
    private static final class PermissionCheckerProvider implements Provider<ResolvingPermissionChecker> {
      private final ParentComponent parentComponent;

      PermissionCheckerProvider(final ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResolvingPermissionChecker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
      }
    }

    private static final class ActivityResultStreamProvider implements Provider<ActivityResultSource> {
      private final ParentComponent parentComponent;

      ActivityResultStreamProvider(final ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ActivityResultSource get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
      }
    }

    private static final class ActivityProvider implements Provider<AppCompatActivity> {
      private final ParentComponent parentComponent;

      ActivityProvider(final ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppCompatActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      AnalyticsProvider(final ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigRepoProvider(final ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
