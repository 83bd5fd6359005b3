/*
 * Gson maps the cancel_message, cancel_reason and cancel_subtext JSON keys to these fields, and
 * only the subtext is declared nullable.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.google.gson.annotations.SerializedName

data class CancellationBody(
  @SerializedName("cancel_message") val cancellationTitle: String,
  @SerializedName("cancel_reason") val cancellationReasonTitle: String,
  @SerializedName("cancel_subtext") val cancellationReasonSubTitle: String?
) {
  companion object
}
