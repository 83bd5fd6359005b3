/*
 * Splits the renderer's shared UI event stream into one flow per user action for the presenter,
 * each method filtering it by a single event subtype.
 */
package zendeTor

import app.base.ComposeUiEventsRenderer
import app.tds.deductiondetails.ZendeTorPresenter
import app.tds.deductiondetails.ZendeTorVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ZendeTorBridge : ComposeUiEventsRenderer<ZendeTorVM, DorlaVoEvent>(),
    ZendeTorPresenter {

    /**
     * The empty map block turns each matching event into Unit, so only the fact of a click passes
     * on.
     */
    override fun onHelpAndSupportClick(): Flow<Unit> {
        return events.filterIsInstance<DorlaVoEvent.OnHelpAndSupportClick>().map { }
    }

    override fun onBackClick(): Flow<Unit> {
        return events.filterIsInstance<DorlaVoEvent.BackButtonClick>().map { }
    }

    override fun onBannerClick(): Flow<Unit> {
        // The banner link is read but only Unit is emitted
        return events.filterIsInstance<DorlaVoEvent.OnBannerClick>().map { it.bannerUrl }
    }

    override fun onCRNClicked(): Flow<Unit> {
        return events.filterIsInstance<DorlaVoEvent.OnCRNClicked>().map { }

    }

    /**
     * Unlike the Unit flows, this one forwards each event's isPlaying flag, one Boolean per click.
     */
    override fun onVideoPlayPauseClicked(): Flow<Boolean> {
        return events.filterIsInstance<DorlaVoEvent.OnVideoPlayPauseClicked>().map { it.isPlaying }

    }
}
