/*
 * Review states of a branding audit upload: uploaded, approved or rejected.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

enum class BrandingAuditVerificationStatus {
  UPLOADED,
  APPROVED,
  REJECTED;
}
