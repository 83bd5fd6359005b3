/*
 * Events sent from the UI; SettingsClicks carries the id of the clicked setting.
 */
package app.calrovik

sealed class TalveVanEvent {

    data class SettingsClicks(val settingsId: String) : TalveVanEvent()
}
