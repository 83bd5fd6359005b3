package app.tds.deductiondetails

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The TDS details screen's clicks, one flow a kind (zendeTor.ZendeTorBridge implements it).
 */
interface ZendeTorPresenter : Renderer<ZendeTorVM> {
    fun onHelpAndSupportClick(): Flow<Unit>

    fun onBackClick(): Flow<Unit>

    fun onBannerClick(): Flow<Unit>

    fun onCRNClicked(): Flow<Unit>

    fun onVideoPlayPauseClicked(): Flow<Boolean>
}
