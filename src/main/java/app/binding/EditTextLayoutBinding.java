/*
 * Looks up three required children of a ConstraintLayout root and holds them, with the root, in
 * final fields of one immutable object. Callers get an instance only through the static bind
 * method. It checks each child in turn and fails with a NullPointerException naming the first id
 * that is not found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.RegularEditText;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class EditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularEditText inputField;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RegularTextView labelText;

  private EditTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularEditText inputField, @NonNull LinearLayout actionLayout,
      @NonNull RegularTextView labelText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.actionLayout = actionLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in the outer variable before its lookup, so a break leaves id holding
    // exactly the one that failed, for the error message after the block.
    missingId: {
      id = 2131362552;
      RegularEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131363860;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131364312;
      RegularTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id error.
      return new EditTextLayoutBinding((ConstraintLayout) rootView, inputField, actionLayout,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
