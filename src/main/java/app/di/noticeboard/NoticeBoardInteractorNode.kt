/*
 * Wraps the shared NoticeBoardInteractor in a BaseInteractor. Its presenter type,
 * NoticeBoardBannerEvents, is the same type NoticeBoardModule gives the factory as presenter.
 */
package app.di.noticeboard

import app.banner.NoticeBoardBannerEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.NoticeBoardInteractor

class NoticeBoardInteractorNode(
  interactorMP: NoticeBoardInteractor
) : BaseInteractor<NoticeBoardInteractor,
  NoticeBoardBannerEvents, NoticeBoardRouter>(interactorMP)
