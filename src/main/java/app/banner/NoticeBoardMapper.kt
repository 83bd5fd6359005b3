/*
 * Turns NoticeBoardParams into one NoticeBoardItem, with its header from NoticeBoardStrings and
 * each Banner copied field by field into a BannerVM. The EmptyState passed to map is not read.
 */
package app.banner

import app.mvi.StringScreen
import emptystate4.EmptyState
import noticeboard3.NoticeBoardParams
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.Banner
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.view.NoticeBoardStrings

class NoticeBoardMapper(
    private val strings: NoticeBoardStrings,
) : StringScreen<NoticeBoardParams, EmptyState, NoticeBoardItem>() {


    private fun toBannerVM(banner: Banner) = BannerVM(
        bannerName = banner.name,
        bannerImageUrl = banner.imageUrl,
        uuid = banner.uuid
    )

    private fun toBannerVMs(params: NoticeBoardParams): List<BannerVM> {
        return params.banners.map { banner ->
            toBannerVM(banner)
        }
    }

    private fun toMultipleBannersItem(params: NoticeBoardParams): NoticeBoardItem {
        return NoticeBoardItem.MultipleBannersVM(
            header = strings.noticeboard,
            banners = toBannerVMs(params = params)
        )
    }

    /**
     * Only called when there is exactly one banner, so first() cannot throw on an empty list here.
     */
    private fun toSingleBannerItem(params: NoticeBoardParams): NoticeBoardItem {
        return NoticeBoardItem.SingleBannerVM(
            header = strings.noticeboard,
            banner = toBannerVM(params.banners.first())
        )
    }

    override fun map(
        params: NoticeBoardParams,
        state: EmptyState
    ): NoticeBoardItem {
        // Exactly one banner gives SingleBannerVM. Every other count goes to MultipleBannersVM:
        // zero banners give an empty list, and three banners give three BannerVMs in the same
        // order.
        return if(params.banners.size == 1) toSingleBannerItem(params = params)
        else toMultipleBannersItem(params)
    }

    companion object
}
