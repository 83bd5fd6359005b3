/*
 * Display data for one banner: name, image URL and uuid.
 */
package app.banner

data class BannerVM(
    val bannerName: String,
    val bannerImageUrl: String,
    val uuid: String
)
