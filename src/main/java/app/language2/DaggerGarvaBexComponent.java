package app.language2;

import app.applanguage.GarvaBexView2;
import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.localization2.LocalizationRepository;
import app.language.LanguageRepository;
import app.ui2.UiActions;
import garvabex.GarvaBexHomeScreenDependency;
import garvabex.GarvaBexPlatformDependency;
import coroutine2.InteractorCoroutineExceptionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import language.LocaleManager;
import rib.PresenterInjector;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card.GarvaBexHomeScreenView;

import in.porter.driverapp.shared.root.loggedin.home.app_language_card.GarvaBexHomeScreenInteractor;

/**
 * Component for the app language card. It wires the view, the shared interactor, the
 * GarvaBexInteractor2 and the router for one card instance.
 */
public final class DaggerGarvaBexComponent {
    public static GarvaBexBuilder.BuilderComponent.Builder builder() {
        return new GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder();
    }
    /**
     * Each setter rejects null at once. build() then rejects any of the four inputs that were
     * never set.
     */
    private static final class GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder implements GarvaBexBuilder.BuilderComponent.Builder {
        private GarvaBexHomeScreenDependency sharedDependency;

        private ViewGroup screenView;

        private GarvaBexHomeScreenView view;

        private GarvaBexBuilder.ParentComponent parentComponent;

        @Override
        public GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder sharedDependency(
                GarvaBexHomeScreenDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder screenView(
                ViewGroup screenView) {
            this.screenView = Preconditions.checkNotNull(screenView);
            return this;
        }

        @Override
        public GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder view(
                GarvaBexHomeScreenView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder parentComponent(
                GarvaBexBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public GarvaBexBuilder.BuilderComponent build(){
            // checkBuilderRequirement throws IllegalStateException naming the missing type. All
            // four inputs are required.
            Preconditions.checkBuilderRequirement(sharedDependency, GarvaBexHomeScreenDependency.class);
            Preconditions.checkBuilderRequirement(screenView, ViewGroup.class);
            Preconditions.checkBuilderRequirement(view, GarvaBexHomeScreenView.class);
            Preconditions.checkBuilderRequirement(parentComponent, GarvaBexBuilder.ParentComponent.class);
            // The constructor takes the inputs in a different order from the setters, with
            // parentComponent first.
            return new GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentImpl(parentComponent, sharedDependency, screenView, view);
        }
    }
    /**
     * One instance per built card. Every DoubleCheck provider below caches its value for the life
     * of this object.
     */
    private static final class GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentImpl implements GarvaBexBuilder.BuilderComponent {
        /**
         * Lets the component bind itself, so the router can receive this same BuilderComponent.
         */
        private final GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentImpl self = this;

        Provider<GarvaBexHomeScreenView> viewProvider;

        Provider<GarvaBexView2> presenterProvider;

        Provider<ViewGroup> viewGroupProvider;

        Provider<GarvaBexBuilder.BuilderComponent> builderComponentProvider;

        private final GarvaBexBuilder.ParentComponent parentComponent;

        Provider<GarvaBexBuilder.ParentComponent> parentComponentProvider;

        Provider<GarvaBexHomeScreenDependency> sharedDependencyProvider;

        Provider<LanguageRepository> languageRepositoryProvider;

        Provider<GarvaBexPlatformDependencyProvider> dependencyProvider;

        Provider<GarvaBexPlatformDependency> routerDependencyProvider;

        Provider<GarvaBexHomeScreenInteractor> interactorMPProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

        Provider<GarvaBexInteractor2> interactorProvider;

        Provider<GarvaBexRouter> routerProvider;

        GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentImpl(
                GarvaBexBuilder.ParentComponent parentComponent, GarvaBexHomeScreenDependency sharedDependency, ViewGroup screenView,
                GarvaBexHomeScreenView view) {
            this.parentComponent = parentComponent;

            initialize(parentComponent, sharedDependency, screenView, view);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final GarvaBexBuilder.ParentComponent parentComponent,
                final GarvaBexHomeScreenDependency sharedDependency, final ViewGroup screenView, final GarvaBexHomeScreenView view) {
            // The view and screen view are fixed instances. get() always returns exactly what the
            // builder received.
            this.viewProvider = InstanceFactory.create(view);
            // The view itself is bound as the presenter.
            this.presenterProvider =DoubleCheck.provider((Provider) viewProvider);
            this.viewGroupProvider =InstanceFactory.create(screenView);
            // The router gets this component, not a new one, so anything it builds shares this
            // card's instances.
            this.builderComponentProvider = InstanceFactory.create((GarvaBexBuilder.BuilderComponent) self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Calls the parent on every get(). The DoubleCheck around the dependency keeps it to a
            // single lookup.
            this.languageRepositoryProvider=new LanguageRepositoryProvider(parentComponent);
            this.dependencyProvider = GarvaBexDependencyFactory.create(languageRepositoryProvider);
            // GarvaBexDependencyFactory makes a new wrapper per call. DoubleCheck makes one
            // per component.
            this.routerDependencyProvider = DoubleCheck.provider((Provider) dependencyProvider);
            // The shared interactor depends on the presenter and the platform dependency, so both
            // must be initialised before this line.
            this.interactorMPProvider = DoubleCheck.provider(GarvaBexInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, routerDependencyProvider));
           // Parent lookups for analytics and remote config are not cached. Each get() asks the
           // parent again.
           this.analyticsProvider=new AnalyticsProvider(parentComponent);
           this.getRemoteConfigRepoProvider=new RemoteConfigRepoProvider(parentComponent);
            // Must follow interactorMPProvider, which it wraps. Both interactors end up as one
            // instance per component.
            this.interactorProvider =DoubleCheck.provider(GarvaBexPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
            // Built last because it needs the interactor. The router and the card then share one
            // GarvaBexInteractor2.
            this.routerProvider =DoubleCheck.provider(GarvaBexRouterFactory.create(viewGroupProvider, builderComponentProvider, viewProvider, interactorProvider));
        }

        @Override
        public GarvaBexHomeScreenInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        @Override
        public GarvaBexRouter router() {
            return routerProvider.get();
        }

        /**
         * These accessors forward to the parent on every call. A null from the parent throws
         * NullPointerException.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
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
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        /**
         * For an GarvaBexInteractor2 created outside this component. It receives the same
         * cached presenter as the one built here.
         */
        @Override
        public void inject(GarvaBexInteractor2 interactor) {
            injectGarvaBexInteractor2(interactor);
        }

        private GarvaBexInteractor2 injectGarvaBexInteractor2(
                GarvaBexInteractor2 instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            // Reads the parent directly, not through analyticsProvider. Both paths end in the same
            // parent call.
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
            return instance;
        }
        /** Provides language repository from parent component.*/
        private static final class LanguageRepositoryProvider implements Provider<LanguageRepository> {
            private final GarvaBexBuilder.ParentComponent parentComponent;
            LanguageRepositoryProvider(GarvaBexBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
            @Override
            public LanguageRepository get() {
                return  Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
            }
        }
        /** Provides analytics tracker from parent component.*/
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
        private final GarvaBexBuilder.ParentComponent parentComponent;
        AnalyticsProvider(GarvaBexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
        }
        @Override
        public AnalyticsTracker get() {
            return  Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }
    }

    /** Provides remote config repo from parent component.*/
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
        private final GarvaBexBuilder.ParentComponent parentComponent;
        RemoteConfigRepoProvider(GarvaBexBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }
        @Override
        public RemoteConfigRepo get() {
            return  Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }
    }
    }
}
