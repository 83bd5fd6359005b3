/*
 * Holds a registration banner's visibility, its text and which rule produced it.
 */
package app.myvehicles.ui

data class RegistrationBannerVm(
    val shouldShow: Boolean,
    val message: String,
    val bannerType: RegistrationBannerType,
)
