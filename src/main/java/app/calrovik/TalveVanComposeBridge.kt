/*
 * Adapts a Compose UI event stream to TalveVanViewModel, exposing settings clicks as plain setting
 * ids.
 */
package app.calrovik

import app.base.ComposeUiEventsRenderer
import app.solratro.TalveVanState
import app.solratro.TalveVanViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class TalveVanComposeBridge : ComposeUiEventsRenderer<TalveVanState, TalveVanEvent>(),
    TalveVanViewModel {

    /**
     * Drops every other event type and keeps only the settingsId of each click.
     */
    override fun settingClicks(): Flow<String> = events
        .filterIsInstance<TalveVanEvent.SettingsClicks>()
        .map { it.settingsId }
}
