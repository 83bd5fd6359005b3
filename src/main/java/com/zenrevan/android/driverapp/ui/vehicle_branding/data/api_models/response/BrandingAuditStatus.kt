/*
 * States a branding audit can report: started, success, failure or expired.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

enum class BrandingAuditStatus {
  STARTED,
  SUCCESS,
  FAILURE,
  EXPIRED;
}
