package gallatro;


import analytics3.AppConfigProvider;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import analytics7.EventRecorder;

import in.porter.driverapp.shared.root.loggedin.orderflow.normetra.NormeTraInteractor;

import analytics14.AnalyticsTracker;

import app.prefs4.AppState;

import language.LocaleManager;

import app.assistant2.AssistantHelper;

import app.products.DefaultProductsLoader;

import app.deviceid.DeviceIdProvider;

import crash.CrashReporter;

import app.localization2.LocalizationRepository;

import normetra.NormeTraListener;

import normetra.NormeTraParams;

import normetra.survey.NormeTraSurveyView;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NormeTraComponent {

    // Returns a fresh builder on every call, so values set on one builder never leak into another.
    public static NormeTraBuilder.NormeTraBuilderComponent.NormeTraComponentBuilder builder() {
        return new Builder();
    }

    // Collects the four inputs. Each setter rejects null with NullPointerException at once, and
    // calling a setter again replaces the earlier value.
    private static final class Builder implements NormeTraBuilder.NormeTraBuilderComponent.NormeTraComponentBuilder {
        private NormeTraView view;
        private NormeTraParams params;
        private NormeTraListener listener;
        private NormeTraBuilder.NormeTraParentComponent parentComponent;

        @Override
        public NormeTraBuilder.NormeTraBuilderComponent build() {
            Preconditions.checkBuilderRequirement(view, NormeTraView.class);
            Preconditions.checkBuilderRequirement(params, NormeTraParams.class);
            Preconditions.checkBuilderRequirement(listener, NormeTraListener.class);
            Preconditions.checkBuilderRequirement(parentComponent, NormeTraBuilder.NormeTraParentComponent.class);
            return new NormeTraComponentImpl(parentComponent, view, params, listener);
        }

        @Override
        public Builder listener(NormeTraListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public Builder params(NormeTraParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(NormeTraBuilder.NormeTraParentComponent component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder view(NormeTraView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    private static final class NormeTraComponentImpl implements NormeTraBuilder.NormeTraBuilderComponent {
        Provider<NormeTraView> viewProvider;
        Provider<NormeTraSurveyView> presenterProvider;
        Provider<NormeTraBuilder.NormeTraBuilderComponent> componentProvider;
        Provider<NormeTraBuilder.NormeTraParentComponent> parentComponentProvider;
        Provider<NormeTraParams> paramsProvider;
        Provider<NormeTraListener> listenerProvider;
        Provider<NormeTraInteractor> interactorMPProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<NormeTraInteractorNode> normeTraInteractorNodeProvider;
        Provider<NormeTraRouter> routerProvider;
        /**
         * Set by a field initializer, so it already refers to this instance when the constructor
         * body calls initialize().
         */
        private final NormeTraComponentImpl normeTraComponentImpl = this;
        private final NormeTraBuilder.NormeTraParentComponent parentComponent;

        NormeTraComponentImpl(NormeTraBuilder.NormeTraParentComponent parentComponent, NormeTraView view,
                NormeTraParams params, NormeTraListener listener) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, view, params, listener);
        }

        /**
         * Order matters: each create() call keeps the provider objects it is handed. A provider
         * must be assigned before any line that passes it on, or the factory holds null and fails
         * on its first get().
         */
        private void initialize(NormeTraBuilder.NormeTraParentComponent parentComponent, NormeTraView view,
                NormeTraParams params, NormeTraListener listener) {
            viewProvider = InstanceFactory.create(view);
            // the view also serves as the presenter
            presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            componentProvider = InstanceFactory.create(normeTraComponentImpl);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            paramsProvider = InstanceFactory.create(params);
            listenerProvider = InstanceFactory.create(listener);
            // Memoized, and built at most once even across threads. interactorMP() and the node
            // built below share this one interactor.
            interactorMPProvider = DoubleCheck.provider(NormeTraInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, listenerProvider));
            // Not memoized: each get() asks the parent again, so any caching is whatever the
            // parent does.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // The node is built once and reused by the router. Its presenter is the same view
            // instance.
            normeTraInteractorNodeProvider = DoubleCheck.provider(NormeTraPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router also receives this component itself, so it can reach everything exposed
            // here.
            routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, normeTraInteractorNodeProvider));
        }

        /**
         * Fills a node created elsewhere the same way the node factory does. It reads analytics
         * and remote config straight from the parent, and a null answer throws
         * NullPointerException.
         */
        private NormeTraInteractorNode injectNormeTraInteractorNode(NormeTraInteractorNode instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * These pass-through accessors ask the parent on every call and turn a null answer into
         * NullPointerException. Nothing is cached here.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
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
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public AssistantHelper getAssistantHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
        }

        @Override
        public DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        /**
         * Always the memoized instance, the same one the node wraps.
         */
        @Override
        public NormeTraInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public CrashReporter porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public NormeTraRouter normeTraRouter() {
            // The first call also builds the node and the interactor if they do not exist yet.
            return routerProvider.get();
        }

        @Override
        public void inject(NormeTraInteractorNode interactor) {
            injectNormeTraInteractorNode(interactor);
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final NormeTraBuilder.NormeTraParentComponent parentComponent;

            AnalyticsProvider(NormeTraBuilder.NormeTraParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final NormeTraBuilder.NormeTraParentComponent parentComponent;

            RemoteConfigRepoProvider(NormeTraBuilder.NormeTraParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
