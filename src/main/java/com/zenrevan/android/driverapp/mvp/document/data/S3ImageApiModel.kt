/*
 * Holds an S3 object location, bucket name and object key, read from JSON by Jackson.
 */
package com.zenrevan.android.driverapp.mvp.document.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class S3ImageApiModel @JsonCreator constructor(
  @JsonProperty("bucket") val bucket: String,
  @JsonProperty("key") val key: String
)
