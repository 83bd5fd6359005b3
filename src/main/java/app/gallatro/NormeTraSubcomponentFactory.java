/*
 * Builds the NormeTra subcomponent: a Builder collects the params, the QuasaTixView and the parent
 * dependency, and build hands them to NormeTraSubcomponentImpl, which wires a provider graph in
 * initialize. Parent-backed leaf providers feed a chain of error-handling factories ending in a
 * CoroutineExceptionHandlerProvider, which, with the view acting as presenter, yields a memoized
 * QuasaTixInteractor, then the NormeTraInteractor2, then the NormeTraRouter. initialize itself
 * calls no provider's get, so objects are made on the first router() call. inject wires an
 * externally created NormeTraInteractor2 with the same presenter and the parent's analytics and
 * remote config.
 */
package app.gallatro;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import analytics7.EventRecorder2;

import crashlytics.Crashlytics;
import app.deviceid.DeviceIdProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.errors.AppSessionFactory;
import app.errors.ErrorToaster;
import app.errors.CompositeFactory;
import app.errors.CoroutineExceptionHandlerProvider;
import app.errors.DefaultStateFactory;
import app.errors.EkDependency;
import app.errors.EmptyStateFactory;
import app.errors.ErrorWhitelist;
import app.errors.NoArgFactory;
import app.errors.PresenterOwnerFactory;
import app.errors.RootFactory;
import app.errors.SessionStateFactory;
import app.errors.CoroutineErrorProcessor;
import app.localization2.LocalizationRepository;
import app.prefs4.AppState;
import app.products.DefaultProductsLoader;
import rib.PresenterInjector;
import app.normetra.NormeTraParams;
import root.config.ErrorMessageResolverFactory;
import root.config.ErrorMessageResolver;
import quasatix.QuasaTix;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant.QuasaTixInteractor;

/**
 * Only entry point to the builder; both implementation classes stay private.
 */
public final class NormeTraSubcomponentFactory {
    public static NormeTraBuilder.NormeTraComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements NormeTraBuilder.NormeTraComponent.Builder {
        /**
         * Each of the three fields stays null until its setter runs; a setter called twice keeps
         * the last value.
         */
        private NormeTraParams params;

        private QuasaTixView view;

        private NormeTraBuilder.NormeTraDependency parentComponent;

        @Override
        public NormeTraBuilder.NormeTraComponent build() {
            // A missing input makes checkBuilderRequirement throw an IllegalStateException naming
            // its class; with several missing, the first in the order params, view, parent is the
            // one reported.
            Preconditions.checkBuilderRequirement(params, NormeTraParams.class);
            Preconditions.checkBuilderRequirement(view, QuasaTixView.class);
            Preconditions.checkBuilderRequirement(parentComponent, NormeTraBuilder.NormeTraDependency.class);
            return new NormeTraSubcomponentImpl(parentComponent, params, view);
        }

        @Override
        public Builder params(NormeTraParams params) {
            // Null is rejected here at once with a NullPointerException, so build only sees null
            // for a setter that was never called.
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(NormeTraBuilder.NormeTraDependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(QuasaTixView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds the provider graph for one built component; fields are assigned once in initialize and
     * read by router and inject.
     */
    private static final class NormeTraSubcomponentImpl implements NormeTraBuilder.NormeTraComponent {
        private final NormeTraBuilder.NormeTraDependency parentComponent;

        /**
         * Set by the field initializer, which runs before the constructor body, so it is already
         * non-null when initialize wraps it in an InstanceFactory.
         */
        private final NormeTraSubcomponentImpl self = this;

        Provider<NormeTraBuilder.NormeTraComponent> componentProvider;

        Provider<NormeTraBuilder.NormeTraDependency> parentComponentProvider;

        Provider<NormeTraParams> paramsProvider;

        Provider<QuasaTixView> viewProvider;

        Provider<MainApplication> mainApplicationProvider;

        Provider<Crashlytics> crashlyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigProvider;

        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

        Provider<AppState> appStateProvider;

        Provider<ErrorWhitelist> stateProvider;

        Provider<EkDependency> dispatcherProvider;

        Provider<DeviceIdProvider> deviceIdProvider;

        Provider<DefaultProductsLoader> defaultProductsProvider;

        Provider<CoroutineErrorProcessor> tripRepoProvider;

        Provider<LocalizationRepository> stringsRepoProvider;

        Provider<ErrorMessageResolver> timerProvider;

        Provider<ErrorToaster> featureProvider;

        Provider<CoroutineExceptionHandlerProvider> assistantDataProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<QuasaTixInteractor> assistantProvider;

        Provider<QuasaTix> presenterProvider;

        Provider<NormeTraInteractor2> interactorProvider;

        Provider<NormeTraRouter> routerProvider;

        NormeTraSubcomponentImpl(NormeTraBuilder.NormeTraDependency parentComponentParam,
                NormeTraParams paramsParam, QuasaTixView viewParam) {
            this.parentComponent = parentComponentParam;
            // After this returns every provider field is set, but no dependency has been fetched
            // yet.
            initialize(parentComponentParam, paramsParam, viewParam);

        }

        private void initialize(final NormeTraBuilder.NormeTraDependency parentComponentParam,
                final NormeTraParams paramsParam, final QuasaTixView viewParam) {
            // Order in this method matters: each factory keeps the provider references it is given
            // at creation, so a provider must be assigned before any line that passes it on;
            // moving a line above its inputs would hand the factory a null field.
            this.componentProvider = InstanceFactory.create(self);
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view itself serves as the presenter. The raw cast skips the generic check, so a
            // view that isn't a QuasaTix fails with ClassCastException only when the
            // presenter is first fetched.
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            // Parent-backed providers call the matching parent method on every get, with no
            // caching of their own.
            this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
            this.crashlyticsProvider = new CrashlyticsProvider(parentComponentParam);
            this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponentParam);
            this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
            this.appStateProvider = new AppStateProvider(parentComponentParam);
            // Built from two argument-free factories plus the analytics manager; it must exist
            // before RootFactory below, which takes it as an input.
            this.stateProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
            this.deviceIdProvider = new GetDeviceIdProvider(parentComponentParam);
            this.defaultProductsProvider = new DefaultProductsProvider(parentComponentParam);
            // Root of the error-handling chain with nine inputs: eight providers already assigned
            // above, and EmptyStateFactory, the only one created inline.
            this.dispatcherProvider = RootFactory.create(mainApplicationProvider, (Provider) crashlyticsProvider, remoteConfigProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, stateProvider, deviceIdProvider, defaultProductsProvider);
            this.tripRepoProvider = PresenterOwnerFactory.create(dispatcherProvider);
            this.stringsRepoProvider = new StringsRepoProvider(parentComponentParam);
            // The strings repo feeds ErrorMessageResolverFactory, whose result goes with the main
            // application into AppSessionFactory on the next line.
            this.timerProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
            this.featureProvider = AppSessionFactory.create(mainApplicationProvider, timerProvider);
            // Joins the two branches: the PresenterOwnerFactory result built on the root
            // dispatcher and the AppSessionFactory result built on the strings repo and
            // application.
            this.assistantDataProvider = CompositeFactory.create(tripRepoProvider, featureProvider);
            this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
            // Memoized, so the chain above it runs at most once per component, on the first get.
            // It receives the parent dependency as one object and the view as presenter, the same
            // presenter instance the NormeTraInteractor2 gets.
            this.assistantProvider = DoubleCheck.provider(QuasaTixFactory.create(parentComponentProvider, assistantDataProvider, presenterProvider, paramsProvider, eventRecorderProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            // Memoized, so the router is built around a single NormeTraInteractor2.
            this.interactorProvider = DoubleCheck.provider(NormeTraControllerFactory.create((Provider) assistantProvider, (Provider) presenterProvider, (Provider) analyticsProvider, (Provider) remoteConfigProvider));
            // Memoized over memoized inputs, so every router() call returns the same router, built
            // around this component and the single interactor.
            this.routerProvider = DoubleCheck.provider(NormeTraRouterFactory.create((Provider) componentProvider, (Provider) interactorProvider));
        }

        /**
         * For a NormeTraInteractor2 made outside this component: it gets the same presenter as the
         * router's interactor, while analytics and remote config are read straight from the parent
         * rather than through the provider fields; a null from the parent throws a
         * NullPointerException.
         */
        private NormeTraInteractor2 injectNormeTraInteractor2(NormeTraInteractor2 instance) {
            PresenterInjector.injectPresenter(instance, (QuasaTix) presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public NormeTraRouter router() {
            // The first call sets off the whole lazy chain: router, interactor, assistant
            // interactor, the error-handling factories and the parent lookups they need.
            return routerProvider.get();
        }

        @Override
        public void inject(NormeTraInteractor2 interactor) {
            // The return value is dropped because injection changes the passed object in place.
            injectNormeTraInteractor2(interactor);
        }

        /**
         * Adapts the parent's mainApplication() for RootFactory and AppSessionFactory;
         * checkNotNullFromComponent throws a NullPointerException if the parent returns null. The
         * nested providers below follow the same pattern.
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            MainApplicationProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        /**
         * Adapts the parent's Crashlytics accessor; only RootFactory uses it, through a raw cast.
         */
        private static final class CrashlyticsProvider implements Provider<Crashlytics> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            CrashlyticsProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Crashlytics get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
            }
        }

        /**
         * Feeds RootFactory and NormeTraControllerFactory; the inject path skips it and calls the
         * parent directly.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            RemoteConfigRepoProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Returns analytics5.AnalyticsTracker, a different type from the analytics14 one in
         * AnalyticsProvider; used by SessionStateFactory and RootFactory.
         */
        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            AnalyticsManagerProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * Input to RootFactory only.
         */
        private static final class AppStateProvider implements Provider<AppState> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            AppStateProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        /**
         * Adapts getGetDeviceId() for RootFactory.
         */
        private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            GetDeviceIdProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DeviceIdProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
            }
        }

        /**
         * Adapts getDefaultProducts() for RootFactory.
         */
        private static final class DefaultProductsProvider implements Provider<DefaultProductsLoader> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            DefaultProductsProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DefaultProductsLoader get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
            }
        }

        /**
         * Feeds ErrorMessageResolverFactory with the parent's strings repository.
         */
        private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            StringsRepoProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LocalizationRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
            }
        }

        /**
         * Passed straight to QuasaTixFactory as its last input.
         */
        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            EventRecorderProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Supplies the analytics14 tracker that NormeTraControllerFactory injects; inject reads
         * parent.analytics() directly instead.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final NormeTraBuilder.NormeTraDependency parentComponent;

            AnalyticsProvider(NormeTraBuilder.NormeTraDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }
    }
}
