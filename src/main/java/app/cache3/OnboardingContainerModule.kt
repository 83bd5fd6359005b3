/*
 * Provides the onboarding container's scoped objects: the shared interactor, a failure listener
 * bound to that interactor, and the router with its four child builders.
 */
package app.cache3

import app.di.myvehicles.MyVehiclesContainerBuilder
import app.failure2.FailureBuilder
import app.invoice.viewmodel2.InvoiceListViewModelSource
import app.loading.LoadingBuilder
import app.onboarding6.OwnerDetailsBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container.OnboardingContainerView
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.container.OnboardingContainerInteractor
import onboarding.container.OnboardingContainerDependency
import onboarding.container.OnboardingContainerFactory

@Module
abstract class OnboardingContainerModule {

	@Module
	companion object {

		/**
		 * FailureListenerImpl is an inner class of the interactor, so the listener acts on the
		 * same scoped instance that the router and node use, and scoping keeps one listener for
		 * each component.
		 */
		@Provides
		@JvmStatic
		@OnboardingContainerScope
		fun provideFailureListener(interactorMP : OnboardingContainerInteractor) : FailureListener = interactorMP.FailureListenerImpl()

		/**
		 * Every collaborator except the presenter and the shared dependency comes from the parent,
		 * including the OkHttp client and both analytics services.
		 */
		@Provides
		@JvmStatic
		@OnboardingContainerScope
		fun provideOnboardingContainerInteractorMP(
				parentComponent : OnboardingContainerBuilder.ParentDependency,
				presenter : InvoiceListViewModelSource,
				dependency : OnboardingContainerDependency
		) : OnboardingContainerInteractor =
				OnboardingContainerFactory().build(
						httpClient = parentComponent.omsOkHttpClient(),
						interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
						localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
						dependency = dependency,
						presenter = presenter,
						sharedAnalytics = parentComponent.firebaseAnalyticsManager(),
						analytics = parentComponent.analytics()
				)

		/**
		 * Each child builder takes this component as its parent dependency, which works because
		 * Component extends each of their parent interfaces.
		 */
		@Provides
		@JvmStatic
		@OnboardingContainerScope
		fun router(
				component : OnboardingContainerBuilder.Component,
				view : OnboardingContainerView,
				interactor : OnboardingContainerInteractorNode
		) : OnboardingContainerRouter =
				OnboardingContainerRouter(
						failureBuilder = FailureBuilder(dependency = component),
						loadingBuilder = LoadingBuilder(dependency = component),
						view = view,
						interactor = interactor,
						component = component,
						ownerDetailsBuilder = OwnerDetailsBuilder(component = component),
						myVehiclesContainerBuilder = MyVehiclesContainerBuilder(dependency = component)
				)
	}
}
