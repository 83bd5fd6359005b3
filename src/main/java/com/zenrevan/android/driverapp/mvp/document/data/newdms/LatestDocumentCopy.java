/*
 * Holds the latest submitted copy of a document as Gson reads it: its review status, an optional
 * reason and its images. Only images and reason have getters, with the reason exposed as
 * getRejectionReason, yet status also takes part in equals and hashCode.
 */
package com.zenrevan.android.driverapp.mvp.document.data.newdms;

import com.google.gson.annotations.SerializedName;

import documentreport.DocumentImageAM;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LatestDocumentCopy {
  @SerializedName("status") @NotNull private DocumentReportStatus status;
  @SerializedName("reason") @Nullable private String reason;
  @SerializedName("images") @NotNull private List<DocumentImageAM> images;

  @NotNull public final List<DocumentImageAM> getImages() {
    return images;
  }

  /**
   * Null when the JSON carries no reason field.
   */
  @Nullable public final String getRejectionReason() {
    return reason;
  }

  @Override public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LatestDocumentCopy)) {
      return false;
    }
    LatestDocumentCopy latestDocumentCopy = (LatestDocumentCopy) other;
    if (status != latestDocumentCopy.status) {
      return false;
    }
    if (!Intrinsics.areEqual(reason, latestDocumentCopy.reason)) {
      return false;
    }
    if (!Intrinsics.areEqual(images, latestDocumentCopy.images)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // A null reason contributes 0 to the 31-based fold; status and images are dereferenced, so
    // both are expected to be set.
    return ((status.hashCode() * 31) + (reason == null ? 0 : reason.hashCode())) * 31 + images.hashCode();
  }

  @NotNull @Override public String toString() {
    return "LatestDocumentCopy(status=" + status + ", rejectionReason=" + reason + ", images=" + images + ")";
  }
}
