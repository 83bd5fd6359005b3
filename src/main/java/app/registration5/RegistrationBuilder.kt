/*
 * Builds the registration screen: its view, its Dagger graph and its router. `build` inflates the
 * view and creates a country component from the parent's json and application. It then feeds the
 * parent dependency, the view, that component's mutable country repo and the params into
 * `RegistrationComponent`. The module supplies child builders for web view, language selection,
 * server configuration and country selection, each given this component as its parent. It also
 * constructs the shared `RegistrationInteractor` with its collaborators. The interactor is created
 * without a router, so `build` assigns the router to it after the graph exists and before
 * returning.
 */
package app.registration5

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import app.country.CountryComponentFactories as CountryComponentFactory
import app.registration5.RegistrationComponent as DaggerRegistrationBuilder_RegistrationComponent
import app.countryselection.CountrySelectionBuilder
import app.languageselection.di.AppLanguageSelectionBuilder
import app.registration.RegistrationInteractorBuilder
import app.registration.RegistrationListener
import app.registration2.RegistrationParams
import app.serverconfig.di.ServerConfigurationBuilder
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import country.MutableCountryRepo
import veltaza.VeltaZaPlatformDependency
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import devicecontrol.NetworkInfo2
import io.ktor.client.HttpClient
import languageselection.LanguageSelectionListener
import location.LocationFetcher
import analytics7.EventRecorder2
import app.di2.LastLocationFetcher
import app.phone2.CountryPhoneNormalizer
import app.remoteconfig.GetThrottleConfig
import registration.viewmodel.RegistrationView2
import root.config.RootConfigUrls
import tnc.agreement.AgreementDocRepo
import tnc.agreement.AgreementDocRepoImpl
import `in`.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor
import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.HttpAgreementDocClient

class RegistrationBuilder(dependency: RegistrationParentComponent) :
    ViewBuilder<RegistrationView, RegistrationRouter, RegistrationBuilder.RegistrationParentComponent>(dependency) {

	/**
	 * The view must exist before the component is built because it is bound into the graph. The
	 * mutable country repo comes from a country component created here, not from the parent.
	 */
	fun build(parentViewGroup: ViewGroup, params: RegistrationParams): RegistrationRouter {
		val view = createView(parentViewGroup)
		val countryComponent = CountryComponentFactory.factory().create(dependency.json(), dependency.application())
		val registrationComponent =
			DaggerRegistrationBuilder_RegistrationComponent.builder()
				.parentComponent(dependency)
				.view(view)
				.mutableCountryRepo(countryComponent.mutableCountryRepo())
				.params(params)
				.build()
		// `registrationInteractorMP()` is RibScope-scoped, so the router is set on the same
		// interactor instance that the web view and language listeners belong to.
		registrationComponent.registrationInteractorMP().registrationRouter =
			registrationComponent.registrationRouter()

		return registrationComponent.registrationRouter()
	}

	override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RegistrationView {
		// Passing false leaves attaching the view to the RIB framework. The cast throws
		// ClassCastException if the layout's root is not a `RegistrationView`.
		return inflater.inflate(R.layout.registration_builder, parentViewGroup, false) as RegistrationView
	}

	/**
	 * Besides this listener, the module reads many collaborators straight from the `RibDependency`
	 * methods of this parent, such as the exception handler, the loader and the repos.
	 */
	interface RegistrationParentComponent : RibDependency {
		fun registrationNumberListener(): RegistrationListener
	}

	/**
	 * The parent's provision methods become bindings here. Because the component also implements
	 * the child builders' parent interfaces, the module can pass the component itself to each
	 * child builder.
	 */
	@Component(
		modules = [RegistrationModule::class],
		dependencies = [RegistrationParentComponent::class],
	)
	@RibScope
	interface RegistrationComponent :
		RibComponent<RegistrationInteractorImpl>,
		RegistrationDependencies,
		AppLanguageSelectionBuilder.ParentComponent,
		ServerConfigurationBuilder.ServerConfigurationParentComponent,
		WebViewBuilder.WebViewParentComponent,
		CountrySelectionBuilder.ParentComponent {

		/**
		 * `view`, `mutableCountryRepo` and `params` become bindings and `parentComponent` is the
		 * component dependency. All four must be set before `build`, or the generated builder
		 * fails.
		 */
		@Component.Builder
		interface RegistrationComponentBuilder {
			@BindsInstance fun view(view: RegistrationView): RegistrationComponentBuilder
			fun parentComponent(component: RegistrationParentComponent): RegistrationComponentBuilder
			@BindsInstance fun mutableCountryRepo(mutableCountryRepo: MutableCountryRepo): RegistrationComponentBuilder
			@BindsInstance fun params(params: RegistrationParams): RegistrationComponentBuilder
			fun build(): RegistrationComponent
		}
	}

	/**
	 * Exposes the interactor and router so `RegistrationBuilder.build` can connect them after
	 * construction.
	 */
	interface RegistrationDependencies {
		fun registrationInteractorMP(): RegistrationInteractor
		fun registrationRouter(): RegistrationRouter
	}

	@Module
	abstract class RegistrationModule {

		@Module
		companion object Providers {
			@Provides
			@RibScope
			@JvmStatic
			fun provideWebViewBuilder(component: RegistrationComponent): WebViewBuilder {
				return WebViewBuilder(component)
			}

			@Provides
			@RibScope
			@JvmStatic
			fun provideAppLanguageSelectionBuilder(component: RegistrationComponent): AppLanguageSelectionBuilder {
				return AppLanguageSelectionBuilder(component)
			}

			@Provides
			@RibScope
			@JvmStatic
			fun provideWebViewListener(registrationInteractorMP: RegistrationInteractor): WebViewListener {
				// Inner-class listeners are tied to the single scoped interactor, so web view and
				// language callbacks land on the interactor that the router was assigned to.
				return registrationInteractorMP.WebViewListenerImpl()
			}

			@Provides
			@RibScope
			@JvmStatic
			fun appLanguageSelectionListener(interactor: RegistrationInteractor): LanguageSelectionListener {
				return interactor.AppLanguageListenerImpl()
			}

			@Provides
			@RibScope
			@JvmStatic
			fun provideServerConfigurationBuilder(component: RegistrationComponent): ServerConfigurationBuilder {
				return ServerConfigurationBuilder(component)
			}

			/**
			 * Only the interactor's direct parameters are injected; most other collaborators are
			 * fetched from `parentComponent` inside the body.
			 */
			@Provides
			@RibScope
			@JvmStatic
			fun provideRegistrationInteractorMP(
				parentComponent: RegistrationParentComponent,
				registrationPresenter: RegistrationView2,
				registrationListenerMP: RegistrationListener,
				params: RegistrationParams,
				mutableCountryRepo: MutableCountryRepo,
				platformDependency: VeltaZaPlatformDependency,
				redirectionUrlBuilder: RootConfigUrls,
				eventRecorder: EventRecorder2,
				exponentialThrottleConfig: GetThrottleConfig,
				agreementDocRepo: AgreementDocRepo,
				networkIPAddress: NetworkInfo2,
				getLastLocationFromGPS: LocationFetcher,
			): RegistrationInteractor {
				val interactorBuilder = RegistrationInteractorBuilder()
				// Background location is asked only when the OS is exactly API 29, and
				// notification permission from API 33 up. For example, API 29 gives true/false,
				// API 30 gives false/false, and API 34 gives false/true. Phone validation uses the
				// parent's country repo, while `mutableCountryRepo` is the one built in `build`.
				return interactorBuilder.build(
					coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
					presenter = registrationPresenter,
					httpClient = parentComponent.omsOkHttpClient(),
					uiLoader = parentComponent.fullScreenLoader(),
					registrationListener = registrationListenerMP,
					params = params,
					appLanguageRepository = parentComponent.appLanguageRepository(),
					resolvingPermissionChecker = parentComponent.resolvingPermissionChecker(),
					permissionChecker = parentComponent.permissionChecker(),
					marketingRepository = parentComponent.marketingRepositoryMP(),
					getLastLocationFromGPS = getLastLocationFromGPS,
					validateMobile = CountryPhoneNormalizer(parentComponent.countryRepo()),
					countryRepo = parentComponent.countryRepo(),
					mutableCountryRepo = mutableCountryRepo,
					// Android 10 (API 29)
					shouldAskForBackgroundLocation = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q,
					platformDependency = platformDependency,
					shouldAskForNotificationPermission = Build.VERSION.SDK_INT >= 33,
					firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
					redirectionUrlBuilder = redirectionUrlBuilder,
					stringsRepo = parentComponent.stringsRepo(),
					analytics = parentComponent.analytics(),
					eventRecorder = eventRecorder,
					localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
					getExponentialThrottleConfig = exponentialThrottleConfig,
					agreementDocRepo = agreementDocRepo,
					networkIPAddress = networkIPAddress,
				)
			}

			@Provides
			@RibScope
			@JvmStatic
			fun provideCountrySelectionBuilder(component: RegistrationComponent): CountrySelectionBuilder {
				return CountrySelectionBuilder(component)
			}

			@Provides
			@RibScope
			@JvmStatic
			fun provideAgreementDocRepo(httpClient: HttpClient): AgreementDocRepo {
				// Wraps the injected ktor `HttpClient` in `HttpAgreementDocClient`, which backs
				// the agreement documents the interactor loads.
				return AgreementDocRepoImpl(HttpAgreementDocClient(httpClient))
			}

			@Provides
			@RibScope
			fun getLastLocationFromGPS(getLastLocationFromGPS: LastLocationFetcher): LocationFetcher {
				return getLastLocationFromGPS
			}
		}
	}
}
