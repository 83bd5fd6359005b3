/*
 * Supplies the Dagger bindings behind ZenbeRixComponent. The engagement HTTP repository is bound
 * as EngagementDataSource, which EngagementRepositoryImpl wraps as EngagementRepo. That repo, the
 * AppState-backed PlatformDependency, the shared dependency, the presenter and parent services all
 * feed the ZenbeRixInteractor factory. The router joins the view, interactor node and component.
 */
package app.zenberix

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.Module
import dagger.Provides
import engagement.EngagementRepo
import engagement.card.ZenbeRixComponent as ZenbeRixPresenter
import engagement3.EngagementDataSource
import engagement3.EngagementRepositoryImpl
import zenberix.ZenbeRixDependency
import zenberix.ZenbeRixInteractorFactory
import zenberix.PlatformDependency
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixInteractor

@Module
@Suppress("RedundantVisibilityModifier")
abstract class ZenbeRixModule {

  companion object {

    /**
     * Binds the given HTTP repository itself as the data source, so no wrapper is created here.
     */
    @JvmStatic
    @Provides
    fun provideEngagementService(
      httpService: app.engagement.EngagementRepository
    ): EngagementDataSource = httpService

    @JvmStatic
    @Provides
    fun provideEngagementRepository(
      service: EngagementDataSource
    ): EngagementRepo = EngagementRepositoryImpl(service)

    /**
     * Provides the implementation of [ZenbeRixInteractor].
     */
    @JvmStatic
    @Provides
    fun provideZenbeRixInteractorMP(
      parentComponent: ZenbeRixBuilder.ZenbeRixParentComponent,
      presenter: ZenbeRixPresenter,
      sharedDependency: ZenbeRixDependency,
      engagementRepository: EngagementRepo,
      platformDependency: PlatformDependency
    ): ZenbeRixInteractor {
      // Arguments are positional and must follow the factory's build order. The authenticated URL
      // and both analytics objects come from the parent component.
      return ZenbeRixInteractorFactory().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        presenter,
        sharedDependency,
        engagementRepository,
        parentComponent.analytics(),
        parentComponent.firebaseAnalyticsManager(),
        platformDependency,
        parentComponent.getAuthenticatedUrl()
      )
    }

    @JvmStatic
    @Provides
    fun router(
      component: ZenbeRixBuilder.ZenbeRixComponent,
      view: ComposeCardViewContainer,
      interactor: ZenbeRixInteractorNode,
    ): ZenbeRixRouter {
      return ZenbeRixRouter(view, interactor, component)
    }

    /**
     * Exposes the AppStatePlatformDependency argument as the PlatformDependency that the
     * interactor factory receives.
     */
    @JvmStatic
    @Provides
    fun provideZenbeRixPlatformDependency(platformDependencyOnAndroid: AppStatePlatformDependency): PlatformDependency {
      return platformDependencyOnAndroid
    }
  }
}
