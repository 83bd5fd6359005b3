/*
 * Four review states a document report can take, mapped to image states by DocumentVerificationAM.
 */
package com.zenrevan.android.driverapp.mvp.document.data.newdms;

public enum DocumentReportStatus {
  NOT_SUBMITTED,
  PENDING_APPROVAL,
  APPROVED,
  REJECTED
}
