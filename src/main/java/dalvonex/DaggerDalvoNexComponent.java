package dalvonex;

import app.bankdetails.current.DalvoNexBuilder;
import app.bankdetails.current.DalvoNexInteractorFactory;
import app.bankdetails.current.DalvoNexPresenterFactory;
import app.bankdetails.current.DalvoNexRouterFactory;
import rib.PresenterInjector;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails.DalvoNexView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexInteractor;

import app.bankdetails.current2.DalvoNexParams;
import app.bankdetails.current2.DalvoNexStatusListener;


import analytics14.AnalyticsTracker;

import analytics.Analytics;
import app.activity4.ActivityResultSource;
import app.deviceid.DeviceIdProvider;
import app.prefs4.AppState;
import app.network.logging.ApiLogger;
import app.ui6.FullScreenLoader;
import app.ui2.UiActions;
import app.permission3.UserResultTracker;
import app.model.s3.DocumentRepository;
import app.permissions2.ResolvingPermissionChecker;
import app.localization2.LocalizationRepository;
import bankdetails.repo.BankDetailsRepo;
import country.CountryRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import flashinfo.FlashValuesStore;
import nudge3.PlatformNudgeManager;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import language.LocaleManager;
import storage.files.FileOperations;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point for building the current-bank-details component; every call returns a fresh builder
 * with no state shared between builds.
 */
public final class DaggerDalvoNexComponent {
	public static DalvoNexBuilder.DalvoNexComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * All five inputs are required. Each setter rejects null at once, and build() rejects any
	 * setter that was never called.
	 */
	private static final class Builder implements DalvoNexBuilder.DalvoNexComponent.Builder {
		private DalvoNexParams params;

		private DalvoNexStatusListener listener;

		private DalvoNexView bankDetailsView;

		private ViewGroup rootViewGroup;

		private DalvoNexBuilder.ParentComponent parentComponent;

		@Override
		public DalvoNexBuilder.DalvoNexComponent build() {
			// These checks throw IllegalStateException for any input whose setter was skipped, so
			// no half-built component is ever created.
			Preconditions.checkBuilderRequirement(this.params, DalvoNexParams.class);
			Preconditions.checkBuilderRequirement(this.listener, DalvoNexStatusListener.class);
			Preconditions.checkBuilderRequirement(this.bankDetailsView, DalvoNexView.class);
			Preconditions.checkBuilderRequirement(this.rootViewGroup, ViewGroup.class);
			Preconditions.checkBuilderRequirement(this.parentComponent, DalvoNexBuilder.ParentComponent.class);
			return new DalvoNexComponentImpl(this.parentComponent, this.params, this.listener, this.bankDetailsView, this.rootViewGroup);
		}

		@Override
		public Builder params(DalvoNexParams params) {
			// A null argument fails here with a NullPointerException rather than later, when
			// build() runs.
			this.params = Preconditions.checkNotNull(params);
			return this;
		}

		@Override
		public Builder listener(DalvoNexStatusListener listener) {
			this.listener = Preconditions.checkNotNull(listener);
			return this;
		}

		@Override
		public Builder view(DalvoNexView view) {
			this.bankDetailsView = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public Builder rootViewGroup(ViewGroup rootViewGroup) {
			this.rootViewGroup = Preconditions.checkNotNull(rootViewGroup);
			return this;
		}

		@Override
		public Builder parentComponent(DalvoNexBuilder.ParentComponent parentComponent) {
			this.parentComponent = Preconditions.checkNotNull(parentComponent);
			return this;
		}
	}

	/**
	 * Objects built by the DoubleCheck-wrapped providers exist once per component instance.
	 * Everything else is either a fixed input or is fetched from the parent on each request.
	 */
	private static final class DalvoNexComponentImpl implements DalvoNexBuilder.DalvoNexComponent {
		private final DalvoNexBuilder.ParentComponent parentComponent;

		/**
		 * Holds this same instance so initialize() can register the component itself as an
		 * injectable value that the router factory receives.
		 */
		private final DalvoNexComponentImpl dalvoNexComponent;

		Provider<DalvoNexView> bankDetailsViewProvider;

		Provider<bankdetails3.DalvoNexComponent> presenterProvider;

		Provider<DalvoNexBuilder.DalvoNexComponent> componentProvider;

		Provider<ViewGroup> rootViewGroupProvider;

		Provider<DalvoNexBuilder.ParentComponent> parentComponentProvider;

		Provider<DalvoNexParams> paramsProvider;

		Provider<DalvoNexStatusListener> listenerProvider;

		Provider<DalvoNexInteractor> interactorProvider;

		Provider<AnalyticsTracker> analyticsProvider;

		Provider<RemoteConfigRepo> remoteConfigRepoProvider;

		Provider<DalvoNexRib> dalvoNexRibProvider;

		Provider<DalvoNexRouter> routerProvider;

		DalvoNexComponentImpl(DalvoNexBuilder.ParentComponent parentComponent, DalvoNexParams params, DalvoNexStatusListener listener, DalvoNexView bankDetailsView, ViewGroup rootViewGroup) {
			// Must be assigned before initialize(), because componentProvider wraps this field. If
			// the order were reversed, InstanceFactory would get null.
			this.dalvoNexComponent = this;
			this.parentComponent = parentComponent;
			initialize(parentComponent, params, listener, bankDetailsView, rootViewGroup);
		}

		/**
		 * Each parent-delegating accessor below fails with a NullPointerException if the parent
		 * returns null, so callers never see a null dependency.
		 */
		@Override
		public AppState appState() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.appState());
		}

		@Override
		public LocalizationRepository stringsRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.stringsRepo());
		}

		@Override
		public CoroutineScope coroutineScope() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineScope());
		}

		@Override
		public AuthRepository authRepository() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.authRepository());
		}

		@Override
		public BuildConfigUtil buildConfigUtil() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.buildConfigUtil());
		}

		@Override
		public kotlinx.serialization.json.Json json() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.json());
		}

		@Override
		public AnalyticsTracker analytics() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
		}

		@Override
		public FileOperations<File> storageHelper() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.storageHelper());
		}

		@Override
		public CountryRepo countryRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.countryRepo());
		}

		@Override
		public RemoteConfigRepo getRemoteConfigRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
		}

		@Override
		public DeviceIdProvider getGetDeviceId() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.getGetDeviceId());
		}

		@Override
		public RolesRepository rolesRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.rolesRepo());
		}

		@Override
		public BankDetailsRepo bankDetailsRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.bankDetailsRepo());
		}

		@Override
		public FlashValuesStore stagingFlashIdRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.stagingFlashIdRepo());
		}

		@Override
		public MainApplication mainApplication() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.mainApplication());
		}

		@Override
		public ActivityResultSource activityResultStream() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.activityResultStream());
		}

		@Override
		public ApiLogger apiLogger() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.apiLogger());
		}

		@Override
		public app.retention.NetworkInterceptor chuckerInterceptor() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.chuckerInterceptor());
		}

		@Override
		public Activity activity() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
		}

		@Override
		public io.ktor.client.HttpClient omsOkHttpClient() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.omsOkHttpClient());
		}

		@Override
		public EventRecorder eventRecorder() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
		}

		@Override
		public AppCompatActivity appCompatActivity() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.appCompatActivity());
		}

		@Override
		public analytics5.AnalyticsTracker analyticsManager() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
		}

		@Override
		public ResourceProvider resourceProvider() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.resourceProvider());
		}

		@Override
		public FullScreenLoader fullScreenLoader() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.fullScreenLoader());
		}

		@Override
		public UiActions uiUtility() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtility());
		}

		@Override
		public Analytics analyticsMP() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsMP());
		}

		@Override
		public PlatformNudgeManager platformNudgeManager() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.platformNudgeManager());
		}

		@Override
		public LocaleManager appLanguageRepository() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepository());
		}

		@Override
		public ResolvingPermissionChecker resolvingPermissionChecker() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingPermissionChecker());
		}

		@Override
		public UserResultTracker userResultTracker() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.userResultTracker());
		}

		@Override
		public DocumentRepository documentRepository() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.documentRepository());
		}

		@Override
		public Context context() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.context());
		}

		@Override
		public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
		}

		/**
		 * The same router comes back on every call because its provider is DoubleCheck-wrapped.
		 */
		@Override
		public DalvoNexRouter router() {
			return this.routerProvider.get();
		}

		/**
		 * The same interactor comes back on every call, and it is the one the rib and the router
		 * were built with.
		 */
		@Override
		public DalvoNexInteractor interactorMP() {
			return this.interactorProvider.get();
		}

		/**
		 * Fills fields on a rib created outside this component. It gets the same presenter object
		 * the interactor holds.
		 */
		@Override
		public void inject(DalvoNexRib dalvoNexRib) {
			injectInteractor(dalvoNexRib);
		}

		/**
		 * Order matters: each provider must be assigned before any factory that takes it. The
		 * interactor comes before the rib, and the rib before the router. Otherwise a factory
		 * would capture a null provider.
		 */
		private void initialize(final DalvoNexBuilder.ParentComponent parentComponent, DalvoNexParams params, DalvoNexStatusListener listener, DalvoNexView bankDetailsView, ViewGroup rootViewGroup) {
			this.bankDetailsViewProvider = InstanceFactory.create(bankDetailsView);
			// The view itself serves as the presenter
			this.presenterProvider = DoubleCheck.provider((Provider) this.bankDetailsViewProvider);
			// The component is offered as a dependency of itself so the router can build child
			// scopes from it.
			this.componentProvider = InstanceFactory.create(this.dalvoNexComponent);
			this.rootViewGroupProvider = InstanceFactory.create(rootViewGroup);
			this.parentComponentProvider = InstanceFactory.create(parentComponent);
			this.paramsProvider = InstanceFactory.create(params);
			this.listenerProvider = InstanceFactory.create(listener);
			// One interactor per component. It shares the single presenter instance with the rib,
			// so both talk to the same view.
			this.interactorProvider = DoubleCheck.provider(DalvoNexInteractorFactory.create(this.parentComponentProvider, this.presenterProvider, this.paramsProvider, this.listenerProvider));
			// Not wrapped in DoubleCheck, so each get() asks the parent again.
			this.analyticsProvider = new AnalyticsProvider(parentComponent);
			this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
			// The rib is built from the same interactor and presenter providers, so it never gets
			// a second instance of either.
			this.dalvoNexRibProvider = DoubleCheck.provider(DalvoNexPresenterFactory.create(this.interactorProvider, this.presenterProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
			// The router receives the cached rib, not a new one, so router() and the rib stay
			// paired for the component's lifetime.
			this.routerProvider = DoubleCheck.provider(DalvoNexRouterFactory.create(this.componentProvider, this.bankDetailsViewProvider, this.rootViewGroupProvider, this.dalvoNexRibProvider));
		}

		private DalvoNexRib injectInteractor(DalvoNexRib instance) {
			// The presenter comes from the memoized provider, so an injected rib holds the same
			// presenter as the interactor.
			PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
			// Read from the parent on each injection, not cached, and fails on null like the
			// accessors above.
			RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
			RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
			return instance;
		}

		/**
		 * Delegates to the parent on every get() without caching, so each caller sees whatever the
		 * parent returns at that moment.
		 */
		private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
			private final DalvoNexBuilder.ParentComponent parentComponent;

			AnalyticsProvider(DalvoNexBuilder.ParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public AnalyticsTracker get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
			}
		}

		/**
		 * Same pattern as AnalyticsProvider: it forwards every get() to the parent and rejects
		 * null.
		 */
		private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
			private final DalvoNexBuilder.ParentComponent parentComponent;

			RemoteConfigRepoProvider(DalvoNexBuilder.ParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public RemoteConfigRepo get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
			}
		}
	}
}
