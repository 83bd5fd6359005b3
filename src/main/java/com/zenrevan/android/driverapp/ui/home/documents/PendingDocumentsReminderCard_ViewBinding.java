/*
 * Connects PendingDocumentsReminderCard's annotated fields and click handler to views found inside
 * a source view, and undoes that on unbind. The constructor looks up each required view, casting
 * it to the field's type, and wraps onCardClick in a debouncing listener on the parent layout;
 * unbind clears the fields and that listener.
 */
package com.zenrevan.android.driverapp.ui.home.documents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class PendingDocumentsReminderCard_ViewBinding implements Unbinder {
  private PendingDocumentsReminderCard target;

  private View parentLayoutView;

  public PendingDocumentsReminderCard_ViewBinding(final PendingDocumentsReminderCard target, View source) {
    this.target = target;

    View view;
    target.cardIconLayout = Utils.findRequiredViewAsType(source, R.id.pending_documents_card_icon_layout, "field 'cardIconLayout'", LinearLayout.class);
    // One lookup serves both the parentLayout field and the click handler, so the description
    // names both for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.pending_documents_card_parent_layout, "field 'parentLayout' and method 'onCardClick'");
    target.parentLayout = Utils.castView(view, R.id.pending_documents_card_parent_layout, "field 'parentLayout'", RelativeLayout.class);
    parentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick(v);
      }
    });
    target.documentUploadInstructionText = Utils.findRequiredViewAsType(source, R.id.tv_document_upload_instruction, "field 'documentUploadInstructionText'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    PendingDocumentsReminderCard target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardIconLayout = null;
    target.parentLayout = null;
    target.documentUploadInstructionText = null;

    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
  }
}
