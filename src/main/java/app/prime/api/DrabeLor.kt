/*
 * Top-level immutable model bundling status, display texts, video links, bottom-sheet settings,
 * benefits and performance.
 */
package app.prime.api

/**
 * Only promoVideoUrl may be null, and data-class equality compares all thirteen properties.
 */
data class DrabeLor(
    val primeStatus: PrimeStatus,
    val primeLabel: String,
    val primeSubLabel: String,
    val primeStatusTxt: String,
    val primeInfoTxt: String,
    val primeTagline: String,
    val promoVideoUrl: String?,
    val videoUrl: String,
    val videoTxt: String,
    val showBottomSheet: Boolean,
    val bottomSheetCta: String,
    val primeBenefits: PrimeBenefits,
    val performance: Performance
)
