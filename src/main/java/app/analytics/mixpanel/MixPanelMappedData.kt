/*
 * Carries an event name plus the properties sent before tracking it.
 */
package app.analytics.mixpanel

import analytics7.Marker

data class MixPanelMappedData(
    val eventName: String,
    val superProperties: Map<String, Any?>
) : Marker
