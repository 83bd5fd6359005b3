/*
 * Jackson-mapped training settings: the "training_enabled" flag and a nullable "training_lang"
 * string, both read and written under those JSON keys.
 */
package com.zenrevan.android.driverapp.util.app_config

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class TrainingConfig @JsonCreator constructor(
  @param:JsonProperty("training_enabled")
  @get:JsonProperty("training_enabled")
  val trainingEnabled: Boolean,
  @param:JsonProperty("training_lang")
  @get:JsonProperty("training_lang")
  val trainingLang: String?
) {
  companion object
}
