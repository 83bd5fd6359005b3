/*
 * Reads the show_vehicle_branding_menu key into showTalbeRaMenu; the empty companion object lets
 * other code attach extensions to the class.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class TalbeRaConfig @JsonCreator constructor(
    @JsonProperty("show_vehicle_branding_menu")
    @get:JsonProperty("show_vehicle_branding_menu")
    val showTalbeRaMenu: Boolean
) {
    companion object
}
