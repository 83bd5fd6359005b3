/*
 * Reads training_enabled and an optional training_lang from JSON; trainingLang may be null, and
 * the empty companion object gives a receiver for extensions.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class TrainingConfig @JsonCreator constructor(
  @JsonProperty("training_enabled")
  @get:JsonProperty("training_enabled")
  val trainingEnabled: Boolean,
  @JsonProperty("training_lang")
  @get:JsonProperty("training_lang")
  val trainingLang: String?
) {
  companion object
}
