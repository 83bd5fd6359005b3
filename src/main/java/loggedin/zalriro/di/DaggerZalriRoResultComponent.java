package loggedin.zalriro.di;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultInteractor;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import analytics14.AnalyticsTracker;

import app.localization2.LocalizationRepository;

import app.waitlist.mapper.MelverexMapper;

import pribetec.twowheeler.TwoWPribeTecResultDependency;

/**
 * Builds the two-wheeler merchandise audit result component. builder() is the only way in.
 */
public final class DaggerZalriRoResultComponent {

    /**
     * Instantiates a new {@link TwoWPribeTecBuilder.Component.ComponentBuilder of TwoWPribeTecBuilder.Component}.
     * @return {@link TwoWPribeTecBuilder.Component.ComponentBuilder of TwoWPribeTecBuilder.Component} instance.
     */
    public static TwoWPribeTecBuilder.Component.ComponentBuilder builder() {
        // Each call returns a fresh builder, so components built from separate builders share no
        // cached instances.
        return new Builder();
    }

    /**
     * Collects the three required inputs. Setters reject null at once, and build() rejects any
     * input that was never set.
     */
    private static final class Builder implements TwoWPribeTecBuilder.Component.ComponentBuilder {
        private TwoWPribeTecResultDependency sharedDependency;

        private TwoWPribeTecResultView view;

        private TwoWPribeTecBuilder.ParentComponent parentComponent;

        @Override
        public TwoWPribeTecBuilder.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
            // forgotten setter fails here rather than later as a null.
            Preconditions.checkBuilderRequirement(sharedDependency, TwoWPribeTecResultDependency.class);
            Preconditions.checkBuilderRequirement(view, TwoWPribeTecResultView.class);
            Preconditions.checkBuilderRequirement(parentComponent, TwoWPribeTecBuilder.ParentComponent.class);
            return new ZalriRoResultComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public Builder parentComponent(TwoWPribeTecBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(TwoWPribeTecResultDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(TwoWPribeTecResultView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * A provider wrapped in DoubleCheck hands out one instance for the life of this component.
     * Unwrapped providers produce or fetch a value on every get().
     */
    private static final class ZalriRoResultComponentImpl implements TwoWPribeTecBuilder.Component {
        Provider<TwoWPribeTecResultView> viewProvider;

        Provider<MelverexMapper> presenterProvider;

        Provider<TwoWPribeTecBuilder.Component> bindingProvider;

        Provider<TwoWPribeTecBuilder.ParentComponent> parentComponentProvider;

        Provider<TwoWPribeTecResultDependency> sharedDependencyProvider;

        Provider<TwoWPribeTecResultInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigProvider;

        Provider<Interactor> interactorPresenterProvider;

        Provider<Router> routerProvider;

        /**
         * Aliases this so the component can bind itself through bindingProvider and the router can
         * receive it.
         */
        private final ZalriRoResultComponentImpl componentInstance = this;

        private final TwoWPribeTecBuilder.ParentComponent parentComponent;

        ZalriRoResultComponentImpl(
            TwoWPribeTecBuilder.ParentComponent parentComponent,
            TwoWPribeTecResultDependency sharedDependency,
            TwoWPribeTecResultView view) {
            this.parentComponent = parentComponent;

            initialize(parentComponent, sharedDependency, view);
        }

        /**
         * Assignment order matters because each factory captures provider fields that are already
         * set. Moving a line above its inputs would hand a null provider to a factory, and it
         * would fail on the first get().
         */
        private void initialize(
            final TwoWPribeTecBuilder.ParentComponent parentComponent,
            final TwoWPribeTecResultDependency sharedDependency,
            final TwoWPribeTecResultView view) {
            this.viewProvider = InstanceFactory.create(view);
            // The presenter is the view instance itself, cached. Every consumer of
            // presenterProvider gets that same view object.
            this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
            this.bindingProvider = InstanceFactory.create(this.componentInstance);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider =
                    InstanceFactory.create(sharedDependency);
            // One interactor per component. DoubleCheck makes later calls, including
            // interactorMP(), return the first instance.
            this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
            // Not cached: each get() asks the parent component again and throws
            // NullPointerException if the parent returns null.
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
            // The node is built from the cached interactor and presenter, so the node and
            // interactorMP() share one interactor.
            this.interactorPresenterProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
            // The router needs the component, the view and the node. It is created on the first
            // router() call and reused after that.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(bindingProvider, viewProvider, interactorPresenterProvider));
        }

        @Override
        public AnalyticsTracker analytics() {
            // Pass-through to the parent. checkNotNullFromComponent turns a null from the parent
            // into a NullPointerException at this call.
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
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
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public TwoWPribeTecResultInteractor interactorMP() {
            return interactorProvider.get();
        }

        @Override
        public Router router() {
            return routerProvider.get();
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public void inject(Interactor interactor) {
            injectMembers(interactor);
        }

        /**
         * Fills an Interactor created elsewhere. That object is distinct from the cached node in
         * interactorPresenterProvider, though it receives the same presenter.
         */
        private Interactor injectMembers(Interactor instance) {
            // Sets the presenter first, then analytics and remote config, the same order
            // PresenterFactory.get() uses.
            com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Defers the parent lookup until get(), so the parent's accessor runs on every request
         * rather than once at build time.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TwoWPribeTecBuilder.ParentComponent parentComponent;

            AnalyticsProvider(TwoWPribeTecBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final TwoWPribeTecBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(TwoWPribeTecBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
