/*
 * Holds one document entry as Gson reads it from JSON, with value-style equality over all six
 * fields. Type, id, status and the two names come from the document_type_* and status keys, while
 * latest_document_copy may be absent. shortName has no getter but still takes part in equals,
 * hashCode and toString.
 */
package com.zenrevan.android.driverapp.mvp.document.data.newdms;

import com.google.gson.annotations.SerializedName;
import com.zenrevan.android.driverapp.mvp.document.domain.Document;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentAM {
  @SerializedName("document_type_category") @NotNull private Document.Type type;
  @SerializedName("document_type_id") @NotNull private String id;
  @SerializedName("status") @NotNull private DocumentReportStatus status;
  /**
   * Null when the JSON has no latest_document_copy, so callers of getLatestDocumentCopy must
   * handle that case.
   */
  @SerializedName("latest_document_copy") @Nullable private LatestDocumentCopy latestDocumentCopy;
  @SerializedName("document_type_name") @NotNull private String name;
  @SerializedName("document_type_name_key") @NotNull private String shortName;

  @NotNull public final String getId() {
    return id;
  }

  @Nullable public final LatestDocumentCopy getLatestDocumentCopy() {
    return latestDocumentCopy;
  }

  @NotNull public final String getName() {
    return name;
  }

  @NotNull public final DocumentReportStatus getStatus() {
    return status;
  }

  @NotNull public final Document.Type getType() {
    return type;
  }

  /**
   * Enums are compared by identity and the other fields through Intrinsics.areEqual, which treats
   * two nulls as equal.
   */
  @Override public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DocumentAM)) {
      return false;
    }
    DocumentAM documentAM = (DocumentAM) other;
    if (type != documentAM.type) {
      return false;
    }
    if (!Intrinsics.areEqual(id, documentAM.id)) {
      return false;
    }
    if (status != documentAM.status) {
      return false;
    }
    if (!Intrinsics.areEqual(latestDocumentCopy, documentAM.latestDocumentCopy)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, documentAM.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(shortName, documentAM.shortName)) {
      return false;
    }
    return true;
  }

  /**
   * This is a 31-multiplier fold over the fields in declaration order; a null latestDocumentCopy
   * contributes 0, while every other field is dereferenced, so all of them are expected to be set.
   */
  @Override public int hashCode() {
    int i = ((((type.hashCode() * 31 + id.hashCode()) * 31) + status.hashCode()) * 31);
    LatestDocumentCopy latestDocumentCopy = this.latestDocumentCopy;
    return ((((i + (latestDocumentCopy == null ? 0 : latestDocumentCopy.hashCode())) * 31) + name.hashCode()) * 31) + shortName.hashCode();
  }

  @NotNull @Override public String toString() {
    return "DocumentAM(type=" + type + ", id=" + id + ", status=" + status + ", latestDocumentCopy=" + latestDocumentCopy + ", name=" + name + ", shortName=" + shortName + ")";
  }
}
