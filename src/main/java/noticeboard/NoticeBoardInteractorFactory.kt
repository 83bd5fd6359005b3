/*
 * Assembles a NoticeBoardInteractor from the collaborators the caller passes in and from objects
 * it creates itself. It creates a set of dispatchers, a reducer that runs on their state
 * dispatcher, a mapper over the "notice_board" screen strings, and a NoticeBoardAnalytics that
 * wraps the tracker and the nudge manager. The dependency object is split into its params and its
 * listener.
 */
package noticeboard

import analytics14.AnalyticsTracker
import app.banner.NoticeBoardBannerEvents
import app.banner.NoticeBoardMapper
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import emptystate4.EmptyStateViewModel
import kotlinx.coroutines.flow.Flow
import noticeboard2.NoticeBoardRepo
import noticeboard3.NoticeBoardDependency
import nudge3.PlatformNudgeManager
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.NoticeBoardInteractor
import `in`.porter.kmputils.commons.localization.Locale

class NoticeBoardInteractorFactory {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    presenter: NoticeBoardBannerEvents,
    dependency: NoticeBoardDependency,
    analytics: AnalyticsTracker,
    platformNudgeManager: PlatformNudgeManager,
    noticeBoardRepo: NoticeBoardRepo,
    stringsRepo: LocalizationRepository
  ): NoticeBoardInteractor {
    // Each build call creates a new dispatcher set, and its stateDispatcher also drives the
    // reducer, so the reducer and the interactor share it.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    return NoticeBoardInteractor(
      dispatchers = dispatchers,
      coroutineExceptionHandler = coroutineExceptionHandler,
      localeStream = localeStream,
      reducer = EmptyStateViewModel(dispatchers.stateDispatcher),
      vmMapper = NoticeBoardMapper(stringsRepo.getScreenStrings("notice_board")),
      presenter = presenter,
      params = dependency.params,
      listener = dependency.listener,
      analytics = NoticeBoardAnalytics(analytics, platformNudgeManager),
      noticeBoardRepo = noticeBoardRepo
    )
  }
}
