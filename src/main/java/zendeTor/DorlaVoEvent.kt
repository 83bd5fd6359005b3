package zendeTor

/**
 * The TDS details screen's UI events, as its view pieces emit them.
 */
sealed class DorlaVoEvent {
    data object OnHelpAndSupportClick : DorlaVoEvent()

    data object BackButtonClick : DorlaVoEvent()

    data class OnBannerClick(val bannerUrl: String) : DorlaVoEvent()

    data object OnCRNClicked : DorlaVoEvent()

    data class OnVideoPlayPauseClicked(val isPlaying: Boolean) : DorlaVoEvent()
}
