/*
 * Builds a fixed noticeboard item with three banners that share one image URL and differ only in
 * name and uuid; each call creates new objects.
 */
package app.noticeboard.compose

import app.banner.BannerVM
import app.banner.NoticeBoardItem

object NoticeBoardContentFactory {
  fun createContentVM(): NoticeBoardItem {
    val banners = listOf(
      BannerVM(
        bannerName = "Banner 1",
        bannerImageUrl = "https://cdn.example/test_banner.png",
        uuid = "1111111111"
      ),
      BannerVM(
        bannerName = "Banner 2",
        bannerImageUrl = "https://cdn.example/test_banner.png",
        uuid = "2222222222"
      ),
      BannerVM(
        bannerName = "Banner 3",
        bannerImageUrl = "https://cdn.example/test_banner.png",
        uuid = "3333333333"
      )
    )
    // Wraps the list in the multiple-banners variant of NoticeBoardItem under a single header,
    // keeping the banners in list order.
    return NoticeBoardItem.MultipleBannersVM(
      header = "Noticeboard",
      banners = banners
    )
  }
}
