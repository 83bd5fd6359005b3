/*
 * Renders NoticeBoardItem and exposes flows of clicked and viewed banner strings.
 */
package app.banner

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface NoticeBoardBannerEvents : Renderer<NoticeBoardItem> {
    fun bannerClicked(): Flow<String>
    fun bannerViewed(): Flow<String>
}
