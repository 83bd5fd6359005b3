/*
 * Provides the notice board router and the shared NoticeBoardInteractor for NoticeBoardComponent.
 * The router gets the component itself, the bound container view and the interactor node. The
 * interactor comes from NoticeBoardInteractorFactory, fed with parent services, the bound shared
 * dependency and the NoticeBoardBannerEvents presenter.
 */
package app.di.noticeboard

import app.banner.NoticeBoardBannerEvents
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.NoticeBoardInteractor
import noticeboard.NoticeBoardInteractorFactory
import noticeboard3.NoticeBoardDependency

@Module
abstract class NoticeBoardModule {
  @Module
  companion object {
    @JvmStatic
    @Provides
    fun router(
      component: NoticeBoardBuilder.NoticeBoardComponent,
      view: ComposeCardViewContainer,
      interactor: NoticeBoardInteractorNode
    ): NoticeBoardRouter {
      return NoticeBoardRouter(
        view = view,
        interactor = interactor,
        component = component
      )
    }

    /**
     * Neither this method nor the component carries a scope annotation. Dagger therefore runs this
     * method, and a new factory builds a new interactor, on each request for
     * NoticeBoardInteractor.
     */
    @JvmStatic
    @Provides
    fun provideNoticeBoardInteractorMP(
      parentComponent: NoticeBoardBuilder.NoticeBoardParentComponent,
      sharedDependency: NoticeBoardDependency,
      presenter: NoticeBoardBannerEvents
    ): NoticeBoardInteractor {
      // Beyond locales and strings, this factory also takes analytics, the nudge manager and the
      // parent's notice board repo.
      return NoticeBoardInteractorFactory().build(
        coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        presenter = presenter,
        dependency = sharedDependency,
        analytics = parentComponent.analytics(),
        platformNudgeManager = parentComponent.platformNudgeManager(),
        noticeBoardRepo = parentComponent.noticeBoardRepo(),
        stringsRepo = parentComponent.stringsRepo(),
      )
    }
  }
}
