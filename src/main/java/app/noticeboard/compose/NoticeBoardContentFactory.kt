package app.noticeboard.compose

import app.banner.BannerVM
import app.banner.NoticeBoardItem

object NoticeBoardContentFactory {
  fun createContentVM(): NoticeBoardItem {
    // The banners share one image URL but keep distinct uuids, because click and view flows report
    // only the uuid.
    val banners = listOf(
      BannerVM(
        title = "Banner 1",
        bannerUrl = "https://cdn.example/test_banner.png",
        bannerUuid = "1111111111"
      ),
      BannerVM(
        title = "Banner 2",
        bannerUrl = "https://cdn.example/test_banner.png",
        bannerUuid = "2222222222"
      ),
      BannerVM(
        title = "Banner 3",
        bannerUrl = "https://cdn.example/test_banner.png",
        bannerUuid = "3333333333"
      )
    )
    return NoticeBoardItem.MultipleBanners(
      title = "Noticeboard",
      bannerVMs = banners
    )
  }
}
