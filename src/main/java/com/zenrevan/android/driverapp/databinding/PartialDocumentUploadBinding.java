package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.document.platform.TipView;

/**
 * View binding for R.layout.partial_document_upload, under the field names the document upload
 * RIB's footer reads: panel1/valueText2 are the back-image row, panel2/valueText3 the front-image
 * row, valueText4 the document name and label the rejection reason.
 */
public final class PartialDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final View panel2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final View btnFrontImage;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final View btnDeleteFront;

  @NonNull
  public final View panel1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final View btnBackImage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View btnDeleteBack;

  @NonNull
  public final View btnNext;

  @NonNull
  public final View layoutRejectionReason;

  @NonNull
  public final TextView label;

  @NonNull
  public final TipView tipView;

  private PartialDocumentUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView valueText4, @NonNull View panel2, @NonNull TextView valueText3, @NonNull View btnFrontImage, @NonNull ImageView imgFront, @NonNull View btnDeleteFront, @NonNull View panel1, @NonNull TextView valueText2, @NonNull View btnBackImage, @NonNull ImageView imgBack, @NonNull View btnDeleteBack, @NonNull View btnNext, @NonNull View layoutRejectionReason, @NonNull TextView label, @NonNull TipView tipView) {
    this.rootView = rootView;
    this.valueText4 = valueText4;
    this.panel2 = panel2;
    this.valueText3 = valueText3;
    this.btnFrontImage = btnFrontImage;
    this.imgFront = imgFront;
    this.btnDeleteFront = btnDeleteFront;
    this.panel1 = panel1;
    this.valueText2 = valueText2;
    this.btnBackImage = btnBackImage;
    this.imgBack = imgBack;
    this.btnDeleteBack = btnDeleteBack;
    this.btnNext = btnNext;
    this.layoutRejectionReason = layoutRejectionReason;
    this.label = label;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDocumentUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_name;
      TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.layout_image_front;
      View panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.txt_image_front;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.btn_front_image;
      View btnFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (btnFrontImage == null) {
        break missingId;
      }

      id = R.id.img_front;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.btn_delete_front;
      View btnDeleteFront = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFront == null) {
        break missingId;
      }

      id = R.id.layout_image_back;
      View panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.txt_image_back;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.btn_back_image;
      View btnBackImage = ViewBindings.findChildViewById(rootView, id);
      if (btnBackImage == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_back;
      View btnDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_rejection_reason;
      View layoutRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutRejectionReason == null) {
        break missingId;
      }

      id = R.id.tv_rejection_reason;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new PartialDocumentUploadBinding((ConstraintLayout) rootView, valueText4, panel2, valueText3, btnFrontImage, imgFront, btnDeleteFront, panel1, valueText2, btnBackImage, imgBack, btnDeleteBack, btnNext, layoutRejectionReason, label, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
