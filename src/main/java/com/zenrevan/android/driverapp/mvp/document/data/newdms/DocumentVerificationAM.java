/*
 * Holds a document verification response parsed by Gson and derives an onboarding step status from
 * its reports. The counting methods filter doc_report to reports whose document type is PRIMARY,
 * translate each report status through mapToImageStatus, and count the matches.
 * getOnboardingStepStatus then combines those counts with the enabled flag, and equals, hashCode
 * and toString cover all four fields.
 */
package com.zenrevan.android.driverapp.mvp.document.data.newdms;

import com.google.gson.annotations.SerializedName;
import com.zenrevan.android.driverapp.mvp.document.domain.Document;
import com.zenrevan.android.driverapp.mvp.document.domain.DocumentImage;
import com.zenrevan.android.driverapp.mvp.document.domain.DocumentVerification;

import documentreport.DocumentReportAM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingComponent;

public final class DocumentVerificationAM {
  @SerializedName("status") @NotNull private DocumentVerification.Status status;
  @SerializedName("enabled") private boolean enabled;
  @SerializedName("instruction") @Nullable private String instruction;
  @SerializedName("doc_report") @NotNull private List<DocumentReportAM> documentReport;

  /**
   * APPROVED maps to verified, NOT_SUBMITTED to pending, PENDING_APPROVAL to uploaded and REJECTED
   * to rejected; no current constant reaches the default branch.
   */
  public final DocumentImage.Status mapToImageStatus(DocumentReportStatus documentReportStatus) {
    switch (documentReportStatus) {
      case APPROVED:
        return DocumentImage.Status.verified;
      case NOT_SUBMITTED:
        return DocumentImage.Status.pending;
      case PENDING_APPROVAL:
        return DocumentImage.Status.uploaded;
      case REJECTED:
        return DocumentImage.Status.rejected;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * This returns the field's own list, so changes made through it alter this object's counts and
   * equality.
   */
  @NotNull public final List<DocumentReportAM> getDocument_report() {
    return documentReport;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  @Nullable public final String getInstruction() {
    return instruction;
  }

  /**
   * The rules apply in order: disabled wins, then any rejected primary document, then completion
   * when uploaded plus verified equals the primary total. For example, three primaries that are
   * approved, pending approval and not submitted give 0 rejected and 1+1=2 of 3, so the result is
   * ONGOING. With no primary reports, 0+0 equals 0, so an enabled step is COMPLETED.
   */
  @NotNull public final OnboardingComponent.StepStatus getOnboardingStepStatus() {
    if (!enabled) {
      return OnboardingComponent.StepStatus.DISABLED;
    }
    // Each count call rescans documentReport, so one status check can walk the list up to four
    // times.
    return getPrimaryDocStatusCount(DocumentImage.Status.rejected) > 0 ? OnboardingComponent.StepStatus.REJECTED : getPrimaryDocStatusCount(DocumentImage.Status.uploaded) + getPrimaryDocStatusCount(DocumentImage.Status.verified) == getPrimaryDocumentsCount() ? OnboardingComponent.StepStatus.COMPLETED : OnboardingComponent.StepStatus.ONGOING;
  }

  /**
   * The method makes two passes: it keeps PRIMARY reports, then keeps those whose mapped status
   * equals the argument; checkNotNullParameter throws if status is null.
   */
  public final int getPrimaryDocStatusCount(@NotNull DocumentImage.Status status) {
    Intrinsics.checkNotNullParameter(status, "status");
    Iterable reports = this.documentReport;
    Collection primaryReports = new ArrayList();
    for (Object report : reports) {
      if ((((DocumentReportAM) report).getDocument().getType() == Document.Type.PRIMARY ? 1 : 0) != 0) {
        primaryReports.add(report);
      }
    }
    Iterable primaryReportList = (List) primaryReports;
    Collection matchingReports = new ArrayList();
    for (Object primaryReport : primaryReportList) {
      if ((mapToImageStatus(((DocumentReportAM) primaryReport).getDocument().getStatus()) == status ? 1 : 0) != 0) {
        matchingReports.add(primaryReport);
      }
    }
    return ((List) matchingReports).size();
  }

  public final int getPrimaryDocumentsCount() {
    Iterable reports = this.documentReport;
    Collection primaryReports = new ArrayList();
    for (Object report : reports) {
      if ((((DocumentReportAM) report).getDocument().getType() == Document.Type.PRIMARY ? 1 : 0) != 0) {
        primaryReports.add(report);
      }
    }
    return ((List) primaryReports).size();
  }

  @NotNull public final DocumentVerification.Status getStatus() {
    return status;
  }

  @Override public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DocumentVerificationAM)) {
      return false;
    }
    DocumentVerificationAM documentVerificationAM = (DocumentVerificationAM) other;
    if (status != documentVerificationAM.status) {
      return false;
    }
    if (enabled != documentVerificationAM.enabled) {
      return false;
    }
    if (!Intrinsics.areEqual(instruction, documentVerificationAM.instruction)) {
      return false;
    }
    if (!Intrinsics.areEqual(documentReport, documentVerificationAM.documentReport)) {
      return false;
    }
    return true;
  }

  /**
   * enabled counts as 1 or 0 and a null instruction as 0 in the 31-based fold.
   */
  @Override public int hashCode() {
    int i = (status.hashCode() * 31);
    int result = ((i + (enabled ? 1 : 0)) * 31);
    String instruction = this.instruction;
    return ((result + (instruction == null ? 0 : instruction.hashCode())) * 31) + documentReport.hashCode();
  }

  @NotNull @Override public String toString() {
    return "DocumentVerificationAM(status=" + status + ", enabled=" + enabled + ", instruction=" + instruction + ", document_report=" + documentReport + ")";
  }
}
