/*
 * Binds the button_row layout to typed fields for its button, label and icon. inflate always
 * detaches the inflated root first, attaches it only on request and then calls bind. bind returns
 * only when all three children are present and throws otherwise, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RegularTextView label;

  @NonNull
  public final AppCompatImageView icon;

  private ButtonRowBinding(@NonNull final ConstraintLayout rootView, @NonNull final AppCompatButton button,
      @NonNull final RegularTextView label, @NonNull final AppCompatImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form, so a caller without a parent passes null and must then pass
   * false, since attaching to a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ButtonRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent for the root's
    // layout params, while attaching is left to the explicit step below.
    final View root = inflater.inflate(R.layout.button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each assigns id first, so a break carries the ID of the first
    // view that was not found.
    missingId: {
      id = R.id.button;
      final AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label;
      final RegularTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The icon field comes from the button_icon ID, not from an ID that matches the field name.
      id = R.id.button_icon;
      final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast is reached only after the three lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ButtonRowBinding((ConstraintLayout) rootView, button, label, icon);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
