/*
 * Jackson-mapped flag read from and written to the JSON key "show_vehicle_branding_menu", but
 * exposed in Kotlin as showTalbeRaMenu.
 */
package com.zenrevan.android.driverapp.util.app_config

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class TalbeRaConfig @JsonCreator constructor(@param:JsonProperty("show_vehicle_branding_menu") @get:JsonProperty("show_vehicle_branding_menu") val showTalbeRaMenu: Boolean) {
  companion object
}
