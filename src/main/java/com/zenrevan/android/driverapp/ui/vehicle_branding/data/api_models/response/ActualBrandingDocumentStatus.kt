/*
 * States a branding document can take, written as lowercase constant names.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

enum class ActualBrandingDocumentStatus {
  uploaded,
  rejected,
  verified;
}
