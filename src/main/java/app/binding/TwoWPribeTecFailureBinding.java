/*
 * Binds a TwoWPribeTecFailureView root to two ConstraintLayouts, an ImageView, two TextViews and a
 * BoldTextView, and exposes the root again as failureView. bind searches six IDs, from
 * audit_header_layout to detail_text, stopping at the first miss, and only then casts the root. As
 * a result, failureView and rootView always reference the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public final class TwoWPribeTecFailureBinding implements ViewBinding {
  @NonNull
  private final TwoWPribeTecFailureView rootView;

  /**
   * This is not a looked-up child; bind sets it by casting the root.
   */
  @NonNull
  public final TwoWPribeTecFailureView failureView;

  /**
   * headerLayout and bodyLayout are both ConstraintLayouts, so only their constructor positions
   * pair audit_header_layout with headerLayout and audit_body_layout with bodyLayout.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView icon;

  /**
   * This field is filled from R.id.label.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final BoldTextView titleText;

  /**
   * This field is filled from R.id.detail_text.
   */
  @NonNull
  public final TextView detailText;

  private TwoWPribeTecFailureBinding(@NonNull TwoWPribeTecFailureView rootView,
      @NonNull TwoWPribeTecFailureView failureView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull BoldTextView titleText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.failureView = failureView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.icon = icon;
    this.label = label;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public TwoWPribeTecFailureView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWPribeTecFailureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audit_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.audit_body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.audit_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.audit_title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is always reported before a wrong
      // root type can raise ClassCastException.
      TwoWPribeTecFailureView failureView = (TwoWPribeTecFailureView) rootView;

      // The root is cast a second time here, and both casts yield the same reference.
      return new TwoWPribeTecFailureBinding((TwoWPribeTecFailureView) rootView,
          failureView, headerLayout, bodyLayout, icon, label, titleText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
