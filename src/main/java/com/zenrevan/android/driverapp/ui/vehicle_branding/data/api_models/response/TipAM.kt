/*
 * Pairs an S3 image with a description text, read and written by Jackson under the keys image and
 * description.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.driverapp.mvp.document.data.S3ImageApiModel

/**
 * Neither field is nullable, so a tip that lacks either key fails to build.
 */
data class TipAM @JsonCreator constructor(
  @JsonProperty("image")
  @get:JsonProperty("image")
  val s3Image: S3ImageApiModel,

  @JsonProperty("description")
  @get:JsonProperty("description")
  val description: String
) {
  companion object
}
