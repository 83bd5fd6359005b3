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
  /**
   * The providers are JvmStatic in the companion, so Dagger calls them without an instance of the
   * abstract module.
   */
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

    @JvmStatic
    @Provides
    fun provideNoticeBoardInteractorMP(
      parentComponent: NoticeBoardBuilder.NoticeBoardParentComponent,
      sharedDependency: NoticeBoardDependency,
      presenter: NoticeBoardBannerEvents
    ): NoticeBoardInteractor {
      // Beyond locales and strings, this factory also takes analytics, the nudge manager as
      // totManager and the parent's notice board repo.
      return NoticeBoardInteractorFactory().build(
        parentDispatcher = parentComponent.interactorCoroutineExceptionHandler(),
        localesStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        uiEventsHandler = presenter,
        dependency = sharedDependency,
        analytics = parentComponent.analytics(),
        totManager = parentComponent.platformNudgeManager(),
        noticeBoardRepo = parentComponent.noticeBoardRepo(),
        stringsRepo = parentComponent.stringsRepo(),
      )
    }
  }
}
