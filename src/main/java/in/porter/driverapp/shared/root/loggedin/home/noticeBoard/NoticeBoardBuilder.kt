/*
 * Assembles a NoticeBoardInteractor. It looks up the notice-board screen strings in the strings
 * repository, wraps them in NoticeBoardStrings and binds a new state holder to a dispatcher's
 * stateDispatcher. It also builds a NoticeBoardAnalytics from the analytics object and the nudge
 * manager. Params and listener are read from the dependency when the interactor is constructed.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import noticeboard.NoticeBoardAnalytics
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.NoticeBoardInteractor
import app.noticeboard.NoticeBoardRepository
import noticeboard3.NoticeBoardDependency
import kotlinx.coroutines.flow.Flow
import noticeboardstate.NoticeBoardStateHolder
import noticeboardview.NoticeBoardPresenter
import noticeboardview.NoticeBoardScreenStrings
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.view.NoticeBoardStrings
import locale.LocaleModel

class NoticeBoardBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: NoticeBoardPresenter,
        dependency: NoticeBoardDependency,
        analytics: Analytics,
        platformNudgeManager: PlatformNudgeManager,
        noticeBoardRepo: NoticeBoardRepository,
        stringsRepo: StringsRepository
    ): NoticeBoardInteractor {
        val mviInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The lookup is keyed by the fixed string "notice_board" and the result is cast with as.
        // If the repository returns a value of any other type, the cast throws and build fails
        // before any interactor exists.
        val screenStrings = stringsRepo.getScreenStrings("notice_board") as NoticeBoardScreenStrings
        val stateHolder = NoticeBoardStateHolder(stateDispatcher = mviInteractorDispatcher.stateDispatcher)
        val strings = NoticeBoardStrings(screenStrings)
        return NoticeBoardInteractor(
            stateVMInteractorDispatcher = mviInteractorDispatcher,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = stateHolder,
            localeStrings = strings,
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
            noticeBoardAnalytics = NoticeBoardAnalytics(
                analytics = analytics,
                platformNudgeManager = platformNudgeManager
            ),
            noticeBoardRepository = noticeBoardRepo
        )
    }
}
