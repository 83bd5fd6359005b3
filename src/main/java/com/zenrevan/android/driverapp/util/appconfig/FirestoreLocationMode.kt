/*
 * Jackson maps these four constants to and from the fs_-prefixed strings set by JsonProperty.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonProperty

enum class FirestoreLocationMode {
  @JsonProperty("fs_off")
  off,

  @JsonProperty("fs_always")
  always,

  @JsonProperty("fs_online")
  online,

  @JsonProperty("fs_in_order")
  in_order
}
