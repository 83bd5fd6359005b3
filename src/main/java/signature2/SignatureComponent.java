package signature2;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.usecases.ExponentialThrottle;
import app.usecases.ExponentialThrottleFactory;
import app.usecases.SaveBitmap;

import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.PrefixedFileFactory;

import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;

import signature.SignatureView2;

import signature3.SignatureListener;
import signature3.SignatureParams;

import app.binding.SignatureViewBinding;

import analytics7.EventRecorder2;

import app.localization2.LocalizationRepository;

import app.assistant2.AssistantHelper;
import app.products.DefaultProductsLoader;
import app.deviceid.DeviceIdProvider;
import app.prefs4.AppState;
import language.LocaleManager;
import crash.CrashReporter;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.SignatureView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureInteractor;

/**
 * Wires the signature screen. A builder collects view, params, listener, view binding and parent.
 * The implementation builds interactors and the router, and forwards many parent bindings.
 */
public final class SignatureComponent {
  /**
   * Returns a new {@link Builder} for {@link SignatureBuilder.SignatureComponent}.
   */
  public static SignatureBuilder.SignatureComponent.Builder builder() {
    return new Builder();
  }

  /**
   * All five values are required. Setters may be called in any order, and a repeated call keeps
   * the last value.
   */
  private static final class Builder implements SignatureBuilder.SignatureComponent.Builder {
    private SignatureListener listener;

    private SignatureViewBinding bindView;

    private SignatureView view;

    private SignatureParams params;

    private SignatureBuilder.ParentComponent parentComponent;

    @Override
    public SignatureBuilder.SignatureComponent build() {
      // The setters already reject null, so these checks catch only values that were never set.
      Preconditions.checkBuilderRequirement(view, SignatureView.class);
      Preconditions.checkBuilderRequirement(params, SignatureParams.class);
      Preconditions.checkBuilderRequirement(listener, SignatureListener.class);
      Preconditions.checkBuilderRequirement(bindView, SignatureViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, SignatureBuilder.ParentComponent.class);
      return new SignatureComponentImpl(parentComponent, view, params, listener, bindView);
    }

    @Override
    public Builder listener(SignatureListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder bindView(SignatureViewBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder view(SignatureView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(SignatureParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(SignatureBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  /**
   * Most methods forward a parent binding behind a non-null check. Only the interactors, the
   * router and the bitmap saver are built here.
   */
  private static final class SignatureComponentImpl implements SignatureBuilder.SignatureComponent {
    Provider<SignatureView> viewProvider;

    Provider<SignatureView2> presenterProvider;

    Provider<SignatureBuilder.SignatureComponent> componentProvider;

    Provider<SignatureViewBinding> bindViewProvider;

    Provider<SignatureBuilder.ParentComponent> parentComponentProvider;

    Provider<SignatureParams> paramsProvider;

    Provider<SignatureListener> listenerProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GetThrottleConfig> getThrottleConfigProvider;

    Provider<ExponentialThrottle> exponentialThrottleProvider;

    Provider<SignatureInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider2;

    Provider<SignatureInteractorHolder> presenterFactoryProvider;

    Provider<SignatureRouter> routerProvider;

    /**
     * Assigned by a field initializer before the constructor body runs, so it is non-null when
     * initialize() wraps it.
     */
    private final SignatureComponentImpl signatureComponentImpl = this;

    private final SignatureBuilder.ParentComponent parentComponent;

    SignatureComponentImpl(SignatureBuilder.ParentComponent parentComponentParam, SignatureView viewParam,
        SignatureParams paramsParam, SignatureListener listenerParam, SignatureViewBinding bindViewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam, listenerParam, bindViewParam);
    }

    /**
     * Providers are assigned in dependency order because each factory stores the providers it is
     * given. A field passed on before assignment would be captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignatureBuilder.ParentComponent parentComponent,
        SignatureView viewParam, SignatureParams paramsParam,
        SignatureListener listenerParam, SignatureViewBinding bindViewParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The router receives this component itself.
      this.componentProvider = InstanceFactory.create(signatureComponentImpl);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // Read from the parent on each get(). Both the throttle config and the interactor holder
      // depend on it.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Neither the throttle config nor the throttle is wrapped in DoubleCheck, unlike the
      // interactor that consumes the throttle.
      this.getThrottleConfigProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      this.exponentialThrottleProvider = ExponentialThrottleFactory.create(getThrottleConfigProvider);
      // The domain interactor takes the view as presenter, plus the params, the listener and the
      // throttle.
      this.interactorMPProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider, exponentialThrottleProvider));
      this.analyticsProvider2 = new AnalyticsProvider2Provider(parentComponent);
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider2, remoteConfigRepoProvider));
      // Unlike the reminder card's router, this one takes the view binding instead of the view,
      // and no parent component.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, bindViewProvider, presenterFactoryProvider));
    }

    /**
     * Forwarded from the parent. A null from the parent fails here instead of in the caller.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    /**
     * Returns analytics5.AnalyticsTracker, a different type from the analytics14 one returned by
     * analytics().
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public SignatureInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public CrashReporter porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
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
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    /**
     * Creates a new directory object on every call, based on the main application.
     */
    ExternalStorageBaseDirectoryImpl externalStorageBaseDirectory() {
      return new ExternalStorageBaseDirectoryImpl(Preconditions.checkNotNullFromComponent(parentComponent.mainApplication()));
    }

    PrefixedFileFactory prefixedFileFactory() {
      return new PrefixedFileFactory(externalStorageBaseDirectory());
    }

    SaveBitmap saveBitmap() {
      // SaveBitmap gets the analyticsManager binding, not the analytics() one.
      return new SaveBitmap(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()));
    }

    /**
     * Builds a fresh file factory and bitmap saver on each call with nothing cached, so two calls
     * return distinct objects.
     */
    @Override
    public SaveSignatureBitmap saveSignatureBitmap() {
      return new SaveSignatureBitmap(prefixedFileFactory(), saveBitmap());
    }

    @Override
    public SignatureRouter signatureRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(SignatureInteractorHolder presenter) {
      injectSignatureInteractorHolder(presenter);
    }

    /**
     * Handles holders created outside PresenterFactory. It injects the same three members, reading
     * analytics and remote config directly from the parent.
     */
    private SignatureInteractorHolder injectSignatureInteractorHolder(SignatureInteractorHolder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final SignatureBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(SignatureBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Reads analytics from the parent on every get(). This is the same source that analytics()
     * forwards.
     */
    private static final class AnalyticsProvider2Provider implements Provider<AnalyticsTracker> {
      private final SignatureBuilder.ParentComponent parentComponent;

      AnalyticsProvider2Provider(SignatureBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
