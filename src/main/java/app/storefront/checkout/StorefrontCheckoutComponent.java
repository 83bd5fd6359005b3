package app.storefront.checkout;

import analytics3.RemoteConfigRepo;

import analytics5.AnalyticsManager;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView;

import analytics7.EventRecorder2;

import firebase.FirebaseAnalyticsManager;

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
            Gt.e_2.checkBuilderRequirement(sharedDependency, StorefrontCheckoutDependency.class);
            Gt.e_2.checkBuilderRequirement(view, StorefrontCheckoutView.class);
            Gt.e_2.checkBuilderRequirement(parentComponent, StorefrontCheckoutBuilder.ParentComponent.class);
            return new CheckoutBuilderComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public Builder parentComponent(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
            this.parentComponent = Gt.e_2.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(StorefrontCheckoutDependency sharedDependency) {
            this.sharedDependency = Gt.e_2.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(StorefrontCheckoutView view) {
            this.view = Gt.e_2.checkNotNull(view);
            return this;
        }
    }

    /**
     * Component for one checkout screen. Only interactorMP() and router() come from providers
     * built in initialize. Every other accessor asks the parent component again on each call.
     */
    private static final class CheckoutBuilderComponentImpl implements StorefrontCheckoutBuilder.CheckoutBuilderComponent {
        Gt.f_2<StorefrontCheckoutView> viewProvider;
        Gt.f_2<StorefrontCheckoutActions> presenterProvider;
        Gt.f_2<StorefrontCheckoutBuilder.CheckoutBuilderComponent> componentProvider;
        Gt.f_2<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider;
        Gt.f_2<StorefrontCheckoutDependency> sharedDependencyProvider;
        Gt.f_2<StorefrontCheckoutInteractor> interactorMPProvider;
        Gt.f_2<AnalyticsTracker> analyticsProvider;
        Gt.f_2<RemoteConfigRepo> remoteConfigRepoProvider;
        Gt.f_2<StorefrontCheckoutRibInteractor> ribInteractorProvider;
        Gt.f_2<StorefrontCheckoutRouter> routerProvider;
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
            viewProvider = Gt.d_2.create(view);
            // the view also serves as the presenter
            presenterProvider = Gt.b_2.provider((Gt.f_2) viewProvider);
            // The component hands itself to the router factory, which is why the self reference
            // must exist before this line.
            componentProvider = Gt.d_2.create(checkoutBuilderComponentImpl);
            parentComponentProvider = Gt.d_2.create(parentComponent);
            sharedDependencyProvider = Gt.d_2.create(sharedDependency);
            interactorMPProvider = Gt.b_2.provider(
                    InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
            // Unlike the providers around them, these two are used as they are. Their get() calls
            // the parent component each time.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            ribInteractorProvider = Gt.b_2.provider(PresenterFactory.create(interactorMPProvider, presenterProvider,
                    analyticsProvider, remoteConfigRepoProvider));
            // The router takes the rib interactor provider, not the shared interactor one, so it
            // must come last.
            routerProvider = Gt.b_2.provider(RouterFactory.create(componentProvider, viewProvider, ribInteractorProvider));
        }

        /**
         * Sets the same three members PresenterFactory sets. Here analytics and remote config are
         * read straight from the parent rather than through the providers.
         */
        private StorefrontCheckoutRibInteractor injectStorefrontCheckoutRibInteractor(
                StorefrontCheckoutRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Gt.e_2.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Gt.e_2.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public Activity activity() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public AnalyticsTracker analytics() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public AnalyticsManager analyticsManager() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public ApiLogger apiLogger() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.apiLogger());
        }

        @Override
        public AppDependencies appDependencies() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppState appState() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public AuthRepository authRepository() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.authRepository());
        }

        @Override
        public BuildConfigUtil buildConfigUtil() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.buildConfigUtil());
        }

        @Override
        public NetworkInterceptor chuckerInterceptor() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public Context context() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public CountryRepo countryRepo() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public FirebaseAnalyticsManager firebaseAnalyticsManager() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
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
            return Gt.e_2.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public RolesRepository rolesRepo() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public StorefrontCheckoutRouter router() {
            return routerProvider.get();
        }

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Gt.e_2.checkNotNullFromComponent(parentComponent.uiUtility());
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
        private static final class AnalyticsProvider implements Gt.f_2<AnalyticsTracker> {
            private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

            AnalyticsProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Gt.e_2.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Gt.f_2<RemoteConfigRepo> {
            private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Gt.e_2.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
