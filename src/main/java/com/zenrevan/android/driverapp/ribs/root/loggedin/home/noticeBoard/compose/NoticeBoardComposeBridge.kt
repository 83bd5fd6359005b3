/*
 * Splits the inherited notice-board event stream into two string flows, banner clicks and banner
 * views, each emitting the banner's uuid.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.noticeBoard.compose

import com.valvotra.ui.KMPUpstreamBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import app.noticeboard.compose.NoticeBoardEvent
import presentation.MapLifeCycleEvent
import presentation.ReferralPresenter

class NoticeBoardComposeBridge : KMPUpstreamBridge<MapLifeCycleEvent, NoticeBoardEvent>(), ReferralPresenter {

  /**
   * Other event types are dropped, and repeated clicks on one banner emit its uuid again each
   * time.
   */
  override fun bannerClicked(): Flow<String> {
    return events
      .filterIsInstance<NoticeBoardEvent.BannerClicked>()
      .map { it.uuid }
  }

  /**
   * Works like bannerClicked but keeps only BannerViewed events.
   */
  override fun bannerViewed(): Flow<String> {
    return events
      .filterIsInstance<NoticeBoardEvent.BannerViewed>()
      .map { it.uuid }
  }
}
