/*
 * The banner event kinds, each carrying the uuid of its banner.
 */
package app.noticeboard.compose

sealed class NoticeBoardEvent {
  data class BannerClicked(val uuid: String): NoticeBoardEvent()
  data class BannerViewed(val uuid: String): NoticeBoardEvent()
}
