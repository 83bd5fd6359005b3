package app.storefront.checkout;

import analytics3.RemoteConfigRepo;


import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import app.dependencies.AppDependencies;
import app.network.logging.ApiLogger;
import language.LocaleManager;
import app.prefs4.AppState;
import root.config.BuildConfigUtil;
import app.retention.NetworkInterceptor;
import country.CountryRepo;
import storefront.checkout2.StorefrontCheckoutDependency;
import storefront.checkout3.StorefrontCheckoutActions;
import app.deviceid.DeviceIdProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import app.payment3.PaymentSdkBridge;
import role.RolesRepository;
import flashinfo.FlashValuesStore;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;

/**
 * Entry point for the checkout component. The builder and implementation classes are private, so
 * builder() is the only way to get one.
 */
public final class StorefrontCheckoutComponent {

    /**
     * Returns a new builder on every call, so two components never share builder state.
     */
    public static StorefrontCheckoutBuilder.CheckoutBuilderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three inputs the component needs. Each setter stores its argument and returns
     * this for chaining.
     */
    private static final class Builder implements StorefrontCheckoutBuilder.CheckoutBuilderComponent.Builder {
        /**
         * Each field keeps the last value passed to its setter. build() does not clear them, so
         * calling it again builds another component from the same inputs.
         */
        private StorefrontCheckoutDependency sharedDependency;
        private StorefrontCheckoutView view;
        private StorefrontCheckoutBuilder.ParentComponent parentComponent;

        /**
         * All three inputs are checked here because the implementation constructor copies them
         * without checking.
         */
        @Override
        public StorefrontCheckoutBuilder.CheckoutBuilderComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(sharedDependency, StorefrontCheckoutDependency.class);
            dagger.internal.Preconditions.checkBuilderRequirement(view, StorefrontCheckoutView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(parentComponent, StorefrontCheckoutBuilder.ParentComponent.class);
            return new CheckoutBuilderComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public Builder parentComponent(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
            this.parentComponent = dagger.internal.Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(StorefrontCheckoutDependency sharedDependency) {
            this.sharedDependency = dagger.internal.Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(StorefrontCheckoutView view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Component for one checkout screen. Only interactorMP() and router() come from providers
     * built in initialize. Every other accessor asks the parent component again on each call.
     */
    private static final class CheckoutBuilderComponentImpl implements StorefrontCheckoutBuilder.CheckoutBuilderComponent {
        dagger.internal.Provider<StorefrontCheckoutView> viewProvider;
        dagger.internal.Provider<StorefrontCheckoutActions> presenterProvider;
        dagger.internal.Provider<StorefrontCheckoutBuilder.CheckoutBuilderComponent> componentProvider;
        dagger.internal.Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider;
        dagger.internal.Provider<StorefrontCheckoutDependency> sharedDependencyProvider;
        dagger.internal.Provider<StorefrontCheckoutInteractor> interactorMPProvider;
        dagger.internal.Provider<AnalyticsTracker> analyticsProvider;
        dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        dagger.internal.Provider<StorefrontCheckoutRibInteractor> ribInteractorProvider;
        dagger.internal.Provider<StorefrontCheckoutRouter> routerProvider;
        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initialize passes it on.
         */
        private final CheckoutBuilderComponentImpl checkoutBuilderComponentImpl = this;
        private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

        CheckoutBuilderComponentImpl(StorefrontCheckoutBuilder.ParentComponent parentComponent,
                StorefrontCheckoutDependency sharedDependency, StorefrontCheckoutView view) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, view);
        }

        /**
         * Order matters. Each provider is built from ones assigned above it, and a field read
         * before its assignment is still null, so the factory would capture null.
         */
        private void initialize(StorefrontCheckoutBuilder.ParentComponent parentComponent,
                StorefrontCheckoutDependency sharedDependency, StorefrontCheckoutView view) {
            // The raw cast below relies on StorefrontCheckoutView also being a
            // StorefrontCheckoutActions. The compiler does not check that here.
            viewProvider = dagger.internal.InstanceFactory.create(view);
            // the view also serves as the presenter
            presenterProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) viewProvider);
            // The component hands itself to the router factory, which is why the self reference
            // must exist before this line.
            componentProvider = dagger.internal.InstanceFactory.create(checkoutBuilderComponentImpl);
            parentComponentProvider = dagger.internal.InstanceFactory.create(parentComponent);
            sharedDependencyProvider = dagger.internal.InstanceFactory.create(sharedDependency);
            interactorMPProvider = dagger.internal.DoubleCheck.provider(
                    InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
            // Unlike the providers around them, these two are used as they are. Their get() calls
            // the parent component each time.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            ribInteractorProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(interactorMPProvider, presenterProvider,
                    analyticsProvider, remoteConfigRepoProvider));
            // The router takes the rib interactor provider, not the shared interactor one, so it
            // must come last.
            routerProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, ribInteractorProvider));
        }

        /**
         * Sets the same three members PresenterFactory sets. Here analytics and remote config are
         * read straight from the parent rather than through the providers.
         */
        private StorefrontCheckoutRibInteractor injectStorefrontCheckoutRibInteractor(
                StorefrontCheckoutRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public Activity activity() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public AnalyticsTracker analytics() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public ApiLogger apiLogger() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
        }

        @Override
        public AppDependencies appDependencies() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppState appState() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public AuthRepository authRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        @Override
        public BuildConfigUtil buildConfigUtil() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
        }

        @Override
        public NetworkInterceptor chuckerInterceptor() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public Context context() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public CountryRepo countryRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * Served from the provider built in initialize, not from the parent component.
         */
        @Override
        public StorefrontCheckoutInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        @Override
        public PaymentSdkBridge paymentManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public RolesRepository rolesRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public StorefrontCheckoutRouter router() {
            return routerProvider.get();
        }

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public UiActions uiUtility() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        /**
         * Fills the members of an interactor created elsewhere. The instance is changed in place,
         * and the returned reference is dropped.
         */
        @Override
        public void inject(StorefrontCheckoutRibInteractor interactor) {
            injectStorefrontCheckoutRibInteractor(interactor);
        }

        /**
         * The parent is asked for analytics on each get(), not when this provider is constructed.
         */
        private static final class AnalyticsProvider implements dagger.internal.Provider<AnalyticsTracker> {
            private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

            AnalyticsProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements dagger.internal.Provider<RemoteConfigRepo> {
            private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
