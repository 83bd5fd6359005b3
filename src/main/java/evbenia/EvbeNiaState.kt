/*
 * Immutable snapshot of screen flags held by EvbeNiaViewModel, which changes it only by copying;
 * isFreeWaitingTimeOver may be null, but the view model starts it at false.
 */
package evbenia

data class EvbeNiaState(
    val primaryActionEnabled: Boolean,
    val didTapNavigateInDOT: Boolean = false,
    val isWaypointNearby: Boolean,
    val isAudioPlaying: Boolean = false,
    val showPrimaryActionButtonAsstAmin: Boolean = false,
    val showNavigationBtnAsstAmin: Boolean = false,
    val showCyleLiaBanner: Boolean = false,
    val isElviRexOrder: Boolean,
    val isFreeWaitingTimeOver: Boolean?,
    val taxTrainingBannerState: TaxTrainingBannerStyle,
) {
    enum class TaxTrainingBannerStyle {
        THUMBNAIL_WITH_TEXT, PIP_VIDEO
    }
}
