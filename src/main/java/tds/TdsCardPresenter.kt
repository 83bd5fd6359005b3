package tds

/**
 * The wallet's TDS card (mvp/tds/platform/TDSCard): its tap.
 */
interface TdsCardPresenter {
    fun onTDSCardClicked()
}
