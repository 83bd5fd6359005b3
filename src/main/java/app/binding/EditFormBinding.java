/*
 * Holds typed references to six child views of a form whose root is a ConstraintLayout. The static
 * bind method looks each child up by id under the given root, in a fixed order, and stops at the
 * first one that is absent. Only when all six are found does it cast the root and call the private
 * constructor, which stores each reference in a final field. getRoot returns the stored root
 * already typed as ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularEditText;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("PMD")
public final class EditFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View formDivider;

  @NonNull
  public final RegularEditText inputField;

  @NonNull
  public final ProgressBar formProgressBar;

  @NonNull
  public final RegularTextView formPrimaryText;

  @NonNull
  public final RegularTextView formSecondaryText;

  @NonNull
  public final BoldTextView formTitleText;

  /**
   * Parameter order differs from field order, and two parameters share the RegularTextView type,
   * so bind must pass arguments in exactly this order; swapping the primary and secondary texts
   * would still compile but wire each field to the other view.
   */
  private EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull View formDivider,
      @NonNull RegularTextView formPrimaryText, @NonNull RegularTextView formSecondaryText,
      @NonNull ProgressBar formProgressBar, @NonNull RegularEditText inputField,
      @NonNull BoldTextView formTitleText) {
    this.rootView = rootView;
    this.formDivider = formDivider;
    this.formPrimaryText = formPrimaryText;
    this.formSecondaryText = formSecondaryText;
    this.formProgressBar = formProgressBar;
    this.inputField = inputField;
    this.formTitleText = formTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: if formPrimaryText and inputField are both
    // absent, the block exits at formPrimaryText and the message names only that id.
    missingId: {
      id = R.id.formDivider;
      View formDivider = ViewBindings.findChildViewById(rootView, id);
      if (formDivider == null) {
        break missingId;
      }

      id = R.id.formPrimaryText;
      RegularTextView formPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (formPrimaryText == null) {
        break missingId;
      }

      id = R.id.formSecondaryText;
      RegularTextView formSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (formSecondaryText == null) {
        break missingId;
      }

      id = R.id.formProgressBar;
      ProgressBar formProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (formProgressBar == null) {
        break missingId;
      }

      id = R.id.inputField;
      RegularEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.formTitleText;
      BoldTextView formTitleText = ViewBindings.findChildViewById(rootView, id);
      if (formTitleText == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a ConstraintLayout, even after
      // every child was found.
      return new EditFormBinding((ConstraintLayout) rootView, formDivider, formPrimaryText,
          formSecondaryText, formProgressBar, inputField, formTitleText);
    }
    // Only a break reaches here, so id holds the constant of the failed lookup; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
