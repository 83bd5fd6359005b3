/*
 * Turns the shared events stream into two flows of banner uuids, one for clicks and one for views,
 * by keeping only one NoticeBoardEvent subtype in each and mapping it to its uuid.
 */
package app.noticeboard.compose

import app.banner.NoticeBoardBannerEvents
import app.banner.NoticeBoardItem
import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class NoticeBoardBridge :
  ComposeUiEventsRenderer<NoticeBoardItem, NoticeBoardEvent>(),
  NoticeBoardBannerEvents {

  override fun bannerClicked(): Flow<String> =
    events.filter { it is NoticeBoardEvent.BannerClicked }
      .map { (it as NoticeBoardEvent.BannerClicked).uuid }

  override fun bannerViewed(): Flow<String> = events
    .filter { it is NoticeBoardEvent.BannerViewed }
    .map { (it as NoticeBoardEvent.BannerViewed).uuid }

}
