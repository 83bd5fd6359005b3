package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_pending_documents_reminder_card.
 */
public final class RibPendingDocumentsReminderCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout pendingDocumentsCardParentLayout;

  @NonNull
  public final TextView tvDocumentUploadInstruction;

  private RibPendingDocumentsReminderCardBinding(@NonNull CardView rootView,
      @NonNull FrameLayout pendingDocumentsCardParentLayout,
      @NonNull TextView tvDocumentUploadInstruction) {
    this.rootView = rootView;
    this.pendingDocumentsCardParentLayout = pendingDocumentsCardParentLayout;
    this.tvDocumentUploadInstruction = tvDocumentUploadInstruction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPendingDocumentsReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPendingDocumentsReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_pending_documents_reminder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPendingDocumentsReminderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pending_documents_card_parent_layout;
      FrameLayout pendingDocumentsCardParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingDocumentsCardParentLayout == null) {
        break missingId;
      }

      id = R.id.tv_document_upload_instruction;
      TextView tvDocumentUploadInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentUploadInstruction == null) {
        break missingId;
      }

      return new RibPendingDocumentsReminderCardBinding((CardView) rootView,
          pendingDocumentsCardParentLayout, tvDocumentUploadInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
