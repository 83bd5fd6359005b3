package storefront.checkout;

import analytics3.RemoteConfigRepo;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.ribs.root.storefront.container.StorefrontCheckoutContainerView;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.StorefrontCheckoutContainerInteractor;

import analytics14.AnalyticsTracker;


import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.retention.NetworkInterceptor;

import app.storefront.checkout2.StorefrontCheckoutContainerDependency;

import zenritia.ZenriTiaComponent;

import failure.FailureListener;

import role.RolesRepository;

import app.prefs4.AppState;

import root.config.BuildConfigUtil;

import country.CountryRepo;

import app.payment3.PaymentSdkBridge;

import flashinfo.FlashValuesStore;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.deviceid.DeviceIdProvider;

import app.network.logging.ApiLogger;

import app.dependencies.AppDependencies;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires the storefront checkout screen. Builder inputs are held as fixed instances. The
 * interactor, node, router and failure listener are created lazily and kept once per component;
 * everything else is passed through from the parent.
 */
public final class StorefrontCheckoutComponent {
  public static StorefrontCheckoutBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null immediately with NullPointerException, and calling one again replaces the
   * earlier value.
   */
  private static final class Builder implements StorefrontCheckoutBuilder.Component.Builder {
    private StorefrontCheckoutContainerDependency sharedDependency;

    private StorefrontCheckoutContainerView view;

    private StorefrontCheckoutBuilder.ParentComponent parentComponent;

    @Override
    public Builder sharedDependency(StorefrontCheckoutContainerDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(StorefrontCheckoutContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public StorefrontCheckoutBuilder.Component build() {
      // All three inputs are required. build() throws IllegalStateException naming any one left
      // unset.
      Preconditions.checkBuilderRequirement(sharedDependency, StorefrontCheckoutContainerDependency.class);
      Preconditions.checkBuilderRequirement(view, StorefrontCheckoutContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, StorefrontCheckoutBuilder.ParentComponent.class);
      return new StorefrontCheckoutComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  private static final class StorefrontCheckoutComponentImpl implements StorefrontCheckoutBuilder.Component {
    private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

    Provider<StorefrontCheckoutContainerDependency> sharedDependencyProvider;

    Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider;

    Provider<StorefrontCheckoutBuilder.Component> componentProvider;

    Provider<StorefrontCheckoutContainerInteractor> interactorProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<StorefrontCheckoutContainerView> viewProvider;

    Provider<ZenriTiaComponent> presenterProvider;

    Provider<StorefrontCheckoutInteractor2> presenterFactoryProvider;

    Provider<StorefrontCheckoutRouter> routerProvider;

    Provider<FailureListener> requestFailureListenerProvider;

    /**
     * Set by field initialization before the constructor body runs, so componentProvider below
     * wraps a non-null reference.
     */
    private final StorefrontCheckoutComponentImpl componentImpl = this;

    StorefrontCheckoutComponentImpl(
        StorefrontCheckoutBuilder.ParentComponent parentComponent,
        StorefrontCheckoutContainerDependency sharedDependency,
        StorefrontCheckoutContainerView view) {
      this.parentComponent = parentComponent;

      // The container view also serves as the presenter, typed as ZenriTiaComponent.
      // The raw cast does no check, so the view must implement that type or use sites fail with
      // ClassCastException.
      viewProvider = InstanceFactory.create(view);
      // the container view is bound as the presenter
      presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      componentProvider = InstanceFactory.create(componentImpl);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Every provider handed to a factory must already be assigned, because factories keep the
      // reference they receive. DoubleCheck gives one interactor per component, shared by
      // interactorMP(), the node and the failure listener.
      interactorProvider = DoubleCheck.provider(StorefrontInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two providers are uncached: every get() asks the parent again.
      analyticsProvider = new StorefrontAnalyticsProvider(parentComponent);
      remoteConfigRepoProvider = new StorefrontRemoteConfigProvider(parentComponent);
      // Placed after the interactor, presenter, analytics and remote config providers, because it
      // captures all of them.
      presenterFactoryProvider = DoubleCheck.provider(StorefrontPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Depends on the node provider just above, and there is one router per component.
      routerProvider = DoubleCheck.provider(StorefrontRouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
      // Must come after interactorProvider, which it captures. The listener is built from that
      // same single interactor.
      requestFailureListenerProvider = DoubleCheck.provider(StorefrontFailureListenerFactory.create(interactorProvider));
    }

    @Override
    public Activity activity() {
      // Parent values pass through unchanged. A null from the parent throws NullPointerException
      // here rather than reaching the caller.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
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
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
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
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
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
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public StorefrontCheckoutContainerInteractor interactorMP() {
      // Always returns the single cached interactor.
      return interactorProvider.get();
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public FailureListener requestFailureListener() {
      // Returns the same cached listener on every call. The first call also creates the interactor
      // if it was not yet made.
      return requestFailureListenerProvider.get();
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public StorefrontCheckoutRouter router() {
      return routerProvider.get();
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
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
     * Fills members on a node created elsewhere. It gets the cached presenter, which is the view,
     * and reads analytics and remote config from the parent at call time.
     */
    @Override
    public void inject(StorefrontCheckoutInteractor2 node) {
      injectStorefrontCheckoutInteractor2(node);
    }

    private StorefrontCheckoutInteractor2 injectStorefrontCheckoutInteractor2(
        StorefrontCheckoutInteractor2 instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Reads analytics from the parent on each get(), with no caching.
     */
    private static final class StorefrontAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

      StorefrontAnalyticsProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Reads remote config from the parent on each get(), with no caching.
     */
    private static final class StorefrontRemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

      StorefrontRemoteConfigProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
