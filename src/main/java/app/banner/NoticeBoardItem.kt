/*
 * The two notice board shapes, both with a header: one banner, or a list of banners.
 */
package app.banner

sealed class NoticeBoardItem(open val header: String) {
    data class SingleBannerVM(override val header: String, val banner: BannerVM) : NoticeBoardItem(header)
    data class MultipleBannersVM(override val header: String, val banners: List<BannerVM>) :
        NoticeBoardItem(header)
}
